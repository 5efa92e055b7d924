/*
 * Concrete binding for include_main_menu: it locates the layout's views once, fills the inherited
 * fields, and keeps a dirty-flag word that the data binding library checks. Construction maps the
 * view tree into a 16-slot array, tags the root and schedules a first pass with invalidateAll. No
 * view carries an expression, so executeBindings only clears the flag. As a result,
 * hasPendingBindings reports true only between an invalidation and that pass.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvinor.plot.R;

public class IncludeMainMenuBindingImpl extends IncludeMainMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for
        // the root RelativeLayout, which is why slots start at 1 and the array size is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtnActivity, 1);
        sViewsWithIds.put(R.id.tvA, 2);
        sViewsWithIds.put(R.id.ibtnLocation, 3);
        sViewsWithIds.put(R.id.ibtnVehicles, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.dummy, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.ibtnProfile, 8);
        sViewsWithIds.put(R.id.ibtnAreas, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.ibtnMore, 11);
        sViewsWithIds.put(R.id.tvActivityCount, 12);
        sViewsWithIds.put(R.id.ibtnReserve, 13);
        sViewsWithIds.put(R.id.ripple, 14);
        sViewsWithIds.put(R.id.pbLoadingAreas, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root once and returns the array whose slots feed the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the layout. A layout edit that changes a view's
        // type would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (com.rodolfonavalon.shaperipplelibrary.ShapeRipple) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame lead to a single pass.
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
        // No variables exist for this layout; any id is reported as accepted and nothing is
        // stored.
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
        // Reads and clears the flags under the lock, so an invalidation that arrives afterwards
        // sets them again and asks for a new pass. With no expressions there is nothing else to
        // apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
