/*
 * Holds typed references to four views of one layout: a PasswordView from this app, a
 * RecyclerView, an ImageView and a TextView. The protected constructor sets each one once from
 * views a subclass has found.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.view.PasswordView;

public abstract class EditPaypwd1Binding extends ViewDataBinding {
  @NonNull
  public final PasswordView pv;

  @NonNull
  public final RecyclerView rvDialogPayList;

  @NonNull
  public final ImageView titleReturn;

  @NonNull
  public final TextView titleText;

  /**
   * Views must be passed in field-name order, starting with pv.
   */
  protected EditPaypwd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pv, RecyclerView rvDialogPayList, ImageView titleReturn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pv = pv;
    this.rvDialogPayList = rvDialogPayList;
    this.titleReturn = titleReturn;
    this.titleText = titleText;
  }
}
