/*
 * Holds typed references to seven views of one screen, so callers reach them as fields instead of
 * looking them up by id. A subclass locates the views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStarPmxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView starRecyc;

  @NonNull
  public final SmartRefreshLayout starRefresh;

  @NonNull
  public final TextView starVal1;

  @NonNull
  public final TextView starVal2;

  @NonNull
  public final TextView starVal3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive ordered by field name, not by layout position, so a subclass must pass each one
   * in the matching place.
   */
  protected ActivityStarPmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView starRecyc, SmartRefreshLayout starRefresh, TextView starVal1,
      TextView starVal2, TextView starVal3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.starRecyc = starRecyc;
    this.starRefresh = starRefresh;
    this.starVal1 = starVal1;
    this.starVal2 = starVal2;
    this.starVal3 = starVal3;
    this.tvTitle = tvTitle;
  }
}
