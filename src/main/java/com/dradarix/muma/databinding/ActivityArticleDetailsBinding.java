/*
 * Typed holder for a layout with a WebView, a View named clockGoBK, a return ImageView and a title
 * TextView, all set once in the constructor.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView articleWebview;

  /**
   * Typed as plain View, so only View methods are available on clockGoBK without a cast.
   */
  @NonNull
  public final View clockGoBK;

  @NonNull
  public final ImageView titleReturn;

  @NonNull
  public final TextView titleText;

  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView articleWebview, View clockGoBK, ImageView titleReturn,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleWebview = articleWebview;
    this.clockGoBK = clockGoBK;
    this.titleReturn = titleReturn;
    this.titleText = titleText;
  }
}
