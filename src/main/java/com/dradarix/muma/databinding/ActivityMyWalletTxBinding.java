/*
 * Keeps nine views of one layout as public final fields (five TextViews, two ImageViews, a
 * ConstraintLayout and a RecyclerView), so screen code uses them without searching by id. A
 * concrete subclass finds and casts them first.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyWalletTxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvRightBtn1;

  @NonNull
  public final TextView txBtn;

  @NonNull
  public final ConstraintLayout txCard;

  @NonNull
  public final ImageView txCardAva;

  @NonNull
  public final TextView txCardName;

  @NonNull
  public final TextView txMoney;

  @NonNull
  public final RecyclerView txRecyc;

  /**
   * Assigns each parameter to its same-named field. _bindingComponent, _root and _localFieldCount
   * are passed unchanged to ViewDataBinding.
   */
  protected ActivityMyWalletTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRightBtn, TextView tvRightBtn1, TextView txBtn,
      ConstraintLayout txCard, ImageView txCardAva, TextView txCardName, TextView txMoney,
      RecyclerView txRecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRightBtn = tvRightBtn;
    this.tvRightBtn1 = tvRightBtn1;
    this.txBtn = txBtn;
    this.txCard = txCard;
    this.txCardAva = txCardAva;
    this.txCardName = txCardName;
    this.txMoney = txMoney;
    this.txRecyc = txRecyc;
  }
}
