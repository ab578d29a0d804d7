/*
 * Holds a single typed reference, a RecyclerView, for one layout; the protected constructor
 * receives it from a subclass and stores it in a final field.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraCommonSmartlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fraCommonSmartlistRecyc;

  protected FraCommonSmartlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fraCommonSmartlistRecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraCommonSmartlistRecyc = fraCommonSmartlistRecyc;
  }
}
