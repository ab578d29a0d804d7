/*
 * Gives typed access to thirteen views of one activity layout: a MapView, ten texts, a list and a
 * back image. The protected constructor stores each view in a public final field after
 * ViewDataBinding has received the binding component, the root view and the observed-field count.
 * The references stay fixed for the binding's lifetime.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

public abstract class ActivityMyCityBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView myCityBuy;

  @NonNull
  public final TextView myCityMyVal1;

  @NonNull
  public final TextView myCityMyVal2;

  @NonNull
  public final TextView myCityMyVal3;

  @NonNull
  public final TextView myCityMyVal4;

  @NonNull
  public final RecyclerView myCityRecyc;

  @NonNull
  public final TextView myCityVal1;

  @NonNull
  public final TextView myCityVal2;

  @NonNull
  public final TextView myCityVal3;

  @NonNull
  public final TextView myCityVal4;

  @NonNull
  public final ImageView publicTitleBack;

  @NonNull
  public final TextView publicTitleTv;

  /**
   * Ten parameters are TextView, so only position decides whether a text lands in myCityVal1 or in
   * myCityMyVal1.
   */
  protected ActivityMyCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, TextView myCityBuy, TextView myCityMyVal1, TextView myCityMyVal2,
      TextView myCityMyVal3, TextView myCityMyVal4, RecyclerView myCityRecyc, TextView myCityVal1,
      TextView myCityVal2, TextView myCityVal3, TextView myCityVal4, ImageView publicTitleBack,
      TextView publicTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.myCityBuy = myCityBuy;
    this.myCityMyVal1 = myCityMyVal1;
    this.myCityMyVal2 = myCityMyVal2;
    this.myCityMyVal3 = myCityMyVal3;
    this.myCityMyVal4 = myCityMyVal4;
    this.myCityRecyc = myCityRecyc;
    this.myCityVal1 = myCityVal1;
    this.myCityVal2 = myCityVal2;
    this.myCityVal3 = myCityVal3;
    this.myCityVal4 = myCityVal4;
    this.publicTitleBack = publicTitleBack;
    this.publicTitleTv = publicTitleTv;
  }
}
