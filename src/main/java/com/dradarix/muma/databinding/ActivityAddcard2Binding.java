/*
 * Abstract binding type for the activity_addcard2 layout: it holds the layout's identified views
 * as public final, non-null fields. Static factories inflate that layout or bind to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which reach ViewDataBinding with R.layout.activity_addcard2. Several
 * fields share names with ActivityAddcard1Binding, such as addcard1Address and addcard2Phone, but
 * they are separate views in a separate layout.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;

public abstract class ActivityAddcard2Binding extends ViewDataBinding {
  @NonNull
  public final EditText addcard1Address;

  @NonNull
  public final ConstraintLayout addcard1SubBranchCl;

  @NonNull
  public final RecyclerView addcard1SubBranchRecyc;

  @NonNull
  public final ConstraintLayout addcard2CardType;

  @NonNull
  public final TextView addcard2CardTypeName;

  @NonNull
  public final ImageView addcard2IsAcc;

  @NonNull
  public final TextView addcard2Next;

  @NonNull
  public final ImageView addcard2Notify;

  @NonNull
  public final EditText addcard2Phone;

  @NonNull
  public final TextView addcard2Yhxy;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv4;

  /**
   * Parameters follow the alphabetical field order, and ActivityAddcard2BindingImpl must pass
   * views in the same order. Adjacent ConstraintLayout or TextView parameters would accept a
   * swapped view without a compile error.
   */
  protected ActivityAddcard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addcard1Address, ConstraintLayout addcard1SubBranchCl,
      RecyclerView addcard1SubBranchRecyc, ConstraintLayout addcard2CardType,
      TextView addcard2CardTypeName, ImageView addcard2IsAcc, TextView addcard2Next,
      ImageView addcard2Notify, EditText addcard2Phone, TextView addcard2Yhxy,
      ConstraintLayout cl2, ConstraintLayout cl3, ImageView img2, LinearLayout ll1, View top,
      TextView tv1, TextView tv2, TextView tv21, TextView tv4) {
    // Must come first in Java, so the view fields are still unset while the superclass constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addcard1Address = addcard1Address;
    this.addcard1SubBranchCl = addcard1SubBranchCl;
    this.addcard1SubBranchRecyc = addcard1SubBranchRecyc;
    this.addcard2CardType = addcard2CardType;
    this.addcard2CardTypeName = addcard2CardTypeName;
    this.addcard2IsAcc = addcard2IsAcc;
    this.addcard2Next = addcard2Next;
    this.addcard2Notify = addcard2Notify;
    this.addcard2Phone = addcard2Phone;
    this.addcard2Yhxy = addcard2Yhxy;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.img2 = img2;
    this.ll1 = ll1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv4 = tv4;
  }

  @NonNull
  public static ActivityAddcard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app sets one, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_addcard2, attaches it to root only when attachToRoot is true, and
    // returns the binding made for the new view tree.
    return ViewDataBinding.<ActivityAddcard2Binding>inflateInternal(inflater, R.layout.activity_addcard2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view
    // where needed.
    return ViewDataBinding.<ActivityAddcard2Binding>inflateInternal(inflater, R.layout.activity_addcard2, null, false, component);
  }

  public static ActivityAddcard2Binding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_addcard2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcard2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so that ViewDataBinding finds or creates the concrete binding for the
    // view, then casts the result to this type.
    return (ActivityAddcard2Binding)bind(component, view, R.layout.activity_addcard2);
  }
}
