/*
 * Abstract binding type for the activity_addcard1 layout: each view with an ID in that layout is
 * exposed as a public final, non-null field. Static factories either inflate the layout or attach
 * to a view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call into ViewDataBinding to
 * create the concrete subclass. Field values are fixed once, in the constructor, so callers read
 * views directly instead of looking them up by ID.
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
import com.dradarix.muma.view.EditTextConstraintLayout;

public abstract class ActivityAddcard1Binding extends ViewDataBinding {
  @NonNull
  public final EditText addcard1Address;

  @NonNull
  public final ConstraintLayout addcard1AddressCl;

  /**
   * Typed as the project's EditTextConstraintLayout. In ActivityAddcard1BindingImpl this field
   * receives the layout's root view from slot 0.
   */
  @NonNull
  public final EditTextConstraintLayout addcard1Cl;

  @NonNull
  public final EditText addcard1Name;

  @NonNull
  public final TextView addcard1Next;

  @NonNull
  public final ImageView addcard1Notify;

  @NonNull
  public final EditText addcard1Number;

  @NonNull
  public final ConstraintLayout addcard1Photo;

  @NonNull
  public final ImageView addcard1Private;

  @NonNull
  public final ImageView addcard1Public;

  @NonNull
  public final ConstraintLayout addcard1SubBranchCl;

  @NonNull
  public final RecyclerView addcard1SubBranchRecyc;

  @NonNull
  public final ConstraintLayout addcard2Bank;

  @NonNull
  public final TextView addcard2BankName;

  @NonNull
  public final ConstraintLayout addcard2CardType;

  @NonNull
  public final TextView addcard2CardTypeName;

  @NonNull
  public final ImageView addcard2IsAcc;

  @NonNull
  public final ImageView addcard2Notify;

  @NonNull
  public final EditText addcard2Phone;

  @NonNull
  public final TextView addcard2Yhxy;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * The views arrive in alphabetical field order, and the subclass must pass them in exactly this
   * order. Many neighbouring parameters share a type, so a swap would still compile but bind the
   * wrong view. _localFieldCount is the number of observed fields; ActivityAddcard1BindingImpl
   * passes 0.
   */
  protected ActivityAddcard1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addcard1Address, ConstraintLayout addcard1AddressCl,
      EditTextConstraintLayout addcard1Cl, EditText addcard1Name, TextView addcard1Next,
      ImageView addcard1Notify, EditText addcard1Number, ConstraintLayout addcard1Photo,
      ImageView addcard1Private, ImageView addcard1Public, ConstraintLayout addcard1SubBranchCl,
      RecyclerView addcard1SubBranchRecyc, ConstraintLayout addcard2Bank, TextView addcard2BankName,
      ConstraintLayout addcard2CardType, TextView addcard2CardTypeName, ImageView addcard2IsAcc,
      ImageView addcard2Notify, EditText addcard2Phone, TextView addcard2Yhxy,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ImageView img1,
      ImageView img2, ImageView img4, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      View top, TextView tv1, TextView tv2, TextView tv21, TextView tv3, TextView tv31,
      TextView tv4, TextView tv5, TextView tv6) {
    // Java requires the super call first, so every field below is still null while the superclass
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addcard1Address = addcard1Address;
    this.addcard1AddressCl = addcard1AddressCl;
    this.addcard1Cl = addcard1Cl;
    this.addcard1Name = addcard1Name;
    this.addcard1Next = addcard1Next;
    this.addcard1Notify = addcard1Notify;
    this.addcard1Number = addcard1Number;
    this.addcard1Photo = addcard1Photo;
    this.addcard1Private = addcard1Private;
    this.addcard1Public = addcard1Public;
    this.addcard1SubBranchCl = addcard1SubBranchCl;
    this.addcard1SubBranchRecyc = addcard1SubBranchRecyc;
    this.addcard2Bank = addcard2Bank;
    this.addcard2BankName = addcard2BankName;
    this.addcard2CardType = addcard2CardType;
    this.addcard2CardTypeName = addcard2CardTypeName;
    this.addcard2IsAcc = addcard2IsAcc;
    this.addcard2Notify = addcard2Notify;
    this.addcard2Phone = addcard2Phone;
    this.addcard2Yhxy = addcard2Yhxy;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.img1 = img1;
    this.img2 = img2;
    this.img4 = img4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static ActivityAddcard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_addcard1, attaches the result to root only when
    // attachToRoot is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityAddcard1Binding>inflateInternal(inflater, R.layout.activity_addcard1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere; the caller must add
    // it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not resolve the root's XML
    // layout params against any parent.
    return ViewDataBinding.<ActivityAddcard1Binding>inflateInternal(inflater, R.layout.activity_addcard1, null, false, component);
  }

  public static ActivityAddcard1Binding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_addcard1, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcard1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so that ViewDataBinding creates, or finds, the concrete binding for
    // this view, then casts the result to this type.
    return (ActivityAddcard1Binding)bind(component, view, R.layout.activity_addcard1);
  }
}
