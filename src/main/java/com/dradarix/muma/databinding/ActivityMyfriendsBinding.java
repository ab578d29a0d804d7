/*
 * Binding type for a layout with no id-bearing child views; the constructor passes its three
 * arguments up to ViewDataBinding unchanged.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyfriendsBinding extends ViewDataBinding {
  protected ActivityMyfriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
