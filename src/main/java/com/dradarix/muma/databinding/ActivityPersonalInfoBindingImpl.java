/*
 * Builds the personal-info binding from an inflated view tree. The static table gives each view ID
 * a slot number, mapBindings fills an array of views by slot, and the private constructor casts
 * each slot to its type and passes it up to ActivityPersonalInfoBinding. After that, the only
 * state is one dirty-flag long: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it under the same lock without writing to any view.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so IDs start at 1. Each slot number must match the
        // index the private constructor reads; for example, set_aboutUs maps to 15, and
        // bindings[15] becomes setAboutUs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.set_ava, 3);
        sViewsWithIds.put(R.id.set_name, 4);
        sViewsWithIds.put(R.id.set_ifCode, 5);
        sViewsWithIds.put(R.id.set_phone, 6);
        sViewsWithIds.put(R.id.set_smrz, 7);
        sViewsWithIds.put(R.id.set_editPayPwd, 8);
        sViewsWithIds.put(R.id.set_editLoginPwd, 9);
        sViewsWithIds.put(R.id.set_editShopInfo, 10);
        sViewsWithIds.put(R.id.set_isPush, 11);
        sViewsWithIds.put(R.id.set_isShow, 12);
        sViewsWithIds.put(R.id.set_cache_cl, 13);
        sViewsWithIds.put(R.id.set_cache, 14);
        sViewsWithIds.put(R.id.set_aboutUs, 15);
        sViewsWithIds.put(R.id.set_return, 16);
        sViewsWithIds.put(R.id.set_yhxy, 17);
        sViewsWithIds.put(R.id.set_yszc, 18);
        sViewsWithIds.put(R.id.set_outLogin, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 ID slots, 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The views follow
        // the superclass parameter order, which is why the indexes jump around: setCache is
        // bindings[14] while setCacheCl is bindings[13].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.widget.view.SwitchButton) bindings[11]
            , (com.hjq.widget.view.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the inflated root carried. setRootTag then attaches this binding to the
        // root, and invalidateAll marks it dirty so the first binding pass runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it alone marks all bindings dirty. requestRebind
                // schedules executeBindings instead of calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a flag set during a clear is not
            // missed. The field starts as all ones and is set to 0x1 in the constructor, so this
            // stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step; the copied value is not used after
            // this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
