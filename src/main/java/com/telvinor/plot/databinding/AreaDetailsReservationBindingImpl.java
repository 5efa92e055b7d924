/*
 * Concrete binding that copies two strings from a ParkingAreaDetailsDto into the card's text
 * views. setDetailDto stores the DTO, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock and, when
 * either bit is set, reads areaCode and address and writes them to the two TextViews. The DTO is
 * not observed, so changes inside the same DTO object appear only after setDetailDto or
 * invalidateAll runs again.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for area_details_reservation. It binds the area code label (index 1) and the
 * address (index 2) from the ParkingAreaDetailsDto.
 */
public class AreaDetailsReservationBindingImpl extends AreaDetailsReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no view ids: the three views are reached by slot index only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AreaDetailsReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with index 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AreaDetailsReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it shares the 0x3 mask test in executeBindings
                // with the DTO bit, so both paths refresh the same two texts.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 15 is the BR id of detailDto, the same id passed to notifyPropertyChanged in
        // setDetailDto; any other id returns false.
        if (15 == variableId) {
            setDetailDto((com.telvinor.plot.models.ParkingAreaDetailsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailDto(@Nullable com.telvinor.plot.models.ParkingAreaDetailsDto DetailDto) {
        this.mDetailDto = DetailDto;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        // Schedules a pass instead of binding now; several setter calls before that pass end up in
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (field count 0), so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setDetailDto during this pass sets a
            // fresh bit and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDtoAreaCode = null;
        java.lang.String detailDtoAddress = null;
        // Read once into a local so both getters use the same DTO even if the setter runs
        // meanwhile.
        com.telvinor.plot.models.ParkingAreaDetailsDto detailDto = mDetailDto;

        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs even before any DTO is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DTO both strings stay null and both views are given empty text.
                if (detailDto != null) {
                    // read detailDto.areaCode
                    detailDtoAreaCode = detailDto.getAreaCode();
                    // read detailDto.address
                    detailDtoAddress = detailDto.getAddress();
                }
        }
        // The same mask is checked again, so both views are written whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailDtoAreaCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailDtoAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailDto
        flag 1 (0x2L): null
    flag mapping end*/
}
