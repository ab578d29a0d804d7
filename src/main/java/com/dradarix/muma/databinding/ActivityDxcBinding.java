/*
 * Abstract binding exposing seven views: six TextViews, including a title, and a back ImageView.
 * The constructor stores each reference in a public final field.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDxcBinding extends ViewDataBinding {
  @NonNull
  public final TextView dxcBtn;

  @NonNull
  public final TextView dxcCount;

  @NonNull
  public final TextView dxcVal1;

  @NonNull
  public final TextView dxcVal2;

  @NonNull
  public final TextView dxcWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Five of the view parameters are TextViews in a row, so a swapped argument would still compile;
   * the subclass's order must match this one exactly.
   */
  protected ActivityDxcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dxcBtn, TextView dxcCount, TextView dxcVal1, TextView dxcVal2, TextView dxcWithdraw,
      ImageView ivBack, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dxcBtn = dxcBtn;
    this.dxcCount = dxcCount;
    this.dxcVal1 = dxcVal1;
    this.dxcVal2 = dxcVal2;
    this.dxcWithdraw = dxcWithdraw;
    this.ivBack = ivBack;
    this.tvTitleName = tvTitleName;
  }
}
