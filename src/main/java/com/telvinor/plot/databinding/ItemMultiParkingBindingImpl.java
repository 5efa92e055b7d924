/*
 * Writes an AreaSlotDto into a parking slot row. The slot number and price_2 go into text views,
 * and tvBook shows the book string in colorPrimary when slotStatus is true, or the occupied string
 * in colorAccent when it is false. Setting the slot or invalidating records a dirty bit (0x1 for a
 * new slot, 0x2 for a full refresh) and requests a rebind. executeBindings takes and clears the
 * bits under the lock and rewrites all views on either bit.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvinor.plot.R;
import com.telvinor.plot.models.AreaSlotDto;

public class ItemMultiParkingBindingImpl extends ItemMultiParkingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view v carries no binding, so it is found by its id and placed in slot 4, the slot
    // passed below as v.
    sViewsWithIds.put(R.id.v, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMultiParkingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses five slots: 0 for the root, 1 to 3 for the bound text views and 4 for v.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMultiParkingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: tvBook comes from slot 3 and tvPrice from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView6.setTag(null);
    this.tvBook.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits. The constructor call turns the all-ones start value into 0x2
      // and queues the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 11 is recognised, and it is mapped to setAreaSlot; other ids return false.
    if (11 == variableId) {
      setAreaSlot((AreaSlotDto) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAreaSlot(@Nullable AreaSlotDto areaSlot) {
    this.mAreaSlot = areaSlot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock lets a setter that runs during binding leave fresh bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String areaSlotNumber = null;
    java.lang.String stringValueOfTvBookAndroidStringBookStringValueOfTvBookAndroidStringOccupied = null;
    int tvBookAndroidColorTvBookAndroidColorPrimaryTvBookAndroidColorAccent = 0;
    java.lang.String areaSlotPrice_2 = null;
    com.telvinor.plot.models.AreaSlotDto areaSlot = mAreaSlot;
    boolean areaSlotSlotStatus = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null slot the number and price stay null and slotStatus stays false, so the row
      // shows occupied in colorAccent with empty texts.
      if (areaSlot != null) {
        // read areaSlot.number
        areaSlotNumber = areaSlot.getNumber();
        // read areaSlot.price_2
        areaSlotPrice_2 = areaSlot.getPrice_2();
        // read areaSlot.slotStatus
        areaSlotSlotStatus = areaSlot.getSlotStatus();
      }

      // Bit 0x8 marks the bookable branch and 0x4 the occupied one. Example: slotStatus true
      // yields the book string with colorPrimary, and false yields occupied with colorAccent; both
      // resources are resolved through tvBook.
      if ((dirtyFlags & 0x3L) != 0) {
        if (areaSlotSlotStatus) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read areaSlot.slotStatus ? @string/book : @string/occupied
      stringValueOfTvBookAndroidStringBookStringValueOfTvBookAndroidStringOccupied = this.tvBook.getResources().getString(areaSlotSlotStatus ? R.string.book : R.string.occupied);
      // read areaSlot.slotStatus ? @color/colorPrimary : @color/colorAccent
      tvBookAndroidColorTvBookAndroidColorPrimaryTvBookAndroidColorAccent = areaSlotSlotStatus ? getColorFromResource(tvBook, R.color.colorPrimary) : getColorFromResource(tvBook, R.color.colorAccent);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView6, areaSlotNumber);
      TextViewBindingAdapter.setText(this.tvBook, stringValueOfTvBookAndroidStringBookStringValueOfTvBookAndroidStringOccupied);
      // Only tvBook's colour follows the slot status; the number and price keep their layout
      // colours.
      this.tvBook.setTextColor(tvBookAndroidColorTvBookAndroidColorPrimaryTvBookAndroidColorAccent);
      TextViewBindingAdapter.setText(this.tvPrice, areaSlotPrice_2);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
