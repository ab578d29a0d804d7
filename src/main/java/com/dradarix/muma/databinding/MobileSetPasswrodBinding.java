/*
 * Exposes five views of one layout as public final fields: two EditText inputs, the TextView
 * mspSet, the ImageView ivTitleBack and tvTitle. The Impl subclass finds them and hands them to
 * the constructor in parameter order.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileSetPasswrodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final EditText mspPwd1;

  @NonNull
  public final EditText mspPwd2;

  @NonNull
  public final TextView mspSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0.
   */
  protected MobileSetPasswrodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, EditText mspPwd1, EditText mspPwd2, TextView mspSet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.mspPwd1 = mspPwd1;
    this.mspPwd2 = mspPwd2;
    this.mspSet = mspSet;
    this.tvTitle = tvTitle;
  }
}
