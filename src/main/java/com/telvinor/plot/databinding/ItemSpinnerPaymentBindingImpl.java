/*
 * Concrete payment-row binding. It writes the card name into tvName and a masked number into
 * tvNumber, built from the masked_card_number string resource and the card's last four digits.
 * setPaymentDto raises dirty bit 0x1 and invalidateAll raises bit 0x2. The next executeBindings
 * pass, seeing either bit, reads the dto once and sets both texts. Only the root, at index 0, is
 * kept privately; the two TextViews live in the parent's public fields.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Dirty bit 0x1 is paymentDto and 0x2 a full invalidate.
 */
public class ItemSpinnerPaymentBindingImpl extends ItemSpinnerPaymentBinding {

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

    public ItemSpinnerPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: index 0 is the root, 1 is tvName and 2 is tvNumber, as the constructor's casts
        // show. sViewsWithIds is null, so neither TextView is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views have their tags cleared along with the root, freeing setTag for callers.
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending flags with 0x2, which the 0x3 mask treats the same as a
                // set.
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
        // Id 10 is the one routed to setPaymentDto and reported by notifyPropertyChanged. Other
        // ids return false and change nothing.
        if (10 == variableId) {
            setPaymentDto((com.telvinor.plot.models.profile.PaymentDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDto(@Nullable com.telvinor.plot.models.profile.PaymentDto PaymentDto) {
        this.mPaymentDto = PaymentDto;
        synchronized(this) {
            // ORed in so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Schedules the pass; tvName and tvNumber keep their old text until it runs.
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
        java.lang.String paymentDtoCardName = null;
        java.lang.String paymentDtoLast4 = null;
        java.lang.String tvNumberAndroidStringMaskedCardNumber = null;
        // A local snapshot, so the name and last4 come from the same dto.
        com.telvinor.plot.models.profile.PaymentDto paymentDto = mPaymentDto;

        // With flags 0x1 after a setter, 0x1 & 0x3 = 0x1 and the texts are rebuilt. With 0 the
        // pass leaves both views alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null dto both strings stay null. tvName is then set to null, and the
                // format call below still runs with a null argument.
                if (paymentDto != null) {
                    // read paymentDto.cardName
                    paymentDtoCardName = paymentDto.getCardName();
                    // read paymentDto.last4
                    paymentDtoLast4 = paymentDto.getLast4();
                }

                // read @string/masked_card_number(paymentDto.last4), e.g. "**** 4242"
                tvNumberAndroidStringMaskedCardNumber = this.tvNumber.getResources().getString(R.string.masked_card_number, paymentDtoLast4);
        }
        // The same mask, so both TextViews are written together in every pass that rebuilt them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, paymentDtoCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidStringMaskedCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDto
        flag 1 (0x2L): null
    flag mapping end*/
}
