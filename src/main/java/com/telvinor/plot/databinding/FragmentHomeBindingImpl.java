/*
 * Wires the fragment_home layout to seven included sub-bindings. The constructor maps 14 slots:
 * five includes go to the base class, and two more (main menu and search address) are kept here.
 * This binding has no variables of its own. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all fan out to the seven children. onFieldChange sets one dirty bit per
 * base-class include when that include reports field 0. All flags live in one long guarded by
 * synchronized(this).
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are containers that host includes. Slot 1 (the content layout) holds four
        // includes at 5 to 8, slot 2 holds the main menu at 9, slot 3 the active-parking dialog at
        // 10, and slot 4 the search-address include at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"marker_view_center_pin", "bottom_menu_more", "dialog_area_details", "include_public_area_details"},
            new int[] {5, 6, 7, 8},
            new int[] {com.telvinor.plot.R.layout.marker_view_center_pin, com.telvinor.plot.R.layout.bottom_menu_more, com.telvinor.plot.R.layout.dialog_area_details, com.telvinor.plot.R.layout.include_public_area_details});
        sIncludes.setIncludes(2, 
            new String[] {"include_main_menu"},
            new int[] {9},
            new int[] {com.telvinor.plot.R.layout.include_main_menu});
        sIncludes.setIncludes(3, 
            new String[] {"dialog_active_parking"},
            new int[] {10},
            new int[] {com.telvinor.plot.R.layout.dialog_active_parking});
        sIncludes.setIncludes(4, 
            new String[] {"include_google_search_address"},
            new int[] {11},
            new int[] {com.telvinor.plot.R.layout.include_google_search_address});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views are found by id, at slots 12 and 13; slot 0 is the root.
        sViewsWithIds.put(com.telvinor.plot.R.id.btn_locate, 12);
        sViewsWithIds.put(com.telvinor.plot.R.id.cv_zoom_level, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.telvinor.plot.databinding.IncludeGoogleSearchAddressBinding includeGoogleSearch;
    @Nullable
    private final com.telvinor.plot.databinding.IncludeMainMenuBinding includeMainMenu;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five localFieldId cases, 0 to 4, handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.telvinor.plot.databinding.BottomMenuMoreBinding) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.telvinor.plot.databinding.DialogActiveParkingBinding) bindings[10]
            , (com.telvinor.plot.databinding.DialogAreaDetailsBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.telvinor.plot.databinding.IncludePublicAreaDetailsBinding) bindings[8]
            , (com.telvinor.plot.databinding.MarkerViewCenterPinBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The container tags are cleared now that mapBindings has found the containers; slot 1 is
        // cleared once the content layout is stored below.
        this.incGoogleSearch.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 11 holds the search-address binding nested inside the incGoogleSearch
        // RelativeLayout from slot 4.
        this.includeGoogleSearch = (com.telvinor.plot.databinding.IncludeGoogleSearchAddressBinding) bindings[11];
        setContainedBinding(this.includeGoogleSearch);
        // Slot 9 holds the main-menu binding nested inside rlMainMenu from slot 2.
        this.includeMainMenu = (com.telvinor.plot.databinding.IncludeMainMenuBinding) bindings[9];
        setContainedBinding(this.includeMainMenu);
        this.rlActivity.setTag(null);
        this.rlMainMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here; the five lower bits are set only by the onChange
                // handlers. Every child is then invalidated so the next pass rebinds all included
                // content.
                mDirtyFlags = 0x20L;
        }
        mapCarPin.invalidateAll();
        bottomMenuMore.invalidateAll();
        incAreaDetails.invalidateAll();
        incPublicArea.invalidateAll();
        includeMainMenu.invalidateAll();
        incActivity.invalidateAll();
        includeGoogleSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in a fixed order. The first child with
        // pending work ends the check with true.
        if (mapCarPin.hasPendingBindings()) {
            return true;
        }
        if (bottomMenuMore.hasPendingBindings()) {
            return true;
        }
        if (incAreaDetails.hasPendingBindings()) {
            return true;
        }
        if (incPublicArea.hasPendingBindings()) {
            return true;
        }
        if (includeMainMenu.hasPendingBindings()) {
            return true;
        }
        if (incActivity.hasPendingBindings()) {
            return true;
        }
        if (includeGoogleSearch.hasPendingBindings()) {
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
        // The same owner is passed to all seven children, so the whole screen shares one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapCarPin.setLifecycleOwner(lifecycleOwner);
        bottomMenuMore.setLifecycleOwner(lifecycleOwner);
        incAreaDetails.setLifecycleOwner(lifecycleOwner);
        incPublicArea.setLifecycleOwner(lifecycleOwner);
        includeMainMenu.setLifecycleOwner(lifecycleOwner);
        incActivity.setLifecycleOwner(lifecycleOwner);
        includeGoogleSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the handler, and each handler sets bit 1 << localFieldId. For
        // example, id 3 gives 0x8 and id 4 gives 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapCarPin((com.telvinor.plot.databinding.MarkerViewCenterPinBinding) object, fieldId);
            case 1 :
                return onChangeIncAreaDetails((com.telvinor.plot.databinding.DialogAreaDetailsBinding) object, fieldId);
            case 2 :
                return onChangeIncActivity((com.telvinor.plot.databinding.DialogActiveParkingBinding) object, fieldId);
            case 3 :
                return onChangeBottomMenuMore((com.telvinor.plot.databinding.BottomMenuMoreBinding) object, fieldId);
            case 4 :
                return onChangeIncPublicArea((com.telvinor.plot.databinding.IncludePublicAreaDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapCarPin(com.telvinor.plot.databinding.MarkerViewCenterPinBinding MapCarPin, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAreaDetails(com.telvinor.plot.databinding.DialogAreaDetailsBinding IncAreaDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncActivity(com.telvinor.plot.databinding.DialogActiveParkingBinding IncActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMenuMore(com.telvinor.plot.databinding.BottomMenuMoreBinding BottomMenuMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPublicArea(com.telvinor.plot.databinding.IncludePublicAreaDetailsBinding IncPublicArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll, and the flags read above are not
        // consulted. Each child runs whatever bindings it has pending.
        executeBindingsOn(mapCarPin);
        executeBindingsOn(bottomMenuMore);
        executeBindingsOn(incAreaDetails);
        executeBindingsOn(incPublicArea);
        executeBindingsOn(includeMainMenu);
        executeBindingsOn(incActivity);
        executeBindingsOn(includeGoogleSearch);
    }
    /**
     * The initial all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mapCarPin
        flag 1 (0x2L): incAreaDetails
        flag 2 (0x4L): incActivity
        flag 3 (0x8L): bottomMenuMore
        flag 4 (0x10L): incPublicArea
        flag 5 (0x20L): null
    flag mapping end*/
}
