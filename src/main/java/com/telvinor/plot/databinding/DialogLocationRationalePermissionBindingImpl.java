/*
 * Concrete holder for the location rationale dialog. It locates the four views once through
 * mapBindings, passes them to the parent's fields and keeps the root CardView privately. No layout
 * variables exist, so one dirty bit tracks whether a binding pass is due; invalidateAll sets it
 * and executeBindings only clears it.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class DialogLocationRationalePermissionBindingImpl extends DialogLocationRationalePermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these ids fill slots 1 to 4 and the array
        // has length 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvPermissionText, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnSetting, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public DialogLocationRationalePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the hierarchy once and fills an Object[5] indexed by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLocationRationalePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parent-parameter order: btnCancel 3, btnSetting 4, tvPermissionText 2,
        // tvTitle 1. Changing the table requires matching these casts.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Drops the layout marker on the root before setRootTag attaches this binding to it, so
        // later bind calls on the root find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the layout's only one, so it is assigned rather than
                // OR-ed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means an invalidation that arrives later is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
