/*
 * Presents eight views of one layout as public final fields (a RoundedImagView, an ImageView,
 * three TextViews and three plain Views), so code drives them directly. The views come already
 * resolved from a concrete subclass.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.view.RoundedImagView;

public abstract class ActivityMyReceivablleQrBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImagView myRqAva;

  @NonNull
  public final TextView myRqIfCode;

  @NonNull
  public final TextView myRqName;

  @NonNull
  public final ImageView myRqQr;

  @NonNull
  public final TextView myRqSave;

  @NonNull
  public final View top;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Each parameter is assigned to the field of the same name. The leading three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ActivityMyReceivablleQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImagView myRqAva, TextView myRqIfCode, TextView myRqName,
      ImageView myRqQr, TextView myRqSave, View top, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRqAva = myRqAva;
    this.myRqIfCode = myRqIfCode;
    this.myRqName = myRqName;
    this.myRqQr = myRqQr;
    this.myRqSave = myRqSave;
    this.top = top;
    this.view1 = view1;
    this.view2 = view2;
  }
}
