/*
 * Binds the smrz screen. The static table gives 12 view IDs slots 1 to 12, mapBindings fills a
 * 13-entry array, and the private constructor casts each slot and passes it to
 * ActivitySmrzBinding. A single dirty-flag long records whether a rebind is pending. invalidateAll
 * sets it and requests a pass, and executeBindings clears it without updating any view.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivitySmrzBindingImpl extends ActivitySmrzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so IDs start at 1. For example, smrz_next maps to 12 and becomes the
        // smrzNext TextView.
        sViewsWithIds.put(R.id.menu_left_iv, 1);
        sViewsWithIds.put(R.id.main_title_tv, 2);
        sViewsWithIds.put(R.id.smrz_img1, 3);
        sViewsWithIds.put(R.id.smrz_img2, 4);
        sViewsWithIds.put(R.id.smrz_name, 5);
        sViewsWithIds.put(R.id.smrz_sex, 6);
        sViewsWithIds.put(R.id.smrz_code, 7);
        sViewsWithIds.put(R.id.smrz_birthday, 8);
        sViewsWithIds.put(R.id.smrz_address, 9);
        sViewsWithIds.put(R.id.smrz_validDate, 10);
        sViewsWithIds.put(R.id.smrz_putAddress, 11);
        sViewsWithIds.put(R.id.smrz_next, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmrzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus 12 ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySmrzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: mainTitleTv comes first as bindings[2],
        // even though menu_left_iv holds slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first pass is scheduled after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it alone marks all bindings dirty.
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
            // Returns true for any variableId without storing it.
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
            // Copies and clears the flags atomically with respect to invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
