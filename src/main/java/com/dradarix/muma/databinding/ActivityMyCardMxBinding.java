/*
 * Exposes nine views of one activity layout as public final fields: two images, five texts, a tab
 * strip and a pager. The protected constructor forwards the binding component, the root and the
 * observed-field count to ViewDataBinding, then assigns each field exactly once from its matching
 * parameter.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCardMxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIvSearch;

  @NonNull
  public final ImageView cardMxAva;

  @NonNull
  public final TextView cardMxName;

  @NonNull
  public final TextView cardMxNumber;

  @NonNull
  public final TextView cardMxOneLimit;

  @NonNull
  public final TabLayout cardMxTab;

  @NonNull
  public final TextView cardMxType;

  @NonNull
  public final ViewPager cardMxVp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not in the layout's slot order, so a
   * caller must map slots to positions with care.
   */
  protected ActivityMyCardMxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIvSearch, ImageView cardMxAva, TextView cardMxName, TextView cardMxNumber,
      TextView cardMxOneLimit, TabLayout cardMxTab, TextView cardMxType, ViewPager cardMxVp,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIvSearch = backIvSearch;
    this.cardMxAva = cardMxAva;
    this.cardMxName = cardMxName;
    this.cardMxNumber = cardMxNumber;
    this.cardMxOneLimit = cardMxOneLimit;
    this.cardMxTab = cardMxTab;
    this.cardMxType = cardMxType;
    this.cardMxVp = cardMxVp;
    this.tvTitle = tvTitle;
  }
}
