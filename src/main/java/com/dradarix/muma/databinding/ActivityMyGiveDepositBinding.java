/*
 * Carries the ten views of one layout as public final fields (six TextViews, two EditTexts and two
 * ImageViews), letting screen code use them directly rather than searching the view tree by id. A
 * concrete subclass finds the views and hands them over.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyGiveDepositBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giveDepositAcc;

  @NonNull
  public final TextView giveDepositAll;

  @NonNull
  public final TextView giveDepositBtn;

  @NonNull
  public final TextView giveDepositGetName;

  @NonNull
  public final TextView giveDepositHighestMoney;

  @NonNull
  public final EditText giveDepositMoney;

  @NonNull
  public final TextView giveDepositName;

  @NonNull
  public final EditText giveDepositPhoneOrCode;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topTitle;

  /**
   * Stores each view exactly as given, with one assignment per field. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding, which uses the count to size its table of
   * observed fields.
   */
  protected ActivityMyGiveDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giveDepositAcc, TextView giveDepositAll, TextView giveDepositBtn,
      TextView giveDepositGetName, TextView giveDepositHighestMoney, EditText giveDepositMoney,
      TextView giveDepositName, EditText giveDepositPhoneOrCode, ImageView topBack,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveDepositAcc = giveDepositAcc;
    this.giveDepositAll = giveDepositAll;
    this.giveDepositBtn = giveDepositBtn;
    this.giveDepositGetName = giveDepositGetName;
    this.giveDepositHighestMoney = giveDepositHighestMoney;
    this.giveDepositMoney = giveDepositMoney;
    this.giveDepositName = giveDepositName;
    this.giveDepositPhoneOrCode = giveDepositPhoneOrCode;
    this.topBack = topBack;
    this.topTitle = topTitle;
  }
}
