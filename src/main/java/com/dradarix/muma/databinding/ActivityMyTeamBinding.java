/*
 * Holds typed handles to the views of the activity_my_team layout and offers static ways to
 * inflate or bind it. The layout includes a RecyclerView, a SmartRefreshLayout from the com.scwang
 * library, the project's RoundedImagView, and several TextViews and ConstraintLayouts. All static
 * factories end at ViewDataBinding with R.layout.activity_my_team. The concrete subclass supplies
 * every field once through the protected constructor. Code that uses this class reads the views
 * directly from the public fields, because no data is bound to them.
 */
package com.dradarix.muma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.view.RoundedImagView;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;
    /**
     * myTeamAva is the project's RoundedImagView type rather than a plain ImageView, so it keeps
     * whatever API that class adds.
     */
    @NonNull
    public final RoundedImagView myTeamAva;
    @NonNull
    public final TextView myTeamCount;
    @NonNull
    public final TextView myTeamIfCode;
    @NonNull
    public final TextView myTeamLevel;
    @NonNull
    public final ImageView myTeamLevelImg;
    @NonNull
    public final TextView myTeamName;
    @NonNull
    public final TextView myTeamPhone;
    /**
     * A RecyclerView shows no items until its user gives it an adapter and a LayoutManager. This
     * class sets neither.
     */
    @NonNull
    public final RecyclerView myTeamRecyc;
    /**
     * myTeamRefresh has the library's SmartRefreshLayout type, so refresh listeners and finishing
     * calls go through that library's API.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout myTeamRefresh;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;

    /**
     * The fourteen views come in a fixed order that mixes several TextView parameters. Passing two
     * TextViews in swapped order would compile but wire the wrong widgets. _localFieldCount is 0
     * from the implementation.
     */
    protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    androidx.constraintlayout.widget.ConstraintLayout cl1, androidx.constraintlayout.widget.ConstraintLayout cl2,
                                    RoundedImagView myTeamAva, TextView myTeamCount, TextView myTeamIfCode, TextView myTeamLevel,
                                    ImageView myTeamLevelImg, TextView myTeamName, TextView myTeamPhone, RecyclerView myTeamRecyc,
                                    com.scwang.smartrefresh.layout.SmartRefreshLayout myTeamRefresh, View top, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.myTeamAva = myTeamAva;
        this.myTeamCount = myTeamCount;
        this.myTeamIfCode = myTeamIfCode;
        this.myTeamLevel = myTeamLevel;
        this.myTeamLevelImg = myTeamLevelImg;
        this.myTeamName = myTeamName;
        this.myTeamPhone = myTeamPhone;
        this.myTeamRecyc = myTeamRecyc;
        this.myTeamRefresh = myTeamRefresh;
        this.top = top;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root lets the parent's layout params apply while
        // leaving the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both three-argument overloads reach inflateInternal with the same layout id. Only the
        // component value differs.
        return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, which suits a call to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attaching, the returned root has no parent layout
        // params until it is attached.
        return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
    }

    public static ActivityMyTeamBinding bind(@NonNull View view) {
        // The view passed in must be the root of an already inflated activity_my_team layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, so this cast narrows it. The cast depends on
        // the view having come from this layout.
        return (ActivityMyTeamBinding) bind(component, view, R.layout.activity_my_team);
    }
}
