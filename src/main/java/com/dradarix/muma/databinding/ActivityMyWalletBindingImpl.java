/*
 * Creates the binding for ActivityMyWalletBinding: one walk of the inflated root fills a 34-slot
 * array, with the root LinearLayout in slot 0 and 33 id-bearing views in slots 1 to 33. The
 * constructor casts those slots to a Space, plain Views and TextViews before passing them up. No
 * variables or observed fields are handled, so the only mutable state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under this
 * instance's lock.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // After the first five entries, the ids repeat in groups of seven: a tv id, a wallet_mx
        // id, then three wallet_val ids separated by two view ids. Group N starts at slot 6 + 7 ×
        // (N − 1), so for N = 3 that is slot 20, R.id.tv31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.sp1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.wallet_balance, 4);
        sViewsWithIds.put(R.id.wallet_tx, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.wallet_mx1, 7);
        sViewsWithIds.put(R.id.wallet_val11, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.wallet_val12, 10);
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.wallet_val13, 12);
        sViewsWithIds.put(R.id.tv21, 13);
        sViewsWithIds.put(R.id.wallet_mx2, 14);
        sViewsWithIds.put(R.id.wallet_val21, 15);
        sViewsWithIds.put(R.id.view21, 16);
        sViewsWithIds.put(R.id.wallet_val22, 17);
        sViewsWithIds.put(R.id.view22, 18);
        sViewsWithIds.put(R.id.wallet_val23, 19);
        sViewsWithIds.put(R.id.tv31, 20);
        sViewsWithIds.put(R.id.wallet_mx3, 21);
        sViewsWithIds.put(R.id.wallet_val31, 22);
        sViewsWithIds.put(R.id.view31, 23);
        sViewsWithIds.put(R.id.wallet_val32, 24);
        sViewsWithIds.put(R.id.view32, 25);
        sViewsWithIds.put(R.id.wallet_val33, 26);
        sViewsWithIds.put(R.id.tv41, 27);
        sViewsWithIds.put(R.id.wallet_mx4, 28);
        sViewsWithIds.put(R.id.wallet_val41, 29);
        sViewsWithIds.put(R.id.view41, 30);
        sViewsWithIds.put(R.id.wallet_val42, 31);
        sViewsWithIds.put(R.id.view42, 32);
        sViewsWithIds.put(R.id.wallet_val43, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot plus the 33 mapped ids; the last id, R.id.wallet_val43, occupies
        // bindings[33].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMyWalletBinding's constructor, not slot order: bindings[2]
        // (R.id.sp1, cast to Space) is first and bindings[1] (R.id.top, a plain View) is second.
        // Changing either list without the other puts views in the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so mDirtyFlags goes from all ones to 1 here and
        // the first rebind is requested.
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
            // Reads the word inside the same lock that invalidateAll and executeBindings use, so
            // it always sees the value left by the last completed one of them.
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
            // Copy and clear happen in one locked step. An invalidateAll from another thread
            // therefore lands either before the clear and is absorbed, or after it and stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
