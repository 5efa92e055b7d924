/*
 * Binds a PermitAreaDetailDto to a guest-card detail screen. The constructor finds the views of an
 * 18-slot layout, and setDetail stores the DTO, marks it dirty and asks for a rebind.
 * executeBindings later reads email, phone, address, parking code and guest-card count from the
 * DTO. It writes them into six views and shows two of them only when the count is positive. One
 * long of dirty bits, guarded by synchronized(this), is shared by setDetail, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGuestCardDetailBindingImpl extends FragmentGuestCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table maps view ids to slots 7 to 17 of the bindings array. Slot 0 is the root, and
        // the table starts at 7, so slots 1 to 6 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvinor.plot.R.id.sv, 7);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv1, 8);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv2, 9);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv4, 10);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv5, 11);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv6, 12);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv7, 13);
        sViewsWithIds.put(com.telvinor.plot.R.id.tv10, 14);
        sViewsWithIds.put(2131296628, 15);
        sViewsWithIds.put(2131296663, 16);
        sViewsWithIds.put(2131296344, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGuestCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings is the bindings array length. It must stay above the
        // highest slot used (17), or the casts in the private constructor would index past the
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGuestCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The array is cast slot by slot into the base class's view
        // fields, so the slot order here must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has found the views, their tags are cleared: here for the root and for
        // the six text views that executeBindings writes.
        this.rootLayout.setTag(null);
        this.tv3.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // bind before any detail is set, so a null detail yields null texts, a "0" parking code
        // and hidden count views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It lies inside the 0x3 mask that
                // executeBindings tests, so a full invalidation refreshes every view even if
                // setDetail was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding answers to for the detail variable, the same id setDetail
        // notifies with. Any other id returns false, so the caller knows nothing was set.
        if (24 == variableId) {
            setDetail((com.telvinor.plot.models.profile.PermitAreaDetailDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.telvinor.plot.models.profile.PermitAreaDetailDto Detail) {
        // Null is accepted; executeBindings then treats every detail field as absent.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 24 changed before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is tracked (field count 0), so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setDetail arriving mid-bind
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detail
        com.telvinor.plot.models.profile.PermitAreaDetailDto detail = mDetail;
        // detail.email
        java.lang.String detailEmail = null;
        // detail.address
        java.lang.String detailAddress = null;
        // detail.totalGuestCardsCount
        java.lang.Integer detailTotalGuestCardsCount = null;
        // detail.totalGuestCardsCount > 0
        boolean detailTotalGuestCardsCountGt_01 = false;
        // detail.phone
        java.lang.String detailPhone = null;
        int tv9VisibilityAndroidViewViewGONETvTv8AndroidViewViewGONE = 0;
        java.lang.String detailParkingCodeInt = null;
        int detailTotalGuestCardsCountInt = 0;
        // detail.parkingCode
        java.lang.Integer detailParkingCode = null;



        // Mask 0x3 covers both the detail bit (0x1) and the full-invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, all five locals stay null.
                if (detail != null) {
                    // read detail.email
                    detailEmail = detail.getEmail();
                    // read detail.totalGuestCardsCount
                    detailTotalGuestCardsCount = detail.getTotalGuestCardsCount();
                    // read detail.phone
                    detailPhone = detail.getPhone();
                    // read detail.address
                    detailAddress = detail.getAddress();
                    // read detail.parkingCode
                    detailParkingCode = detail.getParkingCode();
                }


                // safeUnbox turns a null Integer into 0, so a missing count behaves as zero: count
                // null gives 0, which is not greater than 0, so the views become GONE.
                detailTotalGuestCardsCountInt = androidx.databinding.ViewDataBinding.safeUnbox(detailTotalGuestCardsCount);


                // read detail.parkingCode
                detailParkingCodeInt = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(detailParkingCode));


                // read detail.totalGuestCardsCount > 0
                detailTotalGuestCardsCountGt_01 = detailTotalGuestCardsCountInt > 0;
            // Bits 0x8 and 0x4 are set only in the local copy, recording which side of the count
            // test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailTotalGuestCardsCountGt_01) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read detail.totalGuestCardsCount > 0 ? View.VISIBLE : View.GONE
                tv9VisibilityAndroidViewViewGONETvTv8AndroidViewViewGONE = ((detailTotalGuestCardsCountGt_01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when a bit in 0x3 was set; with no such bit they keep their
            // previous content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, detailParkingCodeInt);
            this.tv8.setVisibility(tv9VisibilityAndroidViewViewGONETvTv8AndroidViewViewGONE);
            this.tv9.setVisibility(tv9VisibilityAndroidViewViewGONETvTv8AndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, detailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, detailPhone);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
