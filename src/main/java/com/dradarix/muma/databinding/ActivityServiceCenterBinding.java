/*
 * Holds typed, non-null references to the views of the activity_service_center layout: two
 * ConstraintLayouts, a RecyclerView, a TextView and a plain View. The static inflate overloads
 * build the layout, and bind wraps a tree that is already inflated. In each case the data binding
 * library chooses the concrete class, here ActivityServiceCenterBindingImpl, and passes the views
 * to the protected constructor. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final RecyclerView scRecyc;

    /**
     * Typed as ConstraintLayout rather than a plain View, so callers can use its layout methods
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout serviceXsjc;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View top;

    @NonNull
    public final TextView tv1;

    /**
     * Assigns the views in the order received. The caller must keep the argument order, because
     * cl1 and serviceXsjc share a type and a swap would still compile.
     */
    protected ActivityServiceCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl1, RecyclerView scRecyc,
        ConstraintLayout serviceXsjc, View top, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.scRecyc = scRecyc;
        this.serviceXsjc = serviceXsjc;
        this.top = top;
        this.tv1 = tv1;
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_service_center under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached until the caller adds
        // it somewhere.
        return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, null, false, component);
    }

    public static ActivityServiceCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the binding class that matches this layout;
        // the result is cast to this type.
        return (ActivityServiceCenterBinding)bind(component, view, R.layout.activity_service_center);
    }
}
