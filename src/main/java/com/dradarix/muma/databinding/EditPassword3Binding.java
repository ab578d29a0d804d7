/*
 * Holds typed references to five views of one layout, among them a PasswordView from this app and
 * a RecyclerView. The protected constructor receives them from a subclass and stores each one in a
 * final field.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.view.PasswordView;

public abstract class EditPassword3Binding extends ViewDataBinding {
  @NonNull
  public final TextView editPwBtn;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final PasswordView pv;

  @NonNull
  public final RecyclerView rvDialogPayList;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass views in the field-name order shown, which is not the layout's id order.
   */
  protected EditPassword3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPwBtn, ImageView ivTitleBack, PasswordView pv, RecyclerView rvDialogPayList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwBtn = editPwBtn;
    this.ivTitleBack = ivTitleBack;
    this.pv = pv;
    this.rvDialogPayList = rvDialogPayList;
    this.tvTitle = tvTitle;
  }
}
