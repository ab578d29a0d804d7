/*
 * Holds direct, typed references to the views of the layout it binds, so callers reach them
 * without findViewById. A concrete subclass looks each view up once and passes it to the protected
 * constructor, which stores it in a public final field. The fields therefore never change after
 * construction, and all are marked non-null.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeBtn1;

  @NonNull
  public final TextView homeBtn2;

  @NonNull
  public final TextView homeBtn3;

  @NonNull
  public final TextView homeBtn4;

  @NonNull
  public final TextView homeLocation;

  @NonNull
  public final ImageView homeMx;

  @NonNull
  public final RecyclerView homeRecyc;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeScrollTv;

  /**
   * Arguments arrive in alphabetical order of field name rather than layout order.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it must track.
   */
  protected FraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeBtn1, TextView homeBtn2, TextView homeBtn3, TextView homeBtn4,
      TextView homeLocation, ImageView homeMx, RecyclerView homeRecyc,
      SmartRefreshLayout homeRefresh, TextView homeScrollTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtn1 = homeBtn1;
    this.homeBtn2 = homeBtn2;
    this.homeBtn3 = homeBtn3;
    this.homeBtn4 = homeBtn4;
    this.homeLocation = homeLocation;
    this.homeMx = homeMx;
    this.homeRecyc = homeRecyc;
    this.homeRefresh = homeRefresh;
    this.homeScrollTv = homeScrollTv;
  }
}
