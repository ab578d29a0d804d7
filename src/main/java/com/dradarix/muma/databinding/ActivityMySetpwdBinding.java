/*
 * Holds typed handles to the views of the activity_my_setpwd layout and offers static ways to
 * obtain a binding for it. Every inflate route and the bind route reach ViewDataBinding with the
 * layout id R.layout.activity_my_setpwd. The concrete subclass then fills the final fields once
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public abstract class ActivityMySetpwdBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;
    @NonNull
    public final TextView setpwdNext;
    /**
     * setpwdPwd1 and setpwdPwd2 are two separate EditText views; nothing in this class relates
     * their contents.
     */
    @NonNull
    public final EditText setpwdPwd1;
    @NonNull
    public final EditText setpwdPwd2;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv4;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 0. The views arrive in the declared parameter order and are stored unchanged, so callers
     * must match that order exactly.
     */
    protected ActivityMySetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      androidx.constraintlayout.widget.ConstraintLayout cl1, androidx.constraintlayout.widget.ConstraintLayout cl2,
                                      TextView setpwdNext, EditText setpwdPwd1, EditText setpwdPwd2, View top, TextView tv2, TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.setpwdNext = setpwdNext;
        this.setpwdPwd1 = setpwdPwd1;
        this.setpwdPwd2 = setpwdPwd2;
        this.top = top;
        this.tv2 = tv2;
        this.tv4 = tv4;
    }

    @NonNull
    public static ActivityMySetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, passing root with attachToRoot false lets the parent's layout
        // params apply without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMySetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The public three-argument overload forwards here, so both overloads share this single
        // call to inflateInternal.
        return ViewDataBinding.<ActivityMySetpwdBinding>inflateInternal(inflater, R.layout.activity_my_setpwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMySetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMySetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a parent, and the
        // caller must attach it.
        return ViewDataBinding.<ActivityMySetpwdBinding>inflateInternal(inflater, R.layout.activity_my_setpwd, null, false, component);
    }

    public static ActivityMySetpwdBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated activity_my_setpwd layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySetpwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type, and the cast narrows it. The
        // cast relies on the view having come from this layout.
        return (ActivityMySetpwdBinding) bind(component, view, R.layout.activity_my_setpwd);
    }
}
