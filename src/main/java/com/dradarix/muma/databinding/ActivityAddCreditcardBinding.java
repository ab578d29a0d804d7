/*
 * Declares the binding for the activity_add_creditcard layout: one final field per view that
 * carries an id, set once through the constructor. The static inflate methods hand the layout id
 * to ViewDataBinding.inflateInternal. The bind methods attach to a view that already exists.
 * Overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies the views by casting the entries of its mapped view array into this constructor.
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

import com.dradarix.muma.R;

/**
 * Abstract because only the subclass knows how each view is found; callers get an instance only
 * through inflate or bind.
 */
public abstract class ActivityAddCreditcardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView creditCardAva;

  @NonNull
  public final EditText creditCardCode;

  @NonNull
  public final TextView creditCardDay1;

  @NonNull
  public final TextView creditCardDay2;

  @NonNull
  public final TextView creditCardLook1;

  @NonNull
  public final TextView creditCardLook2;

  @NonNull
  public final TextView creditCardMoney;

  @NonNull
  public final TextView creditCardMonth;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView creditCardNext;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView creditCardYear;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Parameters are assigned to fields strictly by position. Many share the TextView type, so
   * passing two of them in swapped order still compiles but points a field at the wrong view; the
   * subclass's argument order must match this list exactly.
   */
  protected ActivityAddCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ImageView creditCardAva, EditText creditCardCode,
      TextView creditCardDay1, TextView creditCardDay2, TextView creditCardLook1,
      TextView creditCardLook2, TextView creditCardMoney, TextView creditCardMonth,
      TextView creditCardName, TextView creditCardNext, TextView creditCardNumber,
      TextView creditCardYear, LinearLayout ll1, View top, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, View view1, View view2,
      View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.creditCardAva = creditCardAva;
    this.creditCardCode = creditCardCode;
    this.creditCardDay1 = creditCardDay1;
    this.creditCardDay2 = creditCardDay2;
    this.creditCardLook1 = creditCardLook1;
    this.creditCardLook2 = creditCardLook2;
    this.creditCardMoney = creditCardMoney;
    this.creditCardMonth = creditCardMonth;
    this.creditCardName = creditCardName;
    this.creditCardNext = creditCardNext;
    this.creditCardNumber = creditCardNumber;
    this.creditCardYear = creditCardYear;
    this.ll1 = ll1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * When attachToParent is true the new root is added to parent. When it is false, a non-null
   * parent only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCreditcardBinding>inflateInternal(inflater, R.layout.activity_add_creditcard, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCreditcardBinding>inflateInternal(inflater, R.layout.activity_add_creditcard, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_add_creditcard, using the default
   * component.
   */
  public static ActivityAddCreditcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCreditcardBinding)bind(component, view, R.layout.activity_add_creditcard);
  }
}
