/*
 * Creates the binding for a layout whose root is a SmartRefreshLayout: mapBindings gathers the
 * root and twenty identified views into a 21-slot array. The private constructor casts each slot
 * into its field before marking the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share a dirty-flag word under the instance lock, so a rebind requested on one
 * thread and run on another see the same value. Nothing beyond view lookup is bound.
 */
package com.dradarix.muma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class FraMeBindingImpl extends FraMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table fixes the slot numbers: slot 0 is the root and the ids fill 1 to 20, which is
        // why mapBindings is given a count of 21. Adding an id means extending both the table and
        // that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_ava, 1);
        sViewsWithIds.put(R.id.me_name, 2);
        sViewsWithIds.put(R.id.me_level, 3);
        sViewsWithIds.put(R.id.me_agentLevel, 4);
        sViewsWithIds.put(R.id.me_ifCode, 5);
        sViewsWithIds.put(R.id.me_wallet, 6);
        sViewsWithIds.put(R.id.me_deposit, 7);
        sViewsWithIds.put(R.id.me_DXC, 8);
        sViewsWithIds.put(R.id.me_city, 9);
        sViewsWithIds.put(R.id.me_achievement, 10);
        sViewsWithIds.put(R.id.me_love, 11);
        sViewsWithIds.put(R.id.me_integral, 12);
        sViewsWithIds.put(R.id.me_charitable, 13);
        sViewsWithIds.put(R.id.me_CoC, 14);
        sViewsWithIds.put(R.id.me_GasStation, 15);
        sViewsWithIds.put(R.id.me_cards, 16);
        sViewsWithIds.put(R.id.me_team, 17);
        sViewsWithIds.put(R.id.me_service, 18);
        sViewsWithIds.put(R.id.me_set, 19);
        sViewsWithIds.put(R.id.me_ghdt, 20);
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;

    public FraMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FraMeBinding, not slot order; for example
        // meAchievement comes first but reads slot 10, and meWallet comes last and reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root so it
        // can be found from that view later; invalidateAll then schedules the first bind pass.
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
        // Every variable id is reported as accepted, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since a local field count of 0 was passed up, so there is no
        // case and a change never triggers a rebind.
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
