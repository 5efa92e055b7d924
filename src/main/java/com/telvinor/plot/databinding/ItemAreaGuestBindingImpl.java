/*
 * Renders one guest-card row. setPermitAreaDto stores the DTO, raises a dirty bit and asks for a
 * rebind; executeBindings later reads the DTO's name and card counts and writes them to the
 * untagged name text and tvGuestCardCount. The switch and the edit text are located by id only and
 * are never written here. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of those methods touches it under the object's
 * lock.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Writes the area's name and the remaining out of the total guest cards, e.g. "3/5". Dirty bit 0x1
 * is permitAreaDto and 0x2 a full invalidate.
 */
public class ItemAreaGuestBindingImpl extends ItemAreaGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions need an id entry; slots 0 to 2 hold the root, the
        // name text and tvGuestCardCount.
        sViewsWithIds.put(R.id.sbStatus, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAreaGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAreaGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvGuestCardCount came in through the superclass constructor, so its tag is cleared here
        // alongside the two private views.
        this.tvGuestCardCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them in: a full invalidate replaces
                // a pending 0x1, since executeBindings treats both bits the same.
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
        // 19 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not taken.
        if (19 == variableId) {
            setPermitAreaDto((com.telvinor.plot.models.profile.PermitAreaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermitAreaDto(@Nullable com.telvinor.plot.models.profile.PermitAreaDto PermitAreaDto) {
        // The field is written before the flag, so the pass that sees bit 0x1 also sees the new
        // DTO.
        this.mPermitAreaDto = PermitAreaDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvinor.plot.models.profile.PermitAreaDto permitAreaDto = mPermitAreaDto;
        java.lang.String permitAreaDtoName = null;
        int permitAreaDtoRemainingGuestCardsCount = 0;
        int permitAreaDtoTotalGuestCardsCount = 0;
        java.lang.String guestCardCount = null;

        // Mask 0x3 is true after either a DTO change or invalidateAll. A null DTO leaves the name
        // null and both counts 0, which gives "0/0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (permitAreaDto != null) {
                    // read permitAreaDto.name
                    permitAreaDtoName = permitAreaDto.getName();
                    // read permitAreaDto.remainingGuestCardsCount
                    permitAreaDtoRemainingGuestCardsCount = permitAreaDto.getRemainingGuestCardsCount();
                    // read permitAreaDto.totalGuestCardsCount
                    permitAreaDtoTotalGuestCardsCount = permitAreaDto.getTotalGuestCardsCount();
                }

                // read (permitAreaDto.remainingGuestCardsCount + "/") + permitAreaDto.totalGuestCardsCount
                guestCardCount = ((permitAreaDtoRemainingGuestCardsCount) + ("/")) + (permitAreaDtoTotalGuestCardsCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, permitAreaDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestCardCount, guestCardCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permitAreaDto
        flag 1 (0x2L): null
    flag mapping end*/
}
