/*
 * Typed holder for a screen with a back image, a title, a MagicIndicator and a ViewPager, set once
 * in the constructor and exposed as final fields.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBankCardManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIvSearch;

  @NonNull
  public final MagicIndicator bcmMi;

  @NonNull
  public final ViewPager bcmVp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the field names in alphabetical order, not the slot order of the
   * implementation, so a caller must pass the views by position with care.
   */
  protected ActivityBankCardManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIvSearch, MagicIndicator bcmMi, ViewPager bcmVp,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIvSearch = backIvSearch;
    this.bcmMi = bcmMi;
    this.bcmVp = bcmVp;
    this.tvTitle = tvTitle;
  }
}
