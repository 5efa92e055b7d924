/*
 * Binds the dialog_area_not_available layout, whose root is a CardView, and keeps two TextViews in
 * step with the name and address of the current ParkingArea. setAreaDto records bit 0x1 and
 * invalidateAll sets bit 0x2, each requesting a rebind. executeBindings then clears the bits under
 * the lock and, if either was set, writes both texts from one read of mAreaDto. The remaining
 * views are only located and handed to the parent class.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class DialogAreaNotAvailableBindingImpl extends DialogAreaNotAvailableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id with their array slots; slots 1 and 2, tvAreaName and
        // tvAreaAddress, carry binding expressions and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.btnWhiteUser, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.textView15, 8);
        sViewsWithIds.put(R.id.rcvSchedule, 9);
        sViewsWithIds.put(R.id.pbSchedule, 10);
        sViewsWithIds.put(R.id.svDesc, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.btnFutureUser, 13);
        sViewsWithIds.put(R.id.pbFutureReservation, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogAreaNotAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 15 slots, 0 to 14, with 14 used by pbFutureReservation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAreaNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the slot map above and the parent constructor's parameter order; note
        // that tvAreaAddress takes slot 2 and tvAreaName slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tags mapBindings used to find the root and the two bound views.
        this.mboundView0.setTag(null);
        this.tvAreaAddress.setTag(null);
        this.tvAreaName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes both texts, leaving them null until an
        // area is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 discards the 0x1 bit, but 0x2 alone already
                // triggers a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of areaDto
        if (7 == variableId) {
            setAreaDto((com.telvinor.plot.models.ParkingArea) variable);
        }
        else {
            // Ids other than 7 leave the binding untouched and return false; a non-ParkingArea
            // value for id 7 fails the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaDto(@Nullable com.telvinor.plot.models.ParkingArea AreaDto) {
        this.mAreaDto = AreaDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 7 at once; the TextViews change later, when the
        // scheduled rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this always reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a concurrent setAreaDto set new bits that
            // cause a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String areaDtoAreaName = null;
        com.telvinor.plot.models.ParkingArea areaDto = mAreaDto;
        java.lang.String areaAddress = null;

        // 0x3 fires on either a new area or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null area leaves both strings null, so both TextViews are set to null text; an
                // area named North Lot at 5 Main St shows exactly those two strings.
                if (areaDto != null) {
                    // read areaDto.areaName
                    areaDtoAreaName = areaDto.getAreaName();
                    // read areaDto.areaAddress
                    areaAddress = areaDto.getAreaAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaAddress, areaAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, areaDtoAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaDto
        flag 1 (0x2L): null
    flag mapping end*/
}
