/*
 * Exposes six views of the layout it binds as public final fields: three LinearLayout rows, two
 * ImageViews and a ConstraintLayout. The subclass looks them up and passes them to the protected
 * constructor, which only stores them.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FraStarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sdCopy;

  @NonNull
  public final LinearLayout sdPyq;

  @NonNull
  public final LinearLayout sdWechat;

  @NonNull
  public final ImageView starBtn;

  @NonNull
  public final ConstraintLayout starContent;

  @NonNull
  public final ImageView starQr;

  /**
   * The parameter list is alphabetical by field name and must line up with the subclass's super
   * call.
   */
  protected FraStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sdCopy, LinearLayout sdPyq, LinearLayout sdWechat, ImageView starBtn,
      ConstraintLayout starContent, ImageView starQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdCopy = sdCopy;
    this.sdPyq = sdPyq;
    this.sdWechat = sdWechat;
    this.starBtn = starBtn;
    this.starContent = starContent;
    this.starQr = starQr;
  }
}
