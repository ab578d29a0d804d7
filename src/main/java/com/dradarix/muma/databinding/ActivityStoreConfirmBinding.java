/*
 * Holds typed, final references to fifteen views of one screen layout: thirteen TextViews, the
 * EditText storeConfirmMoney and the RecyclerView storeConfirmRv. A subclass finds the views in an
 * inflated tree and hands them to the protected constructor, which assigns each field once.
 * Nothing here reads or changes the views.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStoreConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView storeConfirmAddress;

  @NonNull
  public final TextView storeConfirmBtn;

  @NonNull
  public final TextView storeConfirmBtnVal1;

  @NonNull
  public final TextView storeConfirmBtnVal2;

  @NonNull
  public final TextView storeConfirmDeposit;

  @NonNull
  public final TextView storeConfirmEdit;

  @NonNull
  public final TextView storeConfirmMath;

  /**
   * Unlike the other fields this is an EditText, so it is the one view here that holds text typed
   * by the user.
   */
  @NonNull
  public final EditText storeConfirmMoney;

  @NonNull
  public final TextView storeConfirmNamePhone;

  @NonNull
  public final TextView storeConfirmRMoney;

  @NonNull
  public final RecyclerView storeConfirmRv;

  @NonNull
  public final TextView storeConfirmSxf;

  @NonNull
  public final TextView storeConfirmTotalMoney;

  @NonNull
  public final TextView storeQuanMoney;

  /**
   * Parameters follow the alphabetical order of the field names, with mTvTitle first because its
   * lowercase m sorts before s. A subclass must supply views in exactly this order: most are
   * TextViews, so a swap would compile and run but show data in the wrong view.
   */
  protected ActivityStoreConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvTitle, TextView storeConfirmAddress, TextView storeConfirmBtn,
      TextView storeConfirmBtnVal1, TextView storeConfirmBtnVal2, TextView storeConfirmDeposit,
      TextView storeConfirmEdit, TextView storeConfirmMath, EditText storeConfirmMoney,
      TextView storeConfirmNamePhone, TextView storeConfirmRMoney, RecyclerView storeConfirmRv,
      TextView storeConfirmSxf, TextView storeConfirmTotalMoney, TextView storeQuanMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvTitle = mTvTitle;
    this.storeConfirmAddress = storeConfirmAddress;
    this.storeConfirmBtn = storeConfirmBtn;
    this.storeConfirmBtnVal1 = storeConfirmBtnVal1;
    this.storeConfirmBtnVal2 = storeConfirmBtnVal2;
    this.storeConfirmDeposit = storeConfirmDeposit;
    this.storeConfirmEdit = storeConfirmEdit;
    this.storeConfirmMath = storeConfirmMath;
    this.storeConfirmMoney = storeConfirmMoney;
    this.storeConfirmNamePhone = storeConfirmNamePhone;
    this.storeConfirmRMoney = storeConfirmRMoney;
    this.storeConfirmRv = storeConfirmRv;
    this.storeConfirmSxf = storeConfirmSxf;
    this.storeConfirmTotalMoney = storeConfirmTotalMoney;
    this.storeQuanMoney = storeQuanMoney;
  }
}
