/*
 * Holds typed, public final references to nine views of the register layout: three EditText
 * inputs, two ImageViews and four TextViews. The subclass resolves them from the inflated tree and
 * passes them to the protected constructor, which stores each under its own name.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView mrGetCode;

  @NonNull
  public final EditText mrIfCode;

  @NonNull
  public final ImageView mrIsAcc;

  @NonNull
  public final EditText mrMsgCode;

  @NonNull
  public final EditText mrPhone;

  @NonNull
  public final TextView mrRegister;

  @NonNull
  public final TextView mrYhxy;

  /**
   * Three EditText and four TextView parameters sit side by side, so an argument swapped in the
   * subclass's super call would compile but bind the wrong view.
   */
  protected MobileRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionLeftBack, TextView actionbarTitle, TextView mrGetCode, EditText mrIfCode,
      ImageView mrIsAcc, EditText mrMsgCode, EditText mrPhone, TextView mrRegister, TextView mrYhxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeftBack = actionLeftBack;
    this.actionbarTitle = actionbarTitle;
    this.mrGetCode = mrGetCode;
    this.mrIfCode = mrIfCode;
    this.mrIsAcc = mrIsAcc;
    this.mrMsgCode = mrMsgCode;
    this.mrPhone = mrPhone;
    this.mrRegister = mrRegister;
    this.mrYhxy = mrYhxy;
  }
}
