/*
 * Binds one vehicle reservation item to an eight-slot row layout. The row shows a registration
 * number, an end time and a countdown text with its colour, and it sets the visibility of a
 * direction icon and two text views. setMyVehicleItem and invalidateAll raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, reads the item once and
 * writes only the views those bits cover. The item's countTimer field is watched through
 * observable slot 0, so a change to it reaches onFieldChange and refreshes just the countdown
 * text, while the other item fields are reread only when the item is set again.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class ItemActivityRowBindingImpl extends ItemActivityRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, so they are found by id; the guideline
        // goes to slot 7, after the root at 0 and the six tagged views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: myVehicleItem.countTimer, 0x2: myVehicleItem, 0x4: full rebind;
    // higher bits record the branches taken inside executeBindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 8-element array whose indices the private
     * constructor unpacks, so the size must cover the highest index used, 7.
     */
    public ItemActivityRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActivityRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 holds
        // countTimer, so watching another field would need a larger count and a new case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to locate these views are cleared once the views are mapped.
        this.ivDirection.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView37.setTag(null);
        this.textView4.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSetTime.setTag(null);
        this.tvStop.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from the view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any leftover bits; 0x4 alone is enough
                // because executeBindings tests 0x6 and 0x7, and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id routed to setMyVehicleItem; any other id leaves the binding
        // untouched and returns false, so the caller knows it was not consumed.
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
            // Bit 0x2 makes the next executeBindings reread every item field and move the
            // countTimer registration to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countTimer field registered in executeBindings; no other slot
                // exists, so every other id falls through to false.
                return onChangeMyVehicleItemCountTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyVehicleItemCountTimer(androidx.databinding.ObservableField<java.lang.String> MyVehicleItemCountTimer, int fieldId) {
        // ObservableField reports a change of its value with field id 0; returning true tells the
        // base class to schedule a rebind with bit 0x1 set.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> myVehicleItemCountTimer = null;
        com.telvinor.plot.models.profile.VehicleDto myVehicleItemVehicleDto = null;
        boolean myVehicleItemIsCancelable = false;
        java.lang.String myVehicleItemCountTimerGet = null;
        com.telvinor.plot.models.MyVehiclesReservationsItem myVehicleItem = mMyVehicleItem;
        java.lang.String myVehicleItemVehicleDtoRegistrationNumber = null;
        boolean isGuestCard = false;
        java.lang.String myVehicleItemGetEndTime = null;
        boolean notCancelable = false;
        boolean guestOrNotCancelable = false;
        int myVehicleItemForType = 0;
        int myVehicleItemBookingType = 0;
        boolean showDirection = false;
        boolean isTypeThree = false;
        boolean isBookingTypeTwo = false;
        boolean hideStop = false;
        boolean hideSetTime = false;
        int directionVisibility = 0;
        int stopVisibility = 0;
        int setTimeVisibility = 0;
        int myVehicleItemTextColor = 0;

        // 0x7 covers a countTimer change, a new item or a full rebind; the inner 0x6 test leaves
        // out a countTimer change on its own, so that case skips reading the other item fields.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null item these keep their defaults: no registration number or end time,
                // isCancelable false, and text colour 0, which Android treats as fully
                // transparent.
                if (myVehicleItem != null) {
                    // read myVehicleItem.vehicleDto
                    myVehicleItemVehicleDto = myVehicleItem.vehicleDto;
                    // read myVehicleItem.getEndTime(getRoot().getContext())
                    myVehicleItemGetEndTime = myVehicleItem.getEndTime(getRoot().getContext());
                    // read myVehicleItem.isCancelable
                    myVehicleItemIsCancelable = myVehicleItem.isCancelable;
                    // read myVehicleItem.getTextColor(getRoot().getContext())
                    myVehicleItemTextColor = myVehicleItem.getTextColor(getRoot().getContext());
                }
                // Branch bits record which side each condition took, so later blocks read only the
                // fields that side needs; forType, for example, is read under 0x10000 only when
                // the item is cancelable.
                if((dirtyFlags & 0x6L) != 0) {
                    if(myVehicleItemIsCancelable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if (myVehicleItemVehicleDto != null) {
                    // read myVehicleItem.vehicleDto.registrationNumber
                    myVehicleItemVehicleDtoRegistrationNumber = myVehicleItemVehicleDto.getRegistrationNumber();
                }

                // read !myVehicleItem.isCancelable
                notCancelable = !myVehicleItemIsCancelable;
                if((dirtyFlags & 0x6L) != 0) {
                    if(notCancelable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            if (myVehicleItem != null) {
                // read myVehicleItem.countTimer
                myVehicleItemCountTimer = myVehicleItem.countTimer;
            }
            // This runs on every pass of the block, so replacing the item moves the listener from
            // the old countTimer to the new one, and a null item or a null countTimer drops the
            // listener.
            updateRegistration(0, myVehicleItemCountTimer);

            if (myVehicleItemCountTimer != null) {
                // read myVehicleItem.countTimer.get()
                myVehicleItemCountTimerGet = myVehicleItemCountTimer.get();
            }
        }

        // Bit 0x80 means the item is cancelable, the only case in which isGuestCard can still
        // change guestOrNotCancelable.
        if ((dirtyFlags & 0x80L) != 0) {
                if (myVehicleItem != null) {
                    // read myVehicleItem.isGuestCard
                    isGuestCard = myVehicleItem.isGuestCard;
                }
        }
        // Worked example: a cancelable item with forType 3 gives showDirection false here, so the
        // icon becomes INVISIBLE; with forType 1 it stays true and the icon shows.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (myVehicleItem != null) {
                    // read myVehicleItem.forType
                    myVehicleItemForType = myVehicleItem.forType;
                }
                // read myVehicleItem.forType != 3
                showDirection = myVehicleItemForType != 3;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // a non-cancelable item is treated like a guest card
            guestOrNotCancelable = notCancelable ? true : isGuestCard;
            // the direction shows only for cancelable items whose type is not 3
            showDirection = myVehicleItemIsCancelable ? showDirection : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(guestOrNotCancelable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showDirection) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            directionVisibility = showDirection ? View.VISIBLE : View.INVISIBLE;
        }
        // Bit 0x20000 is set only for a cancelable, non-guest item, so forType is read only where
        // it can decide hideStop.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (myVehicleItem != null) {
                    // read myVehicleItem.forType
                    myVehicleItemForType = myVehicleItem.forType;
                }
                // read myVehicleItem.forType == 3
                isTypeThree = myVehicleItemForType == 3;
        }
        // Bit 0x20 is set in the same case as 0x20000, so bookingType is read only when it can
        // decide isBookingTypeTwo.
        if ((dirtyFlags & 0x20L) != 0) {
                if (myVehicleItem != null) {
                    // read myVehicleItem.bookingType
                    myVehicleItemBookingType = myVehicleItem.bookingType;
                }
                // read myVehicleItem.bookingType == 2
                isBookingTypeTwo = myVehicleItemBookingType == 2;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For a guest or non-cancelable item both results are forced true; otherwise hideStop
            // follows forType == 3 and isBookingTypeTwo follows bookingType == 2.
            isBookingTypeTwo = guestOrNotCancelable ? true : isBookingTypeTwo;
            hideStop = guestOrNotCancelable ? true : isTypeThree;
            if((dirtyFlags & 0x6L) != 0) {
                if(isBookingTypeTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hideStop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            stopVisibility = hideStop ? View.INVISIBLE : View.VISIBLE;
        }
        // Bit 0x800 marks isBookingTypeTwo as false, the only case where forType still decides
        // hideSetTime.
        if ((dirtyFlags & 0x800L) != 0) {
                if (myVehicleItem != null) {
                    // read myVehicleItem.forType
                    myVehicleItemForType = myVehicleItem.forType;
                }
                // read myVehicleItem.forType == 3
                isTypeThree = myVehicleItemForType == 3;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked example: cancelable, not guest, bookingType 1 and forType 3 give
            // isBookingTypeTwo false and isTypeThree true, so the set-time view is INVISIBLE.
            // bookingType 2 hides it whatever forType is, and a null item hides it too because it
            // counts as non-cancelable.
            hideSetTime = isBookingTypeTwo ? true : isTypeThree;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideSetTime) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            setTimeVisibility = hideSetTime ? View.INVISIBLE : View.VISIBLE;
        }
        // Views are written here only for a new item or a full rebind; the countdown colour is set
        // in this block but its text in the next, so a countTimer change alone leaves the colour
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDirection.setVisibility(directionVisibility);
            this.textView37.setTextColor(myVehicleItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myVehicleItemVehicleDtoRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, myVehicleItemGetEndTime);
            this.tvSetTime.setVisibility(setTimeVisibility);
            this.tvStop.setVisibility(stopVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The countdown text is the only view refreshed on a countTimer change (0x1), as well
            // as on a new item or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, myVehicleItemCountTimerGet);
        }
    }
}
