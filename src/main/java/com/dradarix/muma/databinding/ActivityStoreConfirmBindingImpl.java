/*
 * Creates that binding from an inflated root view. mapBindings fills a sixteen-slot array, with
 * the root LinearLayout in slot 0 and the fifteen id-mapped views in slots 1 to 15, and the
 * private constructor casts and forwards them. No variables or observable fields are bound, so the
 * remaining methods only manage a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityStoreConfirmBindingImpl extends ActivityStoreConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The highest slot, 15, plus the root's slot 0 gives the 16 passed to mapBindings, so
        // adding a view id means raising that count too.
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.store_confirm_namePhone, 2);
        sViewsWithIds.put(R.id.store_confirm_address, 3);
        sViewsWithIds.put(R.id.store_confirm_money, 4);
        sViewsWithIds.put(R.id.store_confirm_edit, 5);
        sViewsWithIds.put(R.id.store_quan_money, 6);
        sViewsWithIds.put(R.id.store_confirm_rv, 7);
        sViewsWithIds.put(R.id.store_confirm_sxf, 8);
        sViewsWithIds.put(R.id.store_confirm_deposit, 9);
        sViewsWithIds.put(R.id.store_confirm_math, 10);
        sViewsWithIds.put(R.id.store_confirm_totalMoney, 11);
        sViewsWithIds.put(R.id.store_confirm_rMoney, 12);
        sViewsWithIds.put(R.id.store_confirm_btn_val1, 13);
        sViewsWithIds.put(R.id.store_confirm_btn_val2, 14);
        sViewsWithIds.put(R.id.store_confirm_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStoreConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base constructor: mTvTitle takes slot 1,
        // storeConfirmAddress slot 3 and storeConfirmBtn slot 15. storeConfirmMoney must come from
        // slot 4, the only EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it, and setRootTag ties this
        // binding to the root so it can be found from the view later.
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
        // Every variableId is reported as set even though nothing is stored, so a caller can't use
        // the return value to detect an unknown variable.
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
