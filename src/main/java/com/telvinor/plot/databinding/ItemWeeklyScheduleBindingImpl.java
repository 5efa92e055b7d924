/*
 * Shows one schedule DTO in two TextViews through dirty bits. setWeeklyDto stores the DTO, sets
 * 0x1, notifies property 13 and requests a rebind. executeBindings then takes and clears the bits,
 * reads the day name and the time text from the DTO, and sets mboundView1 and mboundView2. The
 * constructor calls invalidateAll, which sets 0x2, so the first pass runs even before a DTO is
 * set.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bit 0x1 is weeklyDto and 0x2 a full invalidate.
 */
public class ItemWeeklyScheduleBindingImpl extends ItemWeeklyScheduleBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWeeklyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the day text at 1 and the time text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Assigned, not ORed: the 0x3 mask in executeBindings treats 0x2 the same as a
                // changed DTO.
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
        // 13 is the weeklyDto id and matches notifyPropertyChanged(13) below. Other ids return
        // false, and a value of another type throws ClassCastException.
        if (13 == variableId) {
            setWeeklyDto((com.telvinor.plot.models.profile.WeeklyScheduleDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeeklyDto(@Nullable com.telvinor.plot.models.profile.WeeklyScheduleDto WeeklyDto) {
        this.mWeeklyDto = WeeklyDto;
        synchronized(this) {
            // ORed so that a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The bits are taken and cleared under the lock, so a setter that runs during the pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weeklyDtoWeekDayName = null;
        java.lang.String weeklyDtoTime = null;
        com.telvinor.plot.models.profile.WeeklyScheduleDto weeklyDto = mWeeklyDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DTO both strings stay null and are set as null. getTime receives the
                // root view's Context, so the time text is recomputed from that Context on every
                // pass.
                if (weeklyDto != null) {
                    // read weeklyDto.weekDayName
                    weeklyDtoWeekDayName = weeklyDto.getWeekDayName();
                    // read weeklyDto.getTime(context)
                    weeklyDtoTime = weeklyDto.getTime(getRoot().getContext());
                }
        }
        // Example: after setWeeklyDto only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both
        // texts are set; with no bits set the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weeklyDtoWeekDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weeklyDtoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weeklyDto
        flag 1 (0x2L): null
    flag mapping end*/
}
