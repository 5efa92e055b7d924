/*
 * Wires dialog_active_parking together with the item_activity_row layout included in it, so the
 * two bindings act as one. The root in slot 0 contains the include, whose binding fills slot 1,
 * and the more-parking text fills slot 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the inner binding. A change reported by the inner binding sets
 * a flag here through onFieldChange.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for dialog_active_parking. It has no variables of its own and keeps the
 * included item_activity_row binding in step with this one.
 */
public class DialogActiveParkingBindingImpl extends DialogActiveParkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 matches the array size given to mapBindings. setIncludes says that the view in
        // slot 0 holds one include, item_activity_row, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_activity_row"},
            new int[] {1},
            new int[] {com.telvinor.plot.R.layout.item_activity_row});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only view found by id; slot 1 is filled by the include and slot 0 by the
        // root.
        sViewsWithIds.put(R.id.tvMoreParking, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogActiveParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActiveParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included row, watched as local field 0.
        super(bindingComponent, root, 1
            , (com.telvinor.plot.databinding.ItemActivityRowBinding) bindings[1]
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
                // Sets 0x2, the flag that is not tied to the row. Bit 0x1 is left for changes in
                // the row.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the row, so a full rebind of the panel redraws the row as well.
        innerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row counts as pending here, even when this binding's own flags are
        // zero.
        if (innerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row gets the same owner as the panel, so both bindings observe under one lifecycle.
        innerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the row, is watched. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeInnerContent((com.telvinor.plot.databinding.ItemActivityRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInnerContent(com.telvinor.plot.databinding.ItemActivityRowBinding InnerContent, int fieldId) {
        // Only field id 0 from the row is handled: it sets 0x1 and returns true. For example,
        // after invalidateAll (0x2) the flags become 0x3. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags before the row runs, so a change the row reports during its own
            // pass stays pending here.
            mDirtyFlags = 0;
        }
        // Runs the row's pending bindings in the same pass, so one executeBindings call settles
        // both layouts.
        executeBindingsOn(innerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): innerContent
        flag 1 (0x2L): null
    flag mapping end*/
}
