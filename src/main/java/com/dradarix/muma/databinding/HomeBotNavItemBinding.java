/*
 * Holds the icon ImageView and title TextView of the item layout it binds. The protected
 * constructor stores them once in public final, non-null fields for callers to fill in.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBotNavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBotNavPic;

  @NonNull
  public final TextView tvBotNavTitle;

  protected HomeBotNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBotNavPic, TextView tvBotNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBotNavPic = ivBotNavPic;
    this.tvBotNavTitle = tvBotNavTitle;
  }
}
