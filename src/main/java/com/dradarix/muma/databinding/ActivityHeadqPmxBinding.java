/*
 * Keeps typed references to the nine views of one activity layout: a list, a refresh container,
 * five text values, a back image and a title. A concrete subclass locates the views and hands them
 * to the protected constructor. That constructor first passes the binding component, the root and
 * the observed-field count to ViewDataBinding, then fills each public final field once.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHeadqPmxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headqRecyc;

  @NonNull
  public final SmartRefreshLayout headqRefresh;

  @NonNull
  public final TextView headqVal1;

  @NonNull
  public final TextView headqVal2;

  @NonNull
  public final TextView headqVal3;

  @NonNull
  public final TextView headqVal4;

  @NonNull
  public final TextView headqVal5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are matched by position, not by view id, so two of the five TextView arguments
   * could be swapped by a caller without any compile error.
   */
  protected ActivityHeadqPmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headqRecyc, SmartRefreshLayout headqRefresh, TextView headqVal1,
      TextView headqVal2, TextView headqVal3, TextView headqVal4, TextView headqVal5,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headqRecyc = headqRecyc;
    this.headqRefresh = headqRefresh;
    this.headqVal1 = headqVal1;
    this.headqVal2 = headqVal2;
    this.headqVal3 = headqVal3;
    this.headqVal4 = headqVal4;
    this.headqVal5 = headqVal5;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}
