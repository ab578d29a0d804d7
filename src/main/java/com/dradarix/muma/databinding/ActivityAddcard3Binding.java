/*
 * Typed view holder for a layout with a back image, a title text and an addcard1Notify image: a
 * subclass passes the found views to the constructor, which stores them in final public fields.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddcard3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addcard1Notify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields, passed straight to ViewDataBinding.
   */
  protected ActivityAddcard3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addcard1Notify, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addcard1Notify = addcard1Notify;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}
