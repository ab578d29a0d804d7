/*
 * Holds typed references to eight views of one layout: three EditTexts for user input, four
 * TextViews and an ImageView. A subclass finds them in the inflated tree and passes them to the
 * protected constructor, which sets each final field once.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditPaypwdWayBinding extends ViewDataBinding {
  @NonNull
  public final TextView editPayWayGetCode;

  @NonNull
  public final EditText editPayWayMsgCode;

  @NonNull
  public final EditText editPayWayName;

  @NonNull
  public final TextView editPayWayNext;

  @NonNull
  public final EditText editPayWayPhone;

  @NonNull
  public final TextView editPayWayUserOldPwd;

  @NonNull
  public final ImageView titleReturn;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in field-name order, and the three EditTexts sit in the second, third and fifth
   * places. Passing a TextView there would not compile, but swapping two EditTexts would.
   */
  protected EditPaypwdWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPayWayGetCode, EditText editPayWayMsgCode, EditText editPayWayName,
      TextView editPayWayNext, EditText editPayWayPhone, TextView editPayWayUserOldPwd,
      ImageView titleReturn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPayWayGetCode = editPayWayGetCode;
    this.editPayWayMsgCode = editPayWayMsgCode;
    this.editPayWayName = editPayWayName;
    this.editPayWayNext = editPayWayNext;
    this.editPayWayPhone = editPayWayPhone;
    this.editPayWayUserOldPwd = editPayWayUserOldPwd;
    this.titleReturn = titleReturn;
    this.titleText = titleText;
  }
}
