/*
 * Gives typed, non-null references to the views of the activity_search layout, so callers need no
 * findViewById lookups. A caller gets an instance from a static inflate method, which builds the
 * layout, or from bind, which wraps a view that is already inflated. Both routes end in the data
 * binding library, which builds ActivitySearchBindingImpl and passes the views to the protected
 * constructor. Every overload without a component argument passes DataBindingUtil's default
 * component.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.view.SearchFlowLayout;

/**
 * Abstract because ActivitySearchBindingImpl supplies the constructor arguments by finding each
 * view in the inflated tree. Each field is final and is set once in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView searchBtn;

    @NonNull
    public final SearchFlowLayout searchFlowLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView searchRecyc;

    @NonNull
    public final View top;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl1, ImageView searchBtn, SearchFlowLayout searchFlowLayout,
        EditText searchInput, RecyclerView searchRecyc, View top, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.searchBtn = searchBtn;
        this.searchFlowLayout = searchFlowLayout;
        this.searchInput = searchInput;
        this.searchRecyc = searchRecyc;
        this.top = top;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search with root as parent, attaches it only
        // when attachToRoot is true, and returns the binding the library creates for the new tree.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is not attached anywhere. The
        // caller must add getRoot() to a container itself, and the root's layout params are not
        // resolved against a parent.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view. The
        // result is cast to this type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
