/*
 * Maps the step 2 layout into one array and hands its pieces to the superclass: a ScrollView root,
 * the schedule list with 22 included row bindings, and a set of labelled switches found by id.
 * Each included row is a binding of its own, so this class forwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings to every one of them. Its own dirty
 * flag only records that a pass is due, and a pass runs the title row and all slot rows in layout
 * order.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for step 2 with no variables; it keeps the title row and the 21 slot rows (three a day,
 * Monday to Sunday) in step with it. The step fills the rows itself, by id.
 */
public class FragmentAreaManageStep2BindingImpl extends FragmentAreaManageStep2Binding {

    /**
     * Each index named here is a position in the array that mapBindings fills, and the constructor
     * reads views and included bindings back from those positions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Unlike in the row bindings, this table is non-null because the switches and labels carry ids
     * rather than binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: root 0, the schedule list 1, its 22 included rows 2 to 23 in layout order, and
        // the switch rows found by id 24 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The three arrays are parallel: entry k gives the layout name, the array index and the
        // layout id of the k-th include under view 1, so the title lands at 2 and the slot rows at
        // 3 to 23. Adding or removing a row means editing all three arrays at the same position,
        // along with both 35 sizes; otherwise a row binding ends up at the wrong index.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_area_manage_availability_slot_title", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot",
                "fragment_area_manage_availability_slot", "fragment_area_manage_availability_slot"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[] {com.telvinor.plot.R.layout.fragment_area_manage_availability_slot_title,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot,
                com.telvinor.plot.R.layout.fragment_area_manage_availability_slot});
        // Views with plain ids are looked up through this table, and each maps to an index past
        // the includes, from 24 for clParent up to 34.
        sViewsWithIds = new SparseIntArray();
        // Labels take the odd indexes and switches the even index after each label, for example
        // tvSetWeeklySchedule at 25 and sbSetWeeklySchedule at 26. The constructor casts by these
        // numbers, so each pair must stay aligned with its cast.
        sViewsWithIds.put(R.id.clParent, 24);
        sViewsWithIds.put(R.id.tvSetWeeklySchedule, 25);
        sViewsWithIds.put(R.id.sbSetWeeklySchedule, 26);
        sViewsWithIds.put(R.id.tvElectricalChargingPossible, 27);
        sViewsWithIds.put(R.id.sbElectricalChargingPossible, 28);
        sViewsWithIds.put(R.id.tvVehiclesHeavyAllowed, 29);
        sViewsWithIds.put(R.id.sbVehiclesHeavyAllowed, 30);
        sViewsWithIds.put(R.id.tvSetOwnerNotification, 31);
        sViewsWithIds.put(R.id.sbSetOwnerNotification, 32);
        sViewsWithIds.put(R.id.tvWhiteUserFeature, 33);
        sViewsWithIds.put(R.id.sbWhiteUserFeature, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAreaManageStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must equal the IncludedLayouts size and exceed the highest index used, 34; a
        // smaller value would leave no array entry for the last switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentAreaManageStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. clParent comes first
        // from 24, then the row bindings jump about (15, 16, 17, then 3, 4, 5), with the title
        // binding from 2 among them. Because all slot rows share one type, a wrong index here
        // still compiles and shows up only as a row held in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[15]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[16]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[17]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[3]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[4]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[5]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[18]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[19]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[20]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[21]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[22]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[23]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[12]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[13]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[14]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotTitleBinding) bindings[2]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[6]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[7]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[8]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[9]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[10]
            , (com.telvinor.plot.databinding.FragmentAreaManageAvailabilitySlotBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[28]
            , (com.suke.widget.SwitchButton) bindings[32]
            , (com.suke.widget.SwitchButton) bindings[26]
            , (com.suke.widget.SwitchButton) bindings[30]
            , (com.suke.widget.SwitchButton) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            );
        // The schedule list and the root are the views found by tag, so their tags are cleared
        // here; the views found by id are left as they are.
        this.llSchedule.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the root lets getBinding on the ScrollView return this binding rather than a
        // new one.
        setRootTag(root);
        // invalidateAll reads every include field, so it has to run after the super call that
        // receives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough, since any nonzero value marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        // Every included row is invalidated as well, so one full refresh reaches them all.
        includeTitle.invalidateAll();
        // Rows are invalidated in layout order. A row added to the layout needs a line here and in
        // the three other forwarding methods, or it would never be marked dirty or run.
        includeMon0.invalidateAll();
        includeMon1.invalidateAll();
        includeMon2.invalidateAll();
        includeTue0.invalidateAll();
        includeTue1.invalidateAll();
        includeTue2.invalidateAll();
        includeWed0.invalidateAll();
        includeWed1.invalidateAll();
        includeWed2.invalidateAll();
        includeThu0.invalidateAll();
        includeThu1.invalidateAll();
        includeThu2.invalidateAll();
        includeFri0.invalidateAll();
        includeFri1.invalidateAll();
        includeFri2.invalidateAll();
        includeSat0.invalidateAll();
        includeSat1.invalidateAll();
        includeSat2.invalidateAll();
        includeSun0.invalidateAll();
        includeSun1.invalidateAll();
        includeSun2.invalidateAll();
        // This schedules the binding's own pass; the invalidations above only mark the rows, and
        // that pass runs them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is checked first, then each row in layout order; the first pending one ends
        // the scan, so every row is asked only when all are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included row with pending work makes this binding report pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeMon0.hasPendingBindings()) {
            return true;
        }
        if (includeMon1.hasPendingBindings()) {
            return true;
        }
        if (includeMon2.hasPendingBindings()) {
            return true;
        }
        if (includeTue0.hasPendingBindings()) {
            return true;
        }
        if (includeTue1.hasPendingBindings()) {
            return true;
        }
        if (includeTue2.hasPendingBindings()) {
            return true;
        }
        if (includeWed0.hasPendingBindings()) {
            return true;
        }
        if (includeWed1.hasPendingBindings()) {
            return true;
        }
        if (includeWed2.hasPendingBindings()) {
            return true;
        }
        if (includeThu0.hasPendingBindings()) {
            return true;
        }
        if (includeThu1.hasPendingBindings()) {
            return true;
        }
        if (includeThu2.hasPendingBindings()) {
            return true;
        }
        if (includeFri0.hasPendingBindings()) {
            return true;
        }
        if (includeFri1.hasPendingBindings()) {
            return true;
        }
        if (includeFri2.hasPendingBindings()) {
            return true;
        }
        if (includeSat0.hasPendingBindings()) {
            return true;
        }
        if (includeSat1.hasPendingBindings()) {
            return true;
        }
        if (includeSat2.hasPendingBindings()) {
            return true;
        }
        if (includeSun0.hasPendingBindings()) {
            return true;
        }
        if (includeSun1.hasPendingBindings()) {
            return true;
        }
        if (includeSun2.hasPendingBindings()) {
            return true;
        }
        // The result is false only when this binding and all 22 included rows are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call comes first, so this binding's own owner is set before the rows receive
        // the same value; passing null hands null to each row as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeMon0.setLifecycleOwner(lifecycleOwner);
        includeMon1.setLifecycleOwner(lifecycleOwner);
        includeMon2.setLifecycleOwner(lifecycleOwner);
        includeTue0.setLifecycleOwner(lifecycleOwner);
        includeTue1.setLifecycleOwner(lifecycleOwner);
        includeTue2.setLifecycleOwner(lifecycleOwner);
        includeWed0.setLifecycleOwner(lifecycleOwner);
        includeWed1.setLifecycleOwner(lifecycleOwner);
        includeWed2.setLifecycleOwner(lifecycleOwner);
        includeThu0.setLifecycleOwner(lifecycleOwner);
        includeThu1.setLifecycleOwner(lifecycleOwner);
        includeThu2.setLifecycleOwner(lifecycleOwner);
        includeFri0.setLifecycleOwner(lifecycleOwner);
        includeFri1.setLifecycleOwner(lifecycleOwner);
        includeFri2.setLifecycleOwner(lifecycleOwner);
        includeSat0.setLifecycleOwner(lifecycleOwner);
        includeSat1.setLifecycleOwner(lifecycleOwner);
        includeSat2.setLifecycleOwner(lifecycleOwner);
        includeSun0.setLifecycleOwner(lifecycleOwner);
        includeSun1.setLifecycleOwner(lifecycleOwner);
        includeSun2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field is copied and reset in the same locked block, so an invalidation during the
        // row passes below sets the flag again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included rows run every pass, in layout order.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeMon0);
        executeBindingsOn(includeMon1);
        executeBindingsOn(includeMon2);
        executeBindingsOn(includeTue0);
        executeBindingsOn(includeTue1);
        executeBindingsOn(includeTue2);
        executeBindingsOn(includeWed0);
        executeBindingsOn(includeWed1);
        executeBindingsOn(includeWed2);
        executeBindingsOn(includeThu0);
        executeBindingsOn(includeThu1);
        executeBindingsOn(includeThu2);
        executeBindingsOn(includeFri0);
        executeBindingsOn(includeFri1);
        executeBindingsOn(includeFri2);
        executeBindingsOn(includeSat0);
        executeBindingsOn(includeSat1);
        executeBindingsOn(includeSat2);
        executeBindingsOn(includeSun0);
        executeBindingsOn(includeSun1);
        executeBindingsOn(includeSun2);
    }
    /**
     * The field starts with all bits set (the underscores only group digits, and the value is -1L,
     * as in the row bindings). The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
