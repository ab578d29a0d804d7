/*
 * Abstract binding for a layout that exposes six views: two images, three TextViews and an
 * EditText. The constructor stores each reference once in a public final field, so callers reach
 * the views without looking them up.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chargeAcc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final EditText tvChargeMoney;

  @NonNull
  public final TextView tvConfirmBindBtn;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * The arguments follow field order, not slot order; the subclass picks each argument from its
   * slot, so the two lists must change together.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chargeAcc, ImageView ivBack, TextView mTvTitle, EditText tvChargeMoney,
      TextView tvConfirmBindBtn, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeAcc = chargeAcc;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvChargeMoney = tvChargeMoney;
    this.tvConfirmBindBtn = tvConfirmBindBtn;
    this.tvRightBtn = tvRightBtn;
  }
}
