/*
 * Abstract binding holder for a layout with no exposed views; its subclass handles the root.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDsqMxBinding extends ViewDataBinding {
  protected ActivityDsqMxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
