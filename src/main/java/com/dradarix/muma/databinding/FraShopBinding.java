/*
 * Keeps typed, non-null references to four views of the layout it binds: two RecyclerViews, a
 * SmartRefreshLayout and a ConstraintLayout. The subclass resolves them from the inflated tree and
 * passes them to the protected constructor, which fixes them in public final fields.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shopClassify;

  @NonNull
  public final RecyclerView shopRecyc;

  @NonNull
  public final SmartRefreshLayout shopRefresh;

  @NonNull
  public final ConstraintLayout shopSearch;

  /**
   * Argument order must match the subclass's super call position for position.
   */
  protected FraShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shopClassify, RecyclerView shopRecyc, SmartRefreshLayout shopRefresh,
      ConstraintLayout shopSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopClassify = shopClassify;
    this.shopRecyc = shopRecyc;
    this.shopRefresh = shopRefresh;
    this.shopSearch = shopSearch;
  }
}
