/*
 * Stores four TextView references from one layout, ppaNo, ppaYes, ppaYhxy and ppaYszc, so callers
 * reach them directly; the Impl subclass finds the views and passes them here in parameter order.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PpaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ppaNo;

  @NonNull
  public final TextView ppaYes;

  @NonNull
  public final TextView ppaYhxy;

  @NonNull
  public final TextView ppaYszc;

  protected PpaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ppaNo, TextView ppaYes, TextView ppaYhxy, TextView ppaYszc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppaNo = ppaNo;
    this.ppaYes = ppaYes;
    this.ppaYhxy = ppaYhxy;
    this.ppaYszc = ppaYszc;
  }
}
