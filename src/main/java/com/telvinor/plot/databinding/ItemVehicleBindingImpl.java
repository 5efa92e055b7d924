package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bit 0x1 is vehicleDto and 0x2 a full invalidate; bits 0x4 to 0x20 only mark branches
 * inside one pass.
 */
public class ItemVehicleBindingImpl extends ItemVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root and the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the base constructor's parameter order: 1 etName, 2 etRegNo, 3
     * ivCross, 4 ivStar, 5 ivTick. Swapping them fails the casts or binds the wrong view.
     */
    private ItemVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etName.setTag(null);
        this.etRegNo.setTag(null);
        this.ivCross.setTag(null);
        this.ivStar.setTag(null);
        this.ivTick.setTag(null);
        setRootTag(root);
        // Only the full-invalidate bit is set here, so all five views get filled on the first pass
        // even when vehicleDto is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bits 0x4 to 0x20 are never stored here; they only
                // exist in executeBindings' local copy.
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
        // 1 is vehicleDto's id. Other ids return false.
        if (1 == variableId) {
            setVehicleDto((com.telvinor.plot.models.profile.VehicleDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleDto(@Nullable com.telvinor.plot.models.profile.VehicleDto VehicleDto) {
        this.mVehicleDto = VehicleDto;
        synchronized(this) {
            // Set under the lock shared with executeBindings' copy-and-clear, so a change made
            // during a pass is not wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copy and clear together, so a setVehicleDto arriving mid-pass sets a fresh bit and
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleDtoFriendlyName = null;
        java.lang.String vehicleDtoRegistrationNumber = null;
        // Read once into a local, so every value in this pass comes from one object.
        com.telvinor.plot.models.profile.VehicleDto vehicleDto = mVehicleDto;
        // These defaults stand when vehicleDto is null: no texts, cross shown, tick hidden, star
        // at 0.3.
        boolean vehicleDtoIsEditable = false;
        boolean vehicleDtoIsDefault = false;
        int ivCrossViewINVISIBLEViewVISIBLE = 0;
        int ivTickViewVISIBLEViewINVISIBLE = 0;
        float ivStarFloat1fFloat03f = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vehicleDto != null) {
                    // read vehicleDto.friendlyName
                    vehicleDtoFriendlyName = vehicleDto.getFriendlyName();
                    // read vehicleDto.registrationNumber
                    vehicleDtoRegistrationNumber = vehicleDto.getRegistrationNumber();
                    // read vehicleDto.isEditable
                    vehicleDtoIsEditable = vehicleDto.isEditable();
                    // read vehicleDto.isDefault
                    vehicleDtoIsDefault = vehicleDto.isDefault();
                }
            // The branch bits go only into the local copy, and nothing after this reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleDtoIsEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleDtoIsDefault) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // An unsaved row shows the tick to save it; a saved one shows the cross to remove
                // it. Editing the name swaps them again (the adapter's text watcher).
                // read vehicleDto.isEditable ? View.INVISIBLE : View.VISIBLE
                ivCrossViewINVISIBLEViewVISIBLE = ((vehicleDtoIsEditable)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read vehicleDto.isEditable ? View.VISIBLE : View.INVISIBLE
                ivTickViewVISIBLEViewINVISIBLE = ((vehicleDtoIsEditable)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // The default vehicle's star is full; the others' are faded.
                // read vehicleDto.isDefault ? 1f : 0.3f
                ivStarFloat1fFloat03f = ((vehicleDtoIsDefault)) ? (1f) : (0.3f);
        }
        // The texts are set before the visibilities: setting etName's text runs the adapter's text
        // watcher, which shows the tick, and the visibilities below put the row's state back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vehicleDtoFriendlyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegNo, vehicleDtoRegistrationNumber);
            this.ivCross.setVisibility(ivCrossViewINVISIBLEViewVISIBLE);
            this.ivStar.setAlpha(ivStarFloat1fFloat03f);
            this.ivTick.setVisibility(ivTickViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDto
        flag 1 (0x2L): null
        flag 2 (0x4L): vehicleDto.isEditable (false)
        flag 3 (0x8L): vehicleDto.isEditable (true)
        flag 4 (0x10L): vehicleDto.isDefault (false)
        flag 5 (0x20L): vehicleDto.isDefault (true)
    flag mapping end*/
}
