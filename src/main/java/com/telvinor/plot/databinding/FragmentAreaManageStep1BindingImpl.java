/*
 * Maps the step 1 layout's views onto the fields of FragmentAreaManageStep1Binding. Eighteen ids
 * get slots 1 to 18, and mapBindings fills a 19-slot array, with slot 0 holding the ScrollView
 * root. The private constructor passes each slot to the matching parent parameter. No variables
 * are bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class FragmentAreaManageStep1BindingImpl extends FragmentAreaManageStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the array size of 19 passed to mapBindings.
        // Adding a view means adding an entry here and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvParkingType, 3);
        sViewsWithIds.put(R.id.tvParkingTypeSelector, 4);
        sViewsWithIds.put(R.id.tvLots, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.etLots, 8);
        sViewsWithIds.put(R.id.etPrice, 9);
        sViewsWithIds.put(R.id.tvCurrencySelector, 10);
        sViewsWithIds.put(R.id.tvConditions, 11);
        sViewsWithIds.put(R.id.etConditions, 12);
        sViewsWithIds.put(R.id.tvPayment, 13);
        sViewsWithIds.put(R.id.etPayment1, 14);
        sViewsWithIds.put(R.id.tvPayment2Title, 15);
        sViewsWithIds.put(R.id.etPayment2, 16);
        sViewsWithIds.put(R.id.tvAddressTitle, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAreaManageStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 covers slot 0 for the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAreaManageStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters. For example, R.id.etConditions
        // maps to slot 12, so bindings[12] becomes the first view argument, etConditions.
        // R.id.tvPrice maps to 6, so bindings[6] is the last argument, tvPrice.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The lock is shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock lets a concurrent invalidateAll either
            // be consumed here or schedule a fresh pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
