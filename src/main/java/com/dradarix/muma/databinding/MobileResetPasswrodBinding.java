/*
 * Exposes six views of one layout as public final fields: the TextView mrpEdit, three EditText
 * inputs, the title ImageView and the title TextView. The Impl subclass finds the views and passes
 * them to the constructor, which only stores them.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileResetPasswrodBinding extends ViewDataBinding {
  @NonNull
  public final TextView mrpEdit;

  @NonNull
  public final EditText mrpOldPwd;

  @NonNull
  public final EditText mrpPwd1;

  @NonNull
  public final EditText mrpPwd2;

  @NonNull
  public final ImageView titleReturn;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, so a caller that swapped the EditText arguments for mrpPwd1
   * and mrpPwd2 would swap those fields without any error.
   */
  protected MobileResetPasswrodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mrpEdit, EditText mrpOldPwd, EditText mrpPwd1, EditText mrpPwd2,
      ImageView titleReturn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrpEdit = mrpEdit;
    this.mrpOldPwd = mrpOldPwd;
    this.mrpPwd1 = mrpPwd1;
    this.mrpPwd2 = mrpPwd2;
    this.titleReturn = titleReturn;
    this.titleText = titleText;
  }
}
