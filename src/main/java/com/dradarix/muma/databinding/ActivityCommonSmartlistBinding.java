/*
 * Abstract binding exposing six views: two back images, two title texts, a SmartRefreshLayout and
 * a RecyclerViewEmptySupport list. The constructor keeps each reference in a public final field
 * for direct access.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonSmartlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final RecyclerViewEmptySupport mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivBack and ivBack1 are distinct views, as are mTvTitle and tvTitle. The subclass fills each
   * from a different slot, so callers must pick the one they mean.
   */
  protected ActivityCommonSmartlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBack1,
      RecyclerViewEmptySupport mRecyclerView, SmartRefreshLayout mRefreshLayout, TextView mTvTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTvTitle = mTvTitle;
    this.tvTitle = tvTitle;
  }
}
