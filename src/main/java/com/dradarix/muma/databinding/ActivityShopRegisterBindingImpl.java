/*
 * Binds the shop registration screen, whose layout has 55 ID-tagged views plus a root
 * LinearLayout. The static table assigns each ID a slot, mapBindings fills a 56-entry array by
 * those slots, and the private constructor casts each entry and passes it up to
 * ActivityShopRegisterBinding. The rest of the class manages a single dirty flag: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * under a lock. No view values are written in that pass.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityShopRegisterBindingImpl extends ActivityShopRegisterBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings does not resolve any nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 55, one per ID, and slot 0 is kept for the root. Adding an ID here
        // means raising the 56 passed to mapBindings and adding a matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.tv21, 3);
        sViewsWithIds.put(R.id.rvShop_name, 4);
        sViewsWithIds.put(R.id.tv22, 5);
        sViewsWithIds.put(R.id.rvShop_ava_cl, 6);
        sViewsWithIds.put(R.id.rvShop_ava, 7);
        sViewsWithIds.put(R.id.rvShop_ava_acc, 8);
        sViewsWithIds.put(R.id.tv61, 9);
        sViewsWithIds.put(R.id.img6, 10);
        sViewsWithIds.put(R.id.tv31, 11);
        sViewsWithIds.put(R.id.rvShop_bg_cl, 12);
        sViewsWithIds.put(R.id.rvShop_bg, 13);
        sViewsWithIds.put(R.id.rvShop_bg_acc, 14);
        sViewsWithIds.put(R.id.tv62, 15);
        sViewsWithIds.put(R.id.img7, 16);
        sViewsWithIds.put(R.id.tv32, 17);
        sViewsWithIds.put(R.id.rvShop_recyc, 18);
        sViewsWithIds.put(R.id.view51, 19);
        sViewsWithIds.put(R.id.tv71, 20);
        sViewsWithIds.put(R.id.rvShop_areaSelect, 21);
        sViewsWithIds.put(R.id.img1, 22);
        sViewsWithIds.put(R.id.rvShop_address, 23);
        sViewsWithIds.put(R.id.tv72, 24);
        sViewsWithIds.put(R.id.rvShop_phone, 25);
        sViewsWithIds.put(R.id.tv73, 26);
        sViewsWithIds.put(R.id.rvShop_landlines, 27);
        sViewsWithIds.put(R.id.tv74, 28);
        sViewsWithIds.put(R.id.rvShop_startWeek, 29);
        sViewsWithIds.put(R.id.img2, 30);
        sViewsWithIds.put(R.id.tv81, 31);
        sViewsWithIds.put(R.id.rvShop_endWeek, 32);
        sViewsWithIds.put(R.id.img3, 33);
        sViewsWithIds.put(R.id.rvShop_startTime, 34);
        sViewsWithIds.put(R.id.img4, 35);
        sViewsWithIds.put(R.id.tv82, 36);
        sViewsWithIds.put(R.id.rvShop_endTime, 37);
        sViewsWithIds.put(R.id.img5, 38);
        sViewsWithIds.put(R.id.rvShop_time_acc, 39);
        sViewsWithIds.put(R.id.tv83, 40);
        sViewsWithIds.put(R.id.view61, 41);
        sViewsWithIds.put(R.id.tv75, 42);
        sViewsWithIds.put(R.id.rvShop_open_acc, 43);
        sViewsWithIds.put(R.id.tv91, 44);
        sViewsWithIds.put(R.id.rvShop_noopen_acc, 45);
        sViewsWithIds.put(R.id.tv102, 46);
        sViewsWithIds.put(R.id.img8, 47);
        sViewsWithIds.put(R.id.view71, 48);
        sViewsWithIds.put(R.id.rvShop_dec, 49);
        sViewsWithIds.put(R.id.rvShop_dec_acc, 50);
        sViewsWithIds.put(R.id.img9, 51);
        sViewsWithIds.put(R.id.cl10, 52);
        sViewsWithIds.put(R.id.rvShop_cardRv, 53);
        sViewsWithIds.put(R.id.img10, 54);
        sViewsWithIds.put(R.id.rvShop_next, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the 55 ID slots plus the root at slot 0. If an ID's slot were 56 or more, it would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityShopRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument is bindings[52] (cl10, a ConstraintLayout) and the last TextView is
        // bindings[55] (rvShop_next). Slots 1, 19, 41 and 48 (top, view51, view61, view71) are
        // cast only to View, so their fields expose just the View API.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.EditText) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.EditText) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            );
        // The root sits in slot 0 and is kept here rather than passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it alone marks all bindings dirty. This replaces
                // the all-ones value set when the field is initialised.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one locked step, so an invalidateAll on another thread
            // cannot set the flag between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
