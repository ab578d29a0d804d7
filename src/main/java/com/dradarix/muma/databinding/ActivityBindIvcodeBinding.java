/*
 * Abstract holder for a layout binding that exposes no views, leaving root handling and rebinding
 * to its subclass.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindIvcodeBinding extends ViewDataBinding {
  protected ActivityBindIvcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
