/*
 * Maps thirteen ids of one activity layout to slots 1 through 13, has mapBindings collect the
 * views into a fourteen-element array, and hands each slot, cast to its type, to the parent
 * constructor. The root LinearLayout at slot 0 is kept privately. Nothing is data-bound, so the
 * remaining methods only manage one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityMyCityBindingImpl extends ActivityMyCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title views take 1 and 2 and the map takes 3; the list at 12 comes before myCity_buy
        // at 13, even though the constructor lists myCity_buy second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_title_back, 1);
        sViewsWithIds.put(R.id.public_title_tv, 2);
        sViewsWithIds.put(R.id.bmapView, 3);
        sViewsWithIds.put(R.id.myCity_val1, 4);
        sViewsWithIds.put(R.id.myCity_val2, 5);
        sViewsWithIds.put(R.id.myCity_val3, 6);
        sViewsWithIds.put(R.id.myCity_val4, 7);
        sViewsWithIds.put(R.id.myCity_myVal1, 8);
        sViewsWithIds.put(R.id.myCity_myVal2, 9);
        sViewsWithIds.put(R.id.myCity_myVal3, 10);
        sViewsWithIds.put(R.id.myCity_myVal4, 11);
        sViewsWithIds.put(R.id.myCity_recyc, 12);
        sViewsWithIds.put(R.id.myCity_buy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 11 are the myVal texts and 4 to 7 the val texts, matching the table above;
        // both groups are TextView, so a swapped index would still cast without error.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag is cleared first, then setRootTag stores this binding on the root, and then
        // invalidateAll schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, in line with the zero local fields passed to the parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This lock matches the one in invalidateAll, so a flag set during this pass is either
        // consumed here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
