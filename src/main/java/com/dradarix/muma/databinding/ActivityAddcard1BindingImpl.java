/*
 * Concrete binding for activity_addcard1. mapBindings walks the inflated tree and places each view
 * in a 38-slot array, following the slot numbers in sViewsWithIds. The private constructor then
 * casts those slots into the ActivityAddcard1Binding constructor's parameters. Unlike the other
 * two layouts here, the root is itself a named field, addcard1Cl, taken from slot 0. No variables
 * or observed fields exist, so setVariable, onFieldChange and executeBindings do no binding work,
 * and mDirtyFlags only tracks whether a rebind is pending.
 */
package com.dradarix.muma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.R;

public class ActivityAddcard1BindingImpl extends ActivityAddcard1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 37 hold the named child views. Slot 0 is absent because it is reserved for
        // the root, which gives an array size of 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.addcard1_photo, 3);
        sViewsWithIds.put(R.id.img2, 4);
        sViewsWithIds.put(R.id.cl1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.addcard1_name, 7);
        sViewsWithIds.put(R.id.addcard1_notify, 8);
        sViewsWithIds.put(R.id.cl2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.addcard1_number, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.addcard2_bank, 13);
        sViewsWithIds.put(R.id.tv31, 14);
        sViewsWithIds.put(R.id.addcard2_bankName, 15);
        sViewsWithIds.put(R.id.img1, 16);
        sViewsWithIds.put(R.id.addcard2_cardType, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.addcard2_cardTypeName, 19);
        sViewsWithIds.put(R.id.img4, 20);
        sViewsWithIds.put(R.id.cl3, 21);
        sViewsWithIds.put(R.id.tv6, 22);
        sViewsWithIds.put(R.id.addcard2_phone, 23);
        sViewsWithIds.put(R.id.addcard2_notify, 24);
        sViewsWithIds.put(R.id.addcard1_subBranch_cl, 25);
        sViewsWithIds.put(R.id.addcard1_subBranch_recyc, 26);
        sViewsWithIds.put(R.id.addcard1_address_cl, 27);
        sViewsWithIds.put(R.id.tv21, 28);
        sViewsWithIds.put(R.id.addcard1_address, 29);
        sViewsWithIds.put(R.id.ll1, 30);
        sViewsWithIds.put(R.id.addcard1_private, 31);
        sViewsWithIds.put(R.id.ll2, 32);
        sViewsWithIds.put(R.id.addcard1_public, 33);
        sViewsWithIds.put(R.id.addcard1_next, 34);
        sViewsWithIds.put(R.id.ll3, 35);
        sViewsWithIds.put(R.id.addcard2_isAcc, 36);
        sViewsWithIds.put(R.id.addcard2_yhxy, 37);
    }

    public ActivityAddcard1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one more than the highest slot, 37; a smaller count would put addcard2_yhxy out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout declares at that slot, otherwise construction
     * throws ClassCastException.
     */
    private ActivityAddcard1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dradarix.muma.view.EditTextConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root's layout tag through its field, since slot 0 is addcard1Cl, before
        // setRootTag records this binding on the root view.
        this.addcard1Cl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here; hasPendingBindings treats any nonzero value as a pending
                // rebind.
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
        // Returns true for every variableId, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes a count of 0, so no
        // change can mark this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock used by invalidateAll, so hasPendingBindings turns
        // false once the pending rebind has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
