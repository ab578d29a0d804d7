/*
 * Exposes four views of one layout as public final fields (a title TextView, a MagicIndicator, a
 * ViewPager and an ImageView), so calling code can reach them without id lookups.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyIncomeMxBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final MagicIndicator incomeMi;

  @NonNull
  public final ViewPager incomeVp;

  @NonNull
  public final ImageView titleBackIv;

  /**
   * Only stores the given views. The three leading arguments belong to ViewDataBinding.
   */
  protected ActivityMyIncomeMxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, MagicIndicator incomeMi, ViewPager incomeVp, ImageView titleBackIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.incomeMi = incomeMi;
    this.incomeVp = incomeVp;
    this.titleBackIv = titleBackIv;
  }
}
