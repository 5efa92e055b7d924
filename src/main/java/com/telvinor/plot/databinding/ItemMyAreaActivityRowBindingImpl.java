/*
 * Fills a row for one vehicle reservation. The item supplies the text colour, registration number,
 * end time and set-time title, its observable countTimer supplies a live countdown in textView37,
 * and its flags set the visibility of tvSetTime and tvStop. Bit 0x1 means the countdown changed,
 * 0x2 a new item and 0x4 a full refresh; the setter, the field listener and invalidateAll only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, rewrites
 * the item-driven views on 0x2 or 0x4, and re-reads the countdown on any of the three.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.MyVehiclesReservationsItem;

public class ItemMyAreaActivityRowBindingImpl extends ItemMyAreaActivityRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have no bound values, so they are found by id and placed in slots 6 to 9 of
    // the bindings array.
    sViewsWithIds.put(R.id.ivDirection, 6);
    sViewsWithIds.put(R.id.pbAccept, 7);
    sViewsWithIds.put(R.id.pbCancel, 8);
    sViewsWithIds.put(R.id.guideline4, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyAreaActivityRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses ten slots: 0 for the root, 1 to 5 for the bound text views and 6 to 9 for the id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemMyAreaActivityRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 because one observable, the item's countTimer, is tracked as local field 0. Slot
    // order is not the parameter order; for example, textView4 takes slot 1 and textView37 takes
    // slot 3.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView37.setTag(null);
    this.textView4.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvSetTime.setTag(null);
    this.tvStop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone starts a full pass, and assigning it replaces any earlier bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 16 is recognised and routed to setMyVehicleItem; other ids return false.
    if (16 == variableId) {
      setMyVehicleItem((MyVehiclesReservationsItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyVehicleItem(@Nullable MyVehiclesReservationsItem myVehicleItem) {
    this.mMyVehicleItem = myVehicleItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the countTimer registered in executeBindings; changes reported under any
    // other id are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeMyVehicleItemCountTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyVehicleItemCountTimer(
      androidx.databinding.ObservableField<java.lang.String> MyVehicleItemCountTimer,
      int fieldId) {
    // Only a fieldId of 0 marks the countdown dirty, and returning true tells the base class a
    // rebind is needed.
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
    // Clearing under the lock lets a countdown change that lands during the pass set 0x1 again for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvinor.plot.models.MyVehiclesReservationsItem myVehicleItem = mMyVehicleItem;
    java.lang.String myVehicleItemVehicleDtoRegistrationNumber = null;
    int myVehicleItemTextColor = 0;
    int myVehicleItemStatus = 0;
    java.lang.String myVehicleItemEndTime = null;
    java.lang.String myVehicleItemCountTimerGet = null;
    androidx.databinding.ObservableField<java.lang.String> myVehicleItemCountTimer = null;
    boolean myVehicleItemIsCancelable = false;
    boolean myVehicleItemNotCancelable = false;
    boolean myVehicleItemStatusInt2 = false;
    int MyVehicleItemTvStopVisibility = 0;
    int MyVehicleItemTvSetTimeVisibility = 0;
    com.telvinor.plot.models.profile.VehicleDto myVehicleItemVehicleDto = null;
    java.lang.String myVehicleItemSetTimeTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Only a new item or a full refresh re-reads these values; a countdown change alone skips
      // them. A null item leaves the texts null, the colour 0, the status 0 and isCancelable
      // false, so notCancelable becomes true and tvSetTime ends up hidden.
      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItem != null) {
          // read myVehicleItem.setTimeTitle
          myVehicleItemSetTimeTitle = myVehicleItem.getSetTimeTitle();
          // read myVehicleItem.vehicleDto
          myVehicleItemVehicleDto = myVehicleItem.vehicleDto;
          // read myVehicleItem.endTime
          myVehicleItemEndTime = myVehicleItem.getEndTime(getRoot().getContext());
          // read myVehicleItem.isCancelable
          myVehicleItemIsCancelable = myVehicleItem.isCancelable;
          // read myVehicleItem.textColor
          myVehicleItemTextColor = myVehicleItem.getTextColor(getRoot().getContext());
          // read myVehicleItem.status
          myVehicleItemStatus = myVehicleItem.status;
        }

        // A missing vehicleDto leaves the registration text empty instead of failing.
        if (myVehicleItemVehicleDto != null) {
          // read myVehicleItem.vehicleDto.registrationNumber
          myVehicleItemVehicleDtoRegistrationNumber = myVehicleItemVehicleDto.getRegistrationNumber();
        }

        // read !myVehicleItem.isCancelable
        myVehicleItemNotCancelable = !myVehicleItemIsCancelable;
        // read myVehicleItem.status == 2
        myVehicleItemStatusInt2 = myVehicleItemStatus == 2;

        // Bits 0x100 and 0x80 record whether the item is cancelable, and 0x10 and 0x8 whether the
        // status is 2. The false-branch bits 0x80 and 0x8 decide which further values are read
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
          if (myVehicleItemNotCancelable) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

        if ((dirtyFlags & 0x6L) != 0) {
          if (myVehicleItemStatusInt2) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }
      }

      if (myVehicleItem != null) {
        // read myVehicleItem.countTimer
        myVehicleItemCountTimer = myVehicleItem.countTimer;
      }

      // Runs on every pass, so local field 0 follows the countTimer of the current item: when the
      // item changes, the listener moves to the new timer, and a null timer leaves nothing
      // observed.
      updateRegistration(0, myVehicleItemCountTimer);


      // Example: when only 0x1 is set, this block re-reads the timer, and only textView37's text
      // is rewritten at the end while every other view stays as it was.
      if (myVehicleItemCountTimer != null) {
        // read myVehicleItem.countTimer.get()
        myVehicleItemCountTimerGet = myVehicleItemCountTimer.get();
      }
    }

    // tvSetTime is hidden for non-cancelable, guest-card or bookingType 2 rows and for forType 3;
    // tvStop is hidden for status 2 to 5 and for forType 3
    boolean myVehicleItemIsGuestCard = false;
    // isGuestCard is read only for a cancelable item (bit 0x80); for a non-cancelable item it is
    // forced to true below without being read.
    if ((dirtyFlags & 0x80L) != 0) {
      if (myVehicleItem != null) {
        // read myVehicleItem.isGuestCard
        myVehicleItemIsGuestCard = myVehicleItem.isGuestCard;
      }
    }
    boolean myVehicleItemStatusInt3 = false;
    // Each later comparison runs only when the earlier one was false, so the status is tested
    // against 3 only when it is not 2, against 4 only when it is not 3, and against 5 only when it
    // is not 4.
    if ((dirtyFlags & 0x8L) != 0) {
      // read myVehicleItem.status == 3
      myVehicleItemStatusInt3 = myVehicleItemStatus == 3;
    }
    // Folds the earlier results in, which turns the partial checks into ORs: status 2 counts as
    // status 3, and a non-cancelable item counts as a guest card.
    if ((dirtyFlags & 0x6L) != 0) {

      if (myVehicleItemStatusInt2) {
        myVehicleItemStatusInt3 = true;
      }
      if (myVehicleItemNotCancelable) {
        myVehicleItemIsGuestCard = true;
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemStatusInt3) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemIsGuestCard) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      // Without 0x2 or 0x4 these intermediates are reset, and no view that depends on them is
      // written in this pass.
      myVehicleItemIsGuestCard = false;
      myVehicleItemStatusInt3 = false;
    }

    boolean myVehicleItemStatusInt4 = false;
    if ((dirtyFlags & 0x20000L) != 0) {
      // read myVehicleItem.status == 4
      myVehicleItemStatusInt4 = myVehicleItemStatus == 4;
    }
    boolean myVehicleItemBookingTypeInt2 = false;
    // Reached only for a cancelable item that is not a guest card; a null item compares a
    // bookingType of 0.
    if ((dirtyFlags & 0x20L) != 0) {
      // read myVehicleItem.bookingType == 2
      myVehicleItemBookingTypeInt2 = (myVehicleItem != null ? myVehicleItem.bookingType : 0) == 2;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (myVehicleItemIsGuestCard) {
        myVehicleItemBookingTypeInt2 = true;
      }
      if (myVehicleItemStatusInt3) {
        myVehicleItemStatusInt4 = true;
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemBookingTypeInt2) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemStatusInt4) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      myVehicleItemBookingTypeInt2 = false;
      myVehicleItemStatusInt4 = false;
    }

    boolean myVehicleItemStatusInt5 = false;
    if ((dirtyFlags & 0x800L) != 0) {
      // read myVehicleItem.status == 5
      myVehicleItemStatusInt5 = myVehicleItemStatus == 5;
    }
    int myVehicleItemForType = 0;
    boolean myVehicleItemForTypeInt3 = false;
    // forType is read here only while the set-time chain is still false (bit 0x8000), and this
    // value is the fallback below when the item is null.
    if ((dirtyFlags & 0x8000L) != 0) {
      if (myVehicleItem != null) {
        // read myVehicleItem.forType
        myVehicleItemForType = myVehicleItem.forType;
      }
      // read myVehicleItem.forType == 3
      myVehicleItemForTypeInt3 = myVehicleItemForType == 3;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (myVehicleItemStatusInt4) {
        myVehicleItemStatusInt5 = true;
      }

      // Example: a cancelable, non-guest item with bookingType 1 and forType 3 gives true here,
      // which makes tvSetTime INVISIBLE; with forType 1 it stays VISIBLE.
      boolean myVehicleItemSetTimeHidden = myVehicleItemBookingTypeInt2 || myVehicleItemForTypeInt3;

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemStatusInt5) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemSetTimeHidden) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }

      // Uses INVISIBLE rather than GONE, so a hidden view still takes its space in the layout.
      MyVehicleItemTvSetTimeVisibility = myVehicleItemSetTimeHidden ? View.INVISIBLE : View.VISIBLE;
    } else {
      myVehicleItemStatusInt5 = false;
    }

    // Bit 0x80000 means the status is not 2 to 5, so forType decides tvStop; it is read here
    // because the read above ran only for the set-time chain.
    if ((dirtyFlags & 0x80000L) != 0) {
      // read myVehicleItem.forType == 3
      myVehicleItemForTypeInt3 = (myVehicleItem != null ? myVehicleItem.forType : myVehicleItemForType) == 3;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: status 3 with forType 1 makes statusInt4 and statusInt5 true through the folds,
      // so forTypeInt3 is forced true and tvStop becomes INVISIBLE even though forType is not 3.
      if (myVehicleItemStatusInt5) {
        myVehicleItemForTypeInt3 = true;
      }

      if ((dirtyFlags & 0x6L) != 0) {
        if (myVehicleItemForTypeInt3) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }

      MyVehicleItemTvStopVisibility = myVehicleItemForTypeInt3 ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The colour comes from the item but the text comes from the countdown, so a countdown
      // change alone rewrites the text and leaves the colour as it was.
      this.textView37.setTextColor(myVehicleItemTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myVehicleItemVehicleDtoRegistrationNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, myVehicleItemEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetTime, myVehicleItemSetTimeTitle);
      this.tvSetTime.setVisibility(MyVehicleItemTvSetTimeVisibility);
      this.tvStop.setVisibility(MyVehicleItemTvStopVisibility);
    }
    // Mask 0x7 includes the countdown bit, so this runs on each countdown change as well as on
    // item changes and full refreshes.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, myVehicleItemCountTimerGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
