/*
 * Exposes the tab strip and the pager of one activity layout as public final fields, each assigned
 * once by the protected constructor after ViewDataBinding has taken the binding component, the
 * root and the observed-field count.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTvTitle;

  @NonNull
  public final NoScrollViewPager mViewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTvTitle, NoScrollViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvTitle = mTvTitle;
    this.mViewPager = mViewPager;
  }
}
