/*
 * Binds a PredictionDto to a list row whose root is a ConstraintLayout holding the address
 * TextView. Setting the variable sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and, if either bit is set, writes getPlace() into tvAddressTitle.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowPlacesAutoCompBindingImpl extends RowPlacesAutoCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowPlacesAutoCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array. Index 0 is the root, and
        // index 1 is the address TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowPlacesAutoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags placed on both views at layout time are cleared once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.tvAddressTitle.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass writes the current PredictionDto, still
        // null at this point, into the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout accepts; any other id returns false, telling
        // the caller nothing was stored.
        if (12 == variableId) {
            setPredictionDto((com.telvinor.plot.models.PredictionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPredictionDto(@Nullable com.telvinor.plot.models.PredictionDto PredictionDto) {
        // Stores the object, sets bit 0x1, then notifies listeners of property 12 before
        // scheduling the rebind.
        this.mPredictionDto = PredictionDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and resetting the flags in one locked step means a change arriving during
            // the update sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString predictionDtoPlace = null;
        com.telvinor.plot.models.PredictionDto predictionDto = mPredictionDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null PredictionDto, predictionDtoPlace stays null and setText is given
                // null for the row.
                if (predictionDto != null) {
                    // read predictionDto.place
                    predictionDtoPlace = predictionDto.getPlace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, predictionDtoPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): predictionDto
        flag 1 (0x2L): null
    flag mapping end*/
}
