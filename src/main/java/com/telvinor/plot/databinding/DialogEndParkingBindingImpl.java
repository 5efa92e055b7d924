/*
 * Writes a reservation item's vehicle registration number and area name into two TextViews of
 * dialog_end_parking, and hands the remaining five views to the superclass. setVehicleDto stores
 * the item, sets bit 0x1, notifies id 1 and requests a rebind. executeBindings takes and clears
 * the flags under lock. When bit 0x1 or 0x2 is set, it follows item.vehicleDto and item.areaDto
 * with a null check at each step and writes the two strings.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for dialog_end_parking. It binds the registration number (index 1) and
 * the area name (index 2) from the parking; the other views are found by id only.
 */
public class DialogEndParkingBindingImpl extends DialogEndParkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the bound TextViews, which are located without this table, so the
        // id-bearing views take slots 3 to 7.
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvPaymentDetails, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
        sViewsWithIds.put(R.id.btnEndParking, 6);
        sViewsWithIds.put(R.id.pbEndPark, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogEndParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two bound TextViews and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEndParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: buttons from slots 5 and 6, progress bar from
        // 7, payment details from 4, price from 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and both bound TextViews are cleared, since those three are reached
        // by slot, not id.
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
                // Bit 0x2 forces a full rebind and sits beside the variable bit 0x1 in the 0x3
                // mask.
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
        // Id 1 is the one setVehicleDto notifies with; other ids return false and leave the item
        // unchanged.
        if (1 == variableId) {
            setVehicleDto((com.telvinor.plot.models.MyVehiclesReservationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleDto(@Nullable com.telvinor.plot.models.MyVehiclesReservationsItem VehicleDto) {
        this.mVehicleDto = VehicleDto;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, a set right after invalidateAll leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The views update in the scheduled pass, not during this call.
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
            // Copying and clearing together under the lock means a set during the view writes
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvinor.plot.models.profile.VehicleDto vehicleDtoVehicleDto = null;
        com.telvinor.plot.models.profile.AreaDto vehicleDtoAreaDto = null;
        java.lang.String vehicleDtoVehicleDtoRegistrationNumber = null;
        java.lang.String vehicleDtoAreaDtoName = null;
        com.telvinor.plot.models.MyVehiclesReservationsItem vehicleDto = mVehicleDto;

        // With neither the item bit nor the full-invalidate bit set, both TextViews keep their
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both nested references null, so both TextViews receive null.
                if (vehicleDto != null) {
                    // read vehicleDto.vehicleDto
                    vehicleDtoVehicleDto = vehicleDto.vehicleDto;
                    // read vehicleDto.areaDto
                    vehicleDtoAreaDto = vehicleDto.areaDto;
                }


                // Each nested object is checked on its own. For example, an item with areaDto set
                // but vehicleDto null shows the area name and a null registration.
                if (vehicleDtoVehicleDto != null) {
                    // read vehicleDto.vehicleDto.registrationNumber
                    vehicleDtoVehicleDtoRegistrationNumber = vehicleDtoVehicleDto.getRegistrationNumber();
                }
                if (vehicleDtoAreaDto != null) {
                    // read vehicleDto.areaDto.name
                    vehicleDtoAreaDtoName = vehicleDtoAreaDto.getName();
                }
        }
        // The same mask as above, so views are written only after the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleDtoVehicleDtoRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleDtoAreaDtoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDto
        flag 1 (0x2L): null
    flag mapping end*/
}
