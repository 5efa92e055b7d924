/*
 * Locates the views of dialog_area_details once, then copies fields of the current
 * ParkingAreaDetailsDto into five TextViews. setDetailDto and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads the dto if any relevant bit was set, and writes the texts. The lock guards
 * only the flag word, so a setter may run on another thread while the views are updated on the UI
 * thread.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class DialogAreaDetailsBindingImpl extends DialogAreaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slots 1 to 5 hold
        // the bound TextViews, which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.tvSlots, 7);
        sViewsWithIds.put(R.id.textView17, 8);
        sViewsWithIds.put(R.id.svDesc, 9);
        sViewsWithIds.put(R.id.btnRoute, 10);
        sViewsWithIds.put(R.id.btnPInfo, 11);
        sViewsWithIds.put(R.id.btnPhotos, 12);
        sViewsWithIds.put(R.id.rlView, 13);
        sViewsWithIds.put(R.id.pbLoadingDetails, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAreaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one past the highest slot used, which is 14 for pbLoadingDetails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAreaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match that view's slot: tvAddress is 1, tvAvailableSlots 2, tvPrice 3,
        // tvName 4 and tvDesc 5. A wrong index hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAvailableSlots.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Links the root view to this binding so it can later be looked up from the root.
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes every text even before a dto is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops a pending dto bit, which does no harm because bit 0x2 alone
                // already makes executeBindings rebuild every text.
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
        // 15 is the binding variable id of detailDto
        if (15 == variableId) {
            setDetailDto((com.telvinor.plot.models.ParkingAreaDetailsDto) variable);
        }
        else {
            // Any other id leaves this binding unchanged and reports false; a value of the wrong
            // type for id 15 throws ClassCastException in the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailDto(@Nullable com.telvinor.plot.models.ParkingAreaDetailsDto DetailDto) {
        this.mDetailDto = DetailDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks for id 15 run now, while the text views change only when the
        // requested rebind runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailDtoTotalCapacity = 0;
        java.lang.String detailDtoRules = null;
        java.lang.String detailDtoName = null;
        java.lang.Double detailDtoCurrentPrice = null;
        int detailDtoAvailableCapacity = 0;
        java.lang.String detailDtoAddress = null;
        com.telvinor.plot.models.ParkingAreaDetailsDto detailDto = mDetailDto;
        java.lang.String stringValueOfDetailDtoCurrentPrice = null;
        java.lang.String detailDtoAvailableCapacity1 = null;
        java.lang.String totalCapacity = null;

        // The mask 0x3 covers both the dto bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto the locals keep their defaults: the strings stay null, both
                // capacities stay 0 and the price stays null.
                if (detailDto != null) {
                    // read detailDto.totalCapacity
                    detailDtoTotalCapacity = detailDto.getTotalCapacity();
                    // read detailDto.rules
                    detailDtoRules = detailDto.getRules();
                    // read detailDto.name
                    detailDtoName = detailDto.getName();
                    // read detailDto.address
                    detailDtoAddress = detailDto.getAddress();
                    // read detailDto.availableCapacity
                    detailDtoAvailableCapacity = detailDto.getAvailableCapacity();
                    // read detailDto.currentPrice
                    detailDtoCurrentPrice = detailDto.getCurrentPrice();
                }


            // read (detailDto.availableCapacity) + ("/")
            detailDtoAvailableCapacity1 = (detailDtoAvailableCapacity) + ("/");
            // read String.valueOf(detailDto.currentPrice)
            stringValueOfDetailDtoCurrentPrice = java.lang.String.valueOf(((androidx.databinding.ViewDataBinding.safeUnbox(detailDtoCurrentPrice))));
            // read ((detailDto.availableCapacity) + ("/")) + (detailDto.totalCapacity)
            totalCapacity = detailDtoAvailableCapacity1 + detailDtoTotalCapacity;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailDtoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableSlots, totalCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, detailDtoRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, detailDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfDetailDtoCurrentPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailDto
        flag 1 (0x2L): null
    flag mapping end*/
}
