/*
 * Fills the six text views of bottom_sheet_profile from the profileDto variable. setProfileDto
 * stores the dto, sets dirty bit 0x1, notifies id 20 and requests a rebind. executeBindings then
 * takes the bits under the lock and reads all the fields it needs from the dto. It derives the
 * full name and the vehicle and payment counts, and writes all six texts in one pass. The
 * remaining six views are found by id only and are left to the caller.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for bottom_sheet_profile. It binds six text views (indexes 1 to 6) from
 * the ProfileDto; the linked views are found by id only.
 */
public class BottomSheetProfileBindingImpl extends BottomSheetProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 12 are found by id. Slots 1 to 6 are the bound text views, found through binding
     * tags, so they are not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEditProfile, 7);
        sViewsWithIds.put(R.id.ivAreas, 8);
        sViewsWithIds.put(R.id.ivVehicles, 9);
        sViewsWithIds.put(R.id.ivPayment, 10);
        sViewsWithIds.put(R.id.btnHistory, 11);
        sViewsWithIds.put(R.id.btnBackToMap, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BottomSheetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12; the array is shared by the base views and the private
        // text views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants back-to-map, history, areas, payment, vehicles and edit
        // profile in that order, so the slots are passed as 12, 11, 8, 10, 9 and 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 to mboundView6 receive, in order, name, phone, e-mail, area count, vehicle
        // count and payment count. A maintainer who reorders them must keep executeBindings in
        // step.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes null into all six texts while no dto is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full rebind; setting it alone makes both 0x3 checks pass.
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
        // Only id 20 is taken, the id used by notifyPropertyChanged in setProfileDto; other ids
        // return false.
        if (20 == variableId) {
            setProfileDto((com.telvinor.plot.models.profile.ProfileDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileDto(@Nullable com.telvinor.plot.models.profile.ProfileDto ProfileDto) {
        this.mProfileDto = ProfileDto;
        synchronized(this) {
            // Locked so a bit set while executeBindings runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The copy is cleared at once so later setters start a new dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDtoFirstName = null;
        java.lang.String profileDtoLastName = null;
        java.lang.String profileDtoName = null;
        java.lang.String profileDtoPhoneNumber = null;
        java.lang.String profileDtoEmail = null;
        java.lang.String profileDtoAreaCount = null;
        io.realm.RealmList<com.telvinor.plot.models.profile.VehicleDto> profileDtoVehicles = null;
        io.realm.RealmList<com.telvinor.plot.models.profile.PaymentDto> profileDtoPayments = null;
        // The counts start at 0 and the strings at null. A null dto therefore yields null texts,
        // not "0".
        int profileDtoVehiclesSize = 0;
        int profileDtoPaymentsSize = 0;
        java.lang.String stringValueOfProfileDtoVehiclesSize = null;
        java.lang.String stringValueOfProfileDtoPaymentsSize = null;
        // The field is read once, outside the lock, so one pass sees a single dto even if
        // setProfileDto runs meanwhile.
        com.telvinor.plot.models.profile.ProfileDto profileDto = mProfileDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto every text is cleared, so no old profile stays on screen.
                if (profileDto != null) {
                    // read profileDto.firstName
                    profileDtoFirstName = profileDto.getFirstName();
                    // read profileDto.lastName
                    profileDtoLastName = profileDto.getLastName();
                    // read profileDto.phoneNumber
                    profileDtoPhoneNumber = profileDto.getPhoneNumber();
                    // read profileDto.email
                    profileDtoEmail = profileDto.getEmail();
                    // read profileDto.areaCount
                    profileDtoAreaCount = profileDto.getAreaCount();
                    // read profileDto.vehicles
                    profileDtoVehicles = profileDto.getVehicles();
                    // read profileDto.payments
                    profileDtoPayments = profileDto.getPayments();

                    // Built by plain string concatenation, so "Ana" and "Lee" give "Ana Lee". A
                    // null part is written as the word null, for example "Ana null".
                    profileDtoName = ((profileDtoFirstName) + (" ")) + (profileDtoLastName);
                    // With a non-null dto, a null list counts as 0, so the text shows "0" rather
                    // than staying empty.
                    if (profileDtoVehicles != null) {
                        profileDtoVehiclesSize = profileDtoVehicles.size();
                    }
                    if (profileDtoPayments != null) {
                        profileDtoPaymentsSize = profileDtoPayments.size();
                    }
                    // String.valueOf turns the int into text, because setText on an int would be
                    // taken as a resource id. For example, 3 vehicles gives "3".
                    stringValueOfProfileDtoVehiclesSize = java.lang.String.valueOf(profileDtoVehiclesSize);
                    stringValueOfProfileDtoPaymentsSize = java.lang.String.valueOf(profileDtoPaymentsSize);
                }
        }
        // Tests the same mask as the read block above, so the values read there are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileDtoPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileDtoEmail);
            // The area count is already a String and is set as is. The vehicle and payment counts
            // need String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileDtoAreaCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfProfileDtoVehiclesSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfProfileDtoPaymentsSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileDto
        flag 1 (0x2L): null
    flag mapping end*/
}
