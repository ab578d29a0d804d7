/*
 * Holds three TextView references from one layout, sdPyq, sdSave and sdWechat; the Impl subclass
 * locates them and the constructor stores them in the order given.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PigHomeShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView sdPyq;

  @NonNull
  public final TextView sdSave;

  @NonNull
  public final TextView sdWechat;

  protected PigHomeShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sdPyq, TextView sdSave, TextView sdWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdPyq = sdPyq;
    this.sdSave = sdSave;
    this.sdWechat = sdWechat;
  }
}
