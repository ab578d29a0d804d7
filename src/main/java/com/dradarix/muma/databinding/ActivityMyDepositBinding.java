/*
 * Holds one layout's nine child views as public final fields (four TextViews, two EditTexts, an
 * ImageView, a RecyclerView and a SmartRefreshLayout), so screen code reaches each view directly
 * instead of by id lookup. The concrete subclass resolves the views and supplies them.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDepositExchange;

  @NonNull
  public final TextView myDepositGive;

  @NonNull
  public final EditText myDepositId;

  @NonNull
  public final EditText myDepositPwd;

  @NonNull
  public final RecyclerView myDepositRecyc;

  @NonNull
  public final SmartRefreshLayout myDepositRefresh;

  @NonNull
  public final TextView myDepositYue;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topTitle;

  /**
   * Each view arrives already found and cast by the subclass and is stored once. The first three
   * arguments go straight to ViewDataBinding, where _localFieldCount sets how many observable
   * fields it tracks.
   */
  protected ActivityMyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myDepositExchange, TextView myDepositGive, EditText myDepositId,
      EditText myDepositPwd, RecyclerView myDepositRecyc, SmartRefreshLayout myDepositRefresh,
      TextView myDepositYue, ImageView topBack, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDepositExchange = myDepositExchange;
    this.myDepositGive = myDepositGive;
    this.myDepositId = myDepositId;
    this.myDepositPwd = myDepositPwd;
    this.myDepositRecyc = myDepositRecyc;
    this.myDepositRefresh = myDepositRefresh;
    this.myDepositYue = myDepositYue;
    this.topBack = topBack;
    this.topTitle = topTitle;
  }
}
