/*
 * Fills the parking receipt dialog from the stored ReservationDto. setEndResDto stores the
 * reservation, sets bit 0x1, notifies id 23 and schedules a rebind, while the constructor's
 * invalidateAll sets 0x2. executeBindings takes and clears those flags under the lock. It reads
 * the title (built with the root view's context), the place, price, payment details, discount
 * details and the reward-point flag. It then writes the five text views and sets the discount
 * line's visibility. The buttons, the send spinner and the overlay are only passed to the base
 * class.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvinor.plot.R;
import com.telvinor.plot.models.ReservationDto;

/**
 * Binds the receipt texts from endResDto: title, place and times, price, payment line, and the
 * discount line, which shows only when reward points were used. Dirty bit 0x1 is endResDto and 0x2
 * a full invalidate.
 */
public class DialogParkingRecieptBindingImpl extends DialogParkingRecieptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound text views, which have no ids; the views code reaches follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSendEmail, 6);
        sViewsWithIds.put(R.id.pbSendMail, 7);
        sViewsWithIds.put(R.id.btnBackToMap, 8);
        sViewsWithIds.put(R.id.rlProgress, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogParkingRecieptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten is the root plus the nine views below. It must cover the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogParkingRecieptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, back-to-map button first, so
        // these indices are not ascending. Each one must match the slot its id was given above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These five text views have no ids, so they are kept as private fields that only
        // executeBindings reaches. Their mapping tags are cleared once they are captured.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the id of endResDto; other ids return false.
        if (23 == variableId) {
            setEndResDto((ReservationDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndResDto(@Nullable ReservationDto EndResDto) {
        // Only the flag is written under the lock. The field is read once into a local at the
        // start of executeBindings.
        this.mEndResDto = EndResDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 23 is the id that setVariable matches, so setVariable(23, dto) and a direct call take
        // the same path.
        notifyPropertyChanged(23);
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
        // localize variables for thread safety
        // endResDto
        ReservationDto endResDto = mEndResDto;
        // endResDto.getTitle(context)
        android.text.SpannableString endResDtoGetTitleContext = null;
        // endResDto.place
        android.text.SpannableString endResDtoPlace = null;
        // endResDto.price
        java.lang.String endResDtoPrice = null;
        // endResDto.paymentDetailsForParkingReceipt
        android.text.SpannableString endResDtoPaymentDetailsForParkingReceipt = null;
        // endResDto.discountDetails
        java.lang.String endResDtoDiscountDetails = null;
        // endResDto.useRewardPoints
        boolean endResDtoUseRewardPoints = false;
        // 0 equals View.VISIBLE. This default is always overwritten inside the 0x3 branch before
        // the line at the end reads it.
        int endResDtoUseRewardPointsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no reservation set, every text is cleared and the discount line hidden.
                if (endResDto != null) {
                    // read endResDto.getTitle(context)
                    endResDtoGetTitleContext = endResDto.getTitle(getRoot().getContext());
                    // read endResDto.place
                    endResDtoPlace = endResDto.getPlace();
                    // read endResDto.price
                    endResDtoPrice = endResDto.getPrice();
                    // read endResDto.paymentDetailsForParkingReceipt
                    endResDtoPaymentDetailsForParkingReceipt = endResDto.getPaymentDetailsForParkingReceipt();
                    // read endResDto.discountDetails
                    endResDtoDiscountDetails = endResDto.getDiscountDetails();
                    // read endResDto.useRewardPoints
                    endResDtoUseRewardPoints = endResDto.getUseRewardPoints();
                }
            // This repeats the outer test, so it holds here. The bit records which branch of the
            // visibility choice applies, and it changes only the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(endResDtoUseRewardPoints) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read endResDto.useRewardPoints ? View.VISIBLE : View.GONE
                endResDtoUseRewardPointsViewVISIBLEViewGONE = ((endResDtoUseRewardPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // SpannableString and String values both go through the CharSequence setter, so the
            // spans in the title, place and payment lines reach the views.
            TextViewBindingAdapter.setText(this.mboundView1, endResDtoGetTitleContext);
            TextViewBindingAdapter.setText(this.mboundView2, endResDtoPlace);
            TextViewBindingAdapter.setText(this.mboundView3, endResDtoPrice);
            TextViewBindingAdapter.setText(this.mboundView4, endResDtoPaymentDetailsForParkingReceipt);
            TextViewBindingAdapter.setText(this.mboundView5, endResDtoDiscountDetails);
            // Only the discount line's visibility depends on data. The other four text views keep
            // the visibility the layout gives them.
            this.mboundView5.setVisibility(endResDtoUseRewardPointsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endResDto
        flag 1 (0x2L): null
        flag 2 (0x4L): endResDto.useRewardPoints ? View.VISIBLE : View.GONE
        flag 3 (0x8L): endResDto.useRewardPoints ? View.VISIBLE : View.GONE
    flag mapping end*/
}
