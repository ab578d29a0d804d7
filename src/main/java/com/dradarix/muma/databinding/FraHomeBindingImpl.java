/*
 * Builds the home binding from an inflated view tree: mapBindings collects the root and nine
 * identified views into a ten-slot array, and the private constructor casts each slot into the
 * matching field. One dirty-flag word, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Invalidation sets it and requests a rebind, and the
 * later bind pass clears it. No variables or observable fields are bound.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class FraHomeBindingImpl extends FraHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the nine ids take slots 1 to 9 and mapBindings is asked
        // for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_location, 1);
        sViewsWithIds.put(R.id.home_scrollTv, 2);
        sViewsWithIds.put(R.id.home_mx, 3);
        sViewsWithIds.put(R.id.home_btn1, 4);
        sViewsWithIds.put(R.id.home_btn2, 5);
        sViewsWithIds.put(R.id.home_btn3, 6);
        sViewsWithIds.put(R.id.home_btn4, 7);
        sViewsWithIds.put(R.id.home_refresh, 8);
        sViewsWithIds.put(R.id.home_recyc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FraHomeBinding, not slot order: slot 4, filled
        // from R.id.home_btn1, becomes homeBtn1, the first argument. A view of another type at any
        // slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, so after construction the word is 1 and
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
