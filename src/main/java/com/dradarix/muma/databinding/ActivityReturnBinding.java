/*
 * Holds final references to the views of the return screen's layout. A subclass supplies each view
 * once through the protected constructor.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView returnBtn;

  @NonNull
  public final EditText returnDec;

  @NonNull
  public final EditText returnTitle;

  @NonNull
  public final TextView returnType;

  @NonNull
  public final RelativeLayout returnTypeSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order. The subclass must keep to it, because the two EditText
   * parameters, returnDec and returnTitle, can be swapped without a compile error.
   */
  protected ActivityReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, TextView returnBtn, EditText returnDec, EditText returnTitle,
      TextView returnType, RelativeLayout returnTypeSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.returnBtn = returnBtn;
    this.returnDec = returnDec;
    this.returnTitle = returnTitle;
    this.returnType = returnType;
    this.returnTypeSelect = returnTypeSelect;
    this.tvTitle = tvTitle;
  }
}
