/*
 * Turns the inflated bottom_sheet_multi_parking tree into typed view fields and keeps one url
 * variable in step with the area image. The public constructor maps the tree into a nine-slot
 * array and hands eight views to the base class. It then calls invalidateAll to queue the first
 * bind. setUrl and invalidateAll only set dirty bits and request a rebind. executeBindings later
 * takes those bits and loads the image, and mDirtyFlags is the state these calls share under the
 * object's lock.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for bottom_sheet_multi_parking. It loads url into ivArea (index 1), with
 * pbImage shown until the image is there; the other views are found by id only.
 */
public class BottomSheetMultiParkingBindingImpl extends BottomSheetMultiParkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 8 of the bindings array. Slot 0 is the root and slot 1 is
     * ivArea, which mapBindings finds through the layout's binding tags, so neither is listed
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbImage, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.tvAvailableSlots, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.rcvMultiParking, 6);
        sViewsWithIds.put(R.id.pbSlots, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetMultiParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot used, 8, or the last views would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetMultiParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and ivArea carried binding tags for mapBindings; once resolved, the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.ivArea.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the image load runs even if setUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; bit 0x2 alone is enough, since
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is taken, the same id setUrl passes to notifyPropertyChanged. Any other id
        // returns false so the caller can tell the variable is not in this layout.
        if (18 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and zero the flags, so a
            // set during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running mid-bind leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the load runs even
        // with url null. After setUrl alone they are 0x1 and it runs again.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null url leaves the placeholder in place.
            com.telvinor.plot.utils.ImageBindingUtils.loadImage(this.ivArea, url, this.pbImage, com.telvinor.plot.R.drawable.placeholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
