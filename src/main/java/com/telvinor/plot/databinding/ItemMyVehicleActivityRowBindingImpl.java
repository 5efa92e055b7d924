/*
 * Fills one reservation row from a MyVehiclesReservationsItem. Setting the item, or a change in
 * the item's observable countTimer, sets a bit in mDirtyFlags and asks the base class for a
 * rebind. executeBindings then takes those bits and recomputes only what they cover. A countTimer
 * change (0x1) rewrites just the timer text, while a new item (0x2) or a full invalidation (0x4)
 * recomputes texts, text color and three visibilities. Inside one pass, branch bits added to the
 * local flag copy decide which secondary item fields are read at all, so isGuestCard, bookingType
 * and forType are read only when their value can change the result.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class ItemMyVehicleActivityRowBindingImpl extends ItemMyVehicleActivityRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views that no expression here sets, pbCancel and guideline4, into slots 7 and 8
     * of the bindings array. sIncludes is null, so no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbCancel, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyVehicleActivityRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views into an array by slot: 0 is the root ConstraintLayout, 1 to 6 are
        // the views written in executeBindings, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyVehicleActivityRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which executeBindings uses for countTimer.
        // Each cast takes its view from a fixed slot, so the slot numbers here must agree with the
        // layout's.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the bound views and the root; pbCancel and guideline4 are left
        // untouched.
        this.ivDirection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView37.setTag(null);
        this.textView4.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSetTime.setTag(null);
        this.tvStop.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Forces the first pass to compute every view, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone. Each guard in executeBindings tests
                // a mask that includes 0x4 (0x6 or 0x7), so every view is recomputed on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // Id 16 is the only variable this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not applied.
        if (16 == variableId) {
            setMyVehicleItem((com.telvinor.plot.models.MyVehiclesReservationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyVehicleItem(@Nullable com.telvinor.plot.models.MyVehiclesReservationsItem MyVehicleItem) {
        this.mMyVehicleItem = MyVehicleItem;
        synchronized(this) {
            // Flag 0x2 falls inside both masks 0x6 and 0x7. A new item therefore refreshes all
            // views, the timer text included.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding see the change; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the countTimer registered during executeBindings. A true return tells the
        // base class that a rebind is needed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyVehicleItemCountTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyVehicleItemCountTimer(androidx.databinding.ObservableField<java.lang.String> MyVehicleItemCountTimer, int fieldId) {
        // Only fieldId 0 sets flag 0x1, and that flag alone reaches just the final block, which
        // rewrites textView37's text. Any other fieldId returns false and changes nothing.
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
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. Any change that arrives while the views
        // are being written then marks a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myVehicleItemSetTimeTitle = null;
        java.lang.String myVehicleItemVehicleDtoRegistrationNumber = null;
        boolean myVehicleItemIsCancelable = false;
        boolean myVehicleItemIsCancelableNot = false;
        boolean myVehicleItemIsCancelableNotOrGuestCard = false;
        int myVehicleItemTextColor = 0;
        com.telvinor.plot.models.MyVehiclesReservationsItem myVehicleItem = mMyVehicleItem;
        int myVehicleItemBookingType = 0;
        boolean myVehicleItemBookingTypeInt2 = false;
        java.lang.String myVehicleItemEndTime = null;
        boolean myVehicleItemIsGuestCard = false;
        int myVehicleItemForType = 0;
        boolean myVehicleItemForTypeInt3 = false;
        java.lang.String myVehicleItemCountTimerGet = null;
        com.telvinor.plot.models.profile.VehicleDto myVehicleItemVehicleDto = null;
        androidx.databinding.ObservableField<java.lang.String> myVehicleItemCountTimer = null;
        int myVehicleItemIsCancelableViewVISIBLEViewINVISIBLE = 0;
        boolean tvSetTimeHidden = false;
        boolean tvStopHidden = false;
        int tvSetTimeVisibility = 0;
        int tvStopVisibility = 0;

        // Runs for any of the three flags. The inner 0x6 part is skipped when only the timer (0x1)
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null item none of these reads happen and the defaults stay in place: null
                // texts, text color 0 and isCancelable false.
                if (myVehicleItem != null) {
                    // read myVehicleItem.getSetTimeTitle()
                    myVehicleItemSetTimeTitle = myVehicleItem.getSetTimeTitle();
                    // read myVehicleItem.vehicleDto
                    myVehicleItemVehicleDto = myVehicleItem.vehicleDto;
                    // read myVehicleItem.getEndTime(viewGetContext())
                    myVehicleItemEndTime = myVehicleItem.getEndTime(getRoot().getContext());
                    // read myVehicleItem.isCancelable
                    myVehicleItemIsCancelable = myVehicleItem.isCancelable;
                    // read myVehicleItem.getTextColor(viewGetContext())
                    myVehicleItemTextColor = myVehicleItem.getTextColor(getRoot().getContext());
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(myVehicleItemIsCancelable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The registration number stays null when the item has no vehicleDto.
                if (myVehicleItemVehicleDto != null) {
                    // read myVehicleItem.vehicleDto.getRegistrationNumber()
                    myVehicleItemVehicleDtoRegistrationNumber = myVehicleItemVehicleDto.getRegistrationNumber();
                }
                // read !myVehicleItem.isCancelable
                myVehicleItemIsCancelableNot = !myVehicleItemIsCancelable;
                // read myVehicleItem.isCancelable ? View.VISIBLE : View.INVISIBLE
                myVehicleItemIsCancelableViewVISIBLEViewINVISIBLE = ((myVehicleItemIsCancelable)) ? View.VISIBLE : View.INVISIBLE;
                // Branch bit 0x80 (isCancelable true) is what lets the isGuestCard read below run.
                if((dirtyFlags & 0x6L) != 0) {
                    if(myVehicleItemIsCancelableNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // Reached both for item changes and for a timer-only change, so the current item's
                // countTimer is always fetched afresh.
                if (myVehicleItem != null) {
                    // read myVehicleItem.countTimer
                    myVehicleItemCountTimer = myVehicleItem.countTimer;
                }
                // Registers the field found, which may be null, as local field 0. Later changes to
                // its value come back through onFieldChange.
                updateRegistration(0, myVehicleItemCountTimer);


                if (myVehicleItemCountTimer != null) {
                    // read myVehicleItem.countTimer.get()
                    myVehicleItemCountTimerGet = myVehicleItemCountTimer.get();
                }
        }
        // When isCancelable is false the combined condition is already true, so isGuestCard is
        // read only in the other case.
        if ((dirtyFlags & 0x80L) != 0) {

                if (myVehicleItem != null) {
                    // read myVehicleItem.isGuestCard
                    myVehicleItemIsGuestCard = myVehicleItem.isGuestCard;
                }
        }
        // True when the row is not cancelable or is a guest card. Either one hides both tvSetTime
        // and tvStop.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard
                myVehicleItemIsCancelableNotOrGuestCard = ((myVehicleItemIsCancelableNot)) ? (true) : (myVehicleItemIsGuestCard);
            // A false result sets 0x20 and 0x2000, the two bits that allow the bookingType and
            // forType reads below.
            if((dirtyFlags & 0x6L) != 0) {
                if(myVehicleItemIsCancelableNotOrGuestCard) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (myVehicleItem != null) {
                    // read myVehicleItem.forType
                    myVehicleItemForType = myVehicleItem.forType;
                }
                // read myVehicleItem.forType == 3
                myVehicleItemForTypeInt3 = (myVehicleItemForType) == (3);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (myVehicleItem != null) {
                    // read myVehicleItem.bookingType
                    myVehicleItemBookingType = myVehicleItem.bookingType;
                }
                // read myVehicleItem.bookingType == 2
                myVehicleItemBookingTypeInt2 = (myVehicleItemBookingType) == (2);
        }
        // Example: isCancelable true, isGuestCard false, bookingType 2, forType 1. The combined
        // condition is false, so bookingType == 2 makes tvSetTimeHidden true while forType != 3
        // leaves tvStopHidden false. With a null item the condition is true and both views are
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (!myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard) ? true : myVehicleItem.bookingType == 2
                tvSetTimeHidden = ((myVehicleItemIsCancelableNotOrGuestCard)) ? (true) : (myVehicleItemBookingTypeInt2);
                // read (!myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard) ? true : myVehicleItem.forType == 3
                tvStopHidden = ((myVehicleItemIsCancelableNotOrGuestCard)) ? (true) : (myVehicleItemForTypeInt3);
            if((dirtyFlags & 0x6L) != 0) {
                if(tvSetTimeHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tvStopHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // INVISIBLE keeps the hidden view's space in the layout, so the other views do not
                // shift.
                tvSetTimeVisibility = ((tvSetTimeHidden)) ? View.INVISIBLE : View.VISIBLE;
                tvStopVisibility = ((tvStopHidden)) ? View.INVISIBLE : View.VISIBLE;
        }
        // Writes every item-derived value; a timer-only change skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDirection.setVisibility(myVehicleItemIsCancelableViewVISIBLEViewINVISIBLE);
            this.textView37.setTextColor(myVehicleItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myVehicleItemVehicleDtoRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, myVehicleItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetTime, myVehicleItemSetTimeTitle);
            this.tvSetTime.setVisibility(tvSetTimeVisibility);
            this.tvStop.setVisibility(tvStopVisibility);
        }
        // Mask 0x7 includes the timer flag 0x1, so a countTimer change updates this text alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, myVehicleItemCountTimerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myVehicleItem.countTimer
        flag 1 (0x2L): myVehicleItem
        flag 2 (0x4L): null
        flag 3 (0x8L): tvSetTime hidden condition false
        flag 4 (0x10L): tvSetTime hidden condition true
        flag 5 (0x20L): !myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard (false)
        flag 6 (0x40L): !myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard (true)
        flag 7 (0x80L): !myVehicleItem.isCancelable (false)
        flag 8 (0x100L): !myVehicleItem.isCancelable (true)
        flag 9 (0x200L): tvStop hidden condition false
        flag 10 (0x400L): tvStop hidden condition true
        flag 11 (0x800L): myVehicleItem.isCancelable (false)
        flag 12 (0x1000L): myVehicleItem.isCancelable (true)
        flag 13 (0x2000L): !myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard (false)
        flag 14 (0x4000L): !myVehicleItem.isCancelable ? true : myVehicleItem.isGuestCard (true)
    flag mapping end*/
}
