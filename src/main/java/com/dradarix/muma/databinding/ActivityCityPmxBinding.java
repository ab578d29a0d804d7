/*
 * Abstract binding exposing seven views: a RecyclerView, a SmartRefreshLayout, three value
 * TextViews, a back image and a title text. The constructor stores each reference in a public
 * final field, so callers reach these views directly instead of looking them up.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCityPmxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecyc;

  @NonNull
  public final SmartRefreshLayout cityRefresh;

  @NonNull
  public final TextView cityVal1;

  @NonNull
  public final TextView cityVal2;

  @NonNull
  public final TextView cityVal3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The subclass passes slot 7 first and slot 6 second to match this parameter order, so
   * reordering the parameters here needs the same change there.
   */
  protected ActivityCityPmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecyc, SmartRefreshLayout cityRefresh, TextView cityVal1, TextView cityVal2,
      TextView cityVal3, ImageView ivBack, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyc = cityRecyc;
    this.cityRefresh = cityRefresh;
    this.cityVal1 = cityVal1;
    this.cityVal2 = cityVal2;
    this.cityVal3 = cityVal3;
    this.ivBack = ivBack;
    this.tvTitleName = tvTitleName;
  }
}
