/*
 * Declares the binding for the activity_addcard1_1 layout, with a final field for each of its
 * seven id'd views, set once through the constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view tree
 * that already exists. Overloads without a component use DataBindingUtil's default.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public abstract class ActivityAddcard11Binding extends ViewDataBinding {
  @NonNull
  public final TextView addcard11Next;

  @NonNull
  public final EditText addcard11Number;

  @NonNull
  public final TextView addcard11Show;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv5;

  /**
   * Fields are assigned by position. The subclass must pass the views in exactly this order:
   * swapping addcard11Next and addcard11Show, both TextViews, compiles but binds each field to the
   * other view.
   */
  protected ActivityAddcard11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addcard11Next, EditText addcard11Number, TextView addcard11Show,
      ConstraintLayout cl1, ConstraintLayout cl2, View top, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addcard11Next = addcard11Next;
    this.addcard11Number = addcard11Number;
    this.addcard11Show = addcard11Show;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.top = top;
    this.tv5 = tv5;
  }

  /**
   * With attachToParent true the root is added to parent. With false, a non-null parent only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityAddcard11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAddcard11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcard11Binding>inflateInternal(inflater, R.layout.activity_addcard1_1, parent, attachToParent, component);
  }

  /**
   * No parent, so the root is returned unattached and without parent layout parameters.
   */
  @NonNull
  public static ActivityAddcard11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcard11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcard11Binding>inflateInternal(inflater, R.layout.activity_addcard1_1, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_addcard1_1, using the default component.
   */
  public static ActivityAddcard11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcard11Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddcard11Binding)bind(component, view, R.layout.activity_addcard1_1);
  }
}
