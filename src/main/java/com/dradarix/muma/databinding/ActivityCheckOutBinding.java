/*
 * Abstract binding exposing nine views: three TextViews, two RelativeLayouts, each paired with an
 * ImageView, a back image and a title text. The constructor copies each reference into a public
 * final field, and the fields do not change after that.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView coBtn;

  @NonNull
  public final TextView coMoney;

  @NonNull
  public final TextView coOrderNo;

  @NonNull
  public final RelativeLayout coWx;

  @NonNull
  public final ImageView coWxAcc;

  @NonNull
  public final RelativeLayout coZfb;

  @NonNull
  public final ImageView coZfbAcc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The parameters follow field order; the subclass supplies each one from its slot in the
   * bindings array, so this signature and that call must change together.
   */
  protected ActivityCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coBtn, TextView coMoney, TextView coOrderNo, RelativeLayout coWx, ImageView coWxAcc,
      RelativeLayout coZfb, ImageView coZfbAcc, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coBtn = coBtn;
    this.coMoney = coMoney;
    this.coOrderNo = coOrderNo;
    this.coWx = coWx;
    this.coWxAcc = coWxAcc;
    this.coZfb = coZfb;
    this.coZfbAcc = coZfbAcc;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }
}
