/*
 * Holds typed handles to the thirty-three views of the activity_my_wallet layout and offers static
 * factories that inflate that layout or bind an existing root of it. The fields are final and set
 * only once in the protected constructor, in the order of its parameters. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). They
 * forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_my_wallet.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    /**
     * sp1 is a Space widget, which takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space sp1;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv41;
    /**
     * view11 to view42 are plain View instances, with no text or image API, in eight fields paired
     * by a two-digit suffix.
     */
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view21;
    @NonNull
    public final View view22;
    @NonNull
    public final View view31;
    @NonNull
    public final View view32;
    @NonNull
    public final View view41;
    @NonNull
    public final View view42;
    @NonNull
    public final TextView walletBalance;
    /**
     * walletMx1 to walletMx4 are four TextViews, named as they stand in the layout.
     */
    @NonNull
    public final TextView walletMx1;
    @NonNull
    public final TextView walletMx2;
    @NonNull
    public final TextView walletMx3;
    @NonNull
    public final TextView walletMx4;
    @NonNull
    public final TextView walletTx;
    /**
     * The walletVal fields come in four groups of three, numbered 11 to 13, 21 to 23, 31 to 33 and
     * 41 to 43. Each one is a separate TextView, and nothing here links their values.
     */
    @NonNull
    public final TextView walletVal11;
    @NonNull
    public final TextView walletVal12;
    @NonNull
    public final TextView walletVal13;
    @NonNull
    public final TextView walletVal21;
    @NonNull
    public final TextView walletVal22;
    @NonNull
    public final TextView walletVal23;
    @NonNull
    public final TextView walletVal31;
    @NonNull
    public final TextView walletVal32;
    @NonNull
    public final TextView walletVal33;
    @NonNull
    public final TextView walletVal41;
    @NonNull
    public final TextView walletVal42;
    @NonNull
    public final TextView walletVal43;

    /**
     * The constructor takes thirty-three views in a fixed order, and long runs of them are
     * TextView or View parameters. Two views of the same type passed in swapped order would
     * compile but bind the wrong widget. A layout change therefore needs this parameter list, the
     * field list and the implementation's slot order kept in step.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Space sp1, View top, TextView tv1, TextView tv2, TextView tv21, TextView tv31, TextView tv41,
                                      View view11, View view12, View view21, View view22, View view31, View view32, View view41,
                                      View view42, TextView walletBalance, TextView walletMx1, TextView walletMx2, TextView walletMx3,
                                      TextView walletMx4, TextView walletTx, TextView walletVal11, TextView walletVal12, TextView walletVal13,
                                      TextView walletVal21, TextView walletVal22, TextView walletVal23, TextView walletVal31, TextView walletVal32,
                                      TextView walletVal33, TextView walletVal41, TextView walletVal42, TextView walletVal43) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sp1 = sp1;
        this.top = top;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv21 = tv21;
        this.tv31 = tv31;
        this.tv41 = tv41;
        this.view11 = view11;
        this.view12 = view12;
        this.view21 = view21;
        this.view22 = view22;
        this.view31 = view31;
        this.view32 = view32;
        this.view41 = view41;
        this.view42 = view42;
        this.walletBalance = walletBalance;
        this.walletMx1 = walletMx1;
        this.walletMx2 = walletMx2;
        this.walletMx3 = walletMx3;
        this.walletMx4 = walletMx4;
        this.walletTx = walletTx;
        this.walletVal11 = walletVal11;
        this.walletVal12 = walletVal12;
        this.walletVal13 = walletVal13;
        this.walletVal21 = walletVal21;
        this.walletVal22 = walletVal22;
        this.walletVal23 = walletVal23;
        this.walletVal31 = walletVal31;
        this.walletVal32 = walletVal32;
        this.walletVal33 = walletVal33;
        this.walletVal41 = walletVal41;
        this.walletVal42 = walletVal42;
        this.walletVal43 = walletVal43;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root still lets the parent's layout params apply to
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The public three-argument overload ends here, so both share one call to inflateInternal
        // with this layout id.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, which fits a root later passed to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout params until the caller attaches
        // it.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
    }

    public static ActivityMyWalletBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_my_wallet layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, and this cast narrows it. The cast relies on
        // the view having come from the wallet layout.
        return (ActivityMyWalletBinding) bind(component, view, R.layout.activity_my_wallet);
    }
}
