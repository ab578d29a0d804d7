/*
 * Exposes the views of the activity_shop_register layout as public, final, non-null fields,
 * grouped by widget type: editable EditTexts, TextViews that are only read or clicked, ImageViews,
 * nested ConstraintLayouts and LinearLayouts, two RecyclerViews, and plain Views. A caller obtains
 * the object from an inflate overload, which builds the layout, or from bind, which wraps a tree
 * that is already inflated. Both paths hand the views to the protected constructor through the
 * data binding library. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Holding the binding gives direct access to every field after inflation, with no further lookups.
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

/**
 * Abstract; a concrete subclass supplies each view through the constructor, and the fields stay
 * fixed for the life of the binding.
 */
public abstract class ActivityShopRegisterBinding extends ViewDataBinding {

    /**
     * The type of each field is the only guarantee callers get, so a cast is needed to reach
     * methods beyond ImageView, TextView, EditText and so on.
     */
    @NonNull
    public final ConstraintLayout cl10;

    /**
     * The img fields are declared in string order, so img10 sits between img1 and img2. Any code
     * that relies on declaration order would see that order rather than numeric order.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img10;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView img6;

    @NonNull
    public final ImageView img7;

    @NonNull
    public final ImageView img8;

    @NonNull
    public final ImageView img9;

    @NonNull
    public final LinearLayout ll1;

    /**
     * rvShopAddress, rvShopDec, rvShopLandlines, rvShopName and rvShopPhone are the EditText
     * fields here, so these are the ones whose text a user can edit. The other rvShop TextViews
     * are only TextView.
     */
    @NonNull
    public final EditText rvShopAddress;

    @NonNull
    public final TextView rvShopAreaSelect;

    @NonNull
    public final ImageView rvShopAva;

    @NonNull
    public final ImageView rvShopAvaAcc;

    /**
     * rvShopAvaCl and rvShopBgCl are ConstraintLayout containers; they can be treated as clickable
     * groups without a cast.
     */
    @NonNull
    public final ConstraintLayout rvShopAvaCl;

    @NonNull
    public final ImageView rvShopBg;

    @NonNull
    public final ImageView rvShopBgAcc;

    @NonNull
    public final ConstraintLayout rvShopBgCl;

    /**
     * One of the two RecyclerView fields; rvShopRecyc below is the other. Each needs its own
     * adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView rvShopCardRv;

    @NonNull
    public final EditText rvShopDec;

    @NonNull
    public final ImageView rvShopDecAcc;

    @NonNull
    public final TextView rvShopEndTime;

    @NonNull
    public final TextView rvShopEndWeek;

    @NonNull
    public final EditText rvShopLandlines;

    @NonNull
    public final EditText rvShopName;

    @NonNull
    public final TextView rvShopNext;

    @NonNull
    public final ImageView rvShopNoopenAcc;

    @NonNull
    public final ImageView rvShopOpenAcc;

    @NonNull
    public final EditText rvShopPhone;

    @NonNull
    public final RecyclerView rvShopRecyc;

    @NonNull
    public final TextView rvShopStartTime;

    @NonNull
    public final TextView rvShopStartWeek;

    @NonNull
    public final ImageView rvShopTimeAcc;

    /**
     * top, view51, view61 and view71 are typed as plain View, so only View methods such as
     * visibility and click listeners are available without a cast.
     */
    @NonNull
    public final View top;

    @NonNull
    public final TextView tv102;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv31;

    @NonNull
    public final TextView tv32;

    @NonNull
    public final TextView tv61;

    @NonNull
    public final TextView tv62;

    @NonNull
    public final TextView tv71;

    @NonNull
    public final TextView tv72;

    @NonNull
    public final TextView tv73;

    @NonNull
    public final TextView tv74;

    @NonNull
    public final TextView tv75;

    @NonNull
    public final TextView tv81;

    @NonNull
    public final TextView tv82;

    @NonNull
    public final TextView tv83;

    @NonNull
    public final TextView tv91;

    @NonNull
    public final View view51;

    @NonNull
    public final View view61;

    @NonNull
    public final View view71;

    /**
     * Each argument is assigned to the field of the same name and nothing is checked. Many
     * parameters share a type, for example the img and tv groups, so a swapped argument would
     * compile and silently attach the wrong view to a field. Callers must pass them in exactly the
     * declared order. _localFieldCount is forwarded to ViewDataBinding as the number of observed
     * local fields.
     */
    protected ActivityShopRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl10, ImageView img1, ImageView img10,
        ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
        ImageView img7, ImageView img8, ImageView img9, LinearLayout ll1, EditText rvShopAddress,
        TextView rvShopAreaSelect, ImageView rvShopAva, ImageView rvShopAvaAcc,
        ConstraintLayout rvShopAvaCl, ImageView rvShopBg, ImageView rvShopBgAcc,
        ConstraintLayout rvShopBgCl, RecyclerView rvShopCardRv, EditText rvShopDec,
        ImageView rvShopDecAcc, TextView rvShopEndTime, TextView rvShopEndWeek,
        EditText rvShopLandlines, EditText rvShopName, TextView rvShopNext,
        ImageView rvShopNoopenAcc, ImageView rvShopOpenAcc, EditText rvShopPhone,
        RecyclerView rvShopRecyc, TextView rvShopStartTime, TextView rvShopStartWeek,
        ImageView rvShopTimeAcc, View top, TextView tv102, TextView tv21, TextView tv22,
        TextView tv31, TextView tv32, TextView tv61, TextView tv62, TextView tv71, TextView tv72,
        TextView tv73, TextView tv74, TextView tv75, TextView tv81, TextView tv82, TextView tv83,
        TextView tv91, View view51, View view61, View view71) {
        // The superclass constructor must run first. The field assignments that follow cannot come
        // before it in Java.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl10 = cl10;
        this.img1 = img1;
        this.img10 = img10;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.ll1 = ll1;
        this.rvShopAddress = rvShopAddress;
        this.rvShopAreaSelect = rvShopAreaSelect;
        this.rvShopAva = rvShopAva;
        this.rvShopAvaAcc = rvShopAvaAcc;
        this.rvShopAvaCl = rvShopAvaCl;
        this.rvShopBg = rvShopBg;
        this.rvShopBgAcc = rvShopBgAcc;
        this.rvShopBgCl = rvShopBgCl;
        this.rvShopCardRv = rvShopCardRv;
        this.rvShopDec = rvShopDec;
        this.rvShopDecAcc = rvShopDecAcc;
        this.rvShopEndTime = rvShopEndTime;
        this.rvShopEndWeek = rvShopEndWeek;
        this.rvShopLandlines = rvShopLandlines;
        this.rvShopName = rvShopName;
        this.rvShopNext = rvShopNext;
        this.rvShopNoopenAcc = rvShopNoopenAcc;
        this.rvShopOpenAcc = rvShopOpenAcc;
        this.rvShopPhone = rvShopPhone;
        this.rvShopRecyc = rvShopRecyc;
        this.rvShopStartTime = rvShopStartTime;
        this.rvShopStartWeek = rvShopStartWeek;
        this.rvShopTimeAcc = rvShopTimeAcc;
        this.top = top;
        this.tv102 = tv102;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv61 = tv61;
        this.tv62 = tv62;
        this.tv71 = tv71;
        this.tv72 = tv72;
        this.tv73 = tv73;
        this.tv74 = tv74;
        this.tv75 = tv75;
        this.tv81 = tv81;
        this.tv82 = tv82;
        this.tv83 = tv83;
        this.tv91 = tv91;
        this.view51 = view51;
        this.view61 = view61;
        this.view71 = view71;
    }

    @NonNull
    public static ActivityShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_shop_register under root, attaches it only
        // when attachToRoot is true, and returns the binding the library creates for the new
        // views.
        return ViewDataBinding.<ActivityShopRegisterBinding>inflateInternal(inflater, R.layout.activity_shop_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root stays detached and its layout params
        // are not resolved against any container. The caller adds getRoot() to a parent itself.
        return ViewDataBinding.<ActivityShopRegisterBinding>inflateInternal(inflater, R.layout.activity_shop_register, null, false, component);
    }

    public static ActivityShopRegisterBinding bind(@NonNull View view) {
        // Uses the default component; the overload below does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for an already-inflated
        // view; the returned binding is cast to this type.
        return (ActivityShopRegisterBinding)bind(component, view, R.layout.activity_shop_register);
    }
}
