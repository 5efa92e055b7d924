/*
 * Concrete binding for fragment_reservation that collects fourteen views by id plus the included
 * area_details_reservation card, and keeps that include in step with itself. mapBindings fills a
 * 17-slot array from the static tables, and the private constructor casts the slots into the
 * parent's fields. Invalidation, pending checks, lifecycle owner and execution are all passed on
 * to the include, and a change in the include sets this binding's own dirty bit. It has no
 * variables and writes nothing to its views.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for fragment_reservation. It has no variables of its own and keeps the
 * included area_details_reservation binding in step with this one; the fragment fills the views.
 */
public class FragmentReservationBindingImpl extends FragmentReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the scrolled content that holds the include, 2 the
        // include and 3 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the container holding one include of area_details_reservation; mapBindings
        // binds that layout and stores its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"area_details_reservation"},
            new int[] {2},
            new int[] {com.telvinor.plot.R.layout.area_details_reservation});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 follow one per id. For example, R.id.spVehicle maps to 4, and the
        // constructor casts bindings[4] to the Spinner it passes as spVehicle.
        sViewsWithIds.put(R.id.vpImages, 3);
        sViewsWithIds.put(R.id.spVehicle, 4);
        sViewsWithIds.put(R.id.spPayment, 5);
        sViewsWithIds.put(R.id.tvStartToday, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.cvReservation, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tvCalculatedTime, 10);
        sViewsWithIds.put(R.id.sbEndTime, 11);
        sViewsWithIds.put(R.id.sbPlotPoints, 12);
        sViewsWithIds.put(R.id.tvPlotPoints, 13);
        sViewsWithIds.put(R.id.ivReserve, 14);
        sViewsWithIds.put(R.id.pbReservation, 15);
        sViewsWithIds.put(R.id.btnDisableScreenTouches, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the include, which is local field 0. Slots are passed in the
        // parent's parameter order, so slot 16 comes first as btnDisableScreenTouches, and slot 3
        // comes last as vpImages.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (com.ixvelia.clockview.seekbar.ClockSeekView) bindings[8]
            , (com.telvinor.plot.databinding.AreaDetailsReservationBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The content container in slot 1 is kept privately; its tag is cleared like the root's so
        // mapBindings' marker is not read again.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root before invalidating, so bind on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. The include is invalidated too, so both have pending
                // work until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        incAreaDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's bindings.
        if (incAreaDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incAreaDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id reports no change.
                return onChangeIncAreaDetails((com.telvinor.plot.databinding.AreaDetailsReservationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAreaDetails(com.telvinor.plot.databinding.AreaDetailsReservationBinding IncAreaDetails, int fieldId) {
        // Field id 0 stands for a change to the include as a whole. It sets flag 0x1, and
        // returning true lets ViewDataBinding schedule a rebind.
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
        synchronized(this) {
            // Both flags are cleared without being checked, and the include's pending bindings run
            // next whichever flag was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incAreaDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAreaDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
