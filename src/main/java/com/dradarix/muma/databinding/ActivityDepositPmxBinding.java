/*
 * Abstract binding exposing seven views: a RecyclerView, a SmartRefreshLayout, three value
 * TextViews, a back image and a title text. The constructor sets each public final field once.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDepositPmxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView depositRecyc;

  @NonNull
  public final SmartRefreshLayout depositRefresh;

  @NonNull
  public final TextView depositVal1;

  @NonNull
  public final TextView depositVal2;

  @NonNull
  public final TextView depositVal3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The parameters run in field order. The subclass maps deposit_recyc from slot 7 and
   * deposit_refresh from slot 6 into the first two parameters, so both lists must stay aligned.
   */
  protected ActivityDepositPmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView depositRecyc, SmartRefreshLayout depositRefresh, TextView depositVal1,
      TextView depositVal2, TextView depositVal3, ImageView ivBack, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositRecyc = depositRecyc;
    this.depositRefresh = depositRefresh;
    this.depositVal1 = depositVal1;
    this.depositVal2 = depositVal2;
    this.depositVal3 = depositVal3;
    this.ivBack = ivBack;
    this.tvTitleName = tvTitleName;
  }
}
