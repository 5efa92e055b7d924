/*
 * Fills one payment row from a PaymentDto. setPaymentDto sets flag 0x1, or invalidateAll sets 0x2,
 * and either requests a rebind. executeBindings then reads the last four digits, card name,
 * buisnessCard and default flags once and writes two texts and two visibilities. There are no
 * observable fields, so a change inside an existing PaymentDto shows only after setPaymentDto or
 * invalidateAll is called again.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class ItemPaymentBindingImpl extends ItemPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts textView9 and ivStar, which no expression here sets, into slots 5 and 6; their tags
        // are not cleared below.
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.ivStar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views by slot: 0 is the root ConstraintLayout, 1 to 4 are the bound
        // views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no local observable fields. Each view is cast from a fixed slot that must agree
        // with the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.view.setTag(null);
        // Tags the root with this binding so that bind() on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 guard includes, so the next pass
                // recomputes every view.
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
        // Id 10 is the only variable accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setPaymentDto((com.telvinor.plot.models.profile.PaymentDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentDto(@Nullable com.telvinor.plot.models.profile.PaymentDto PaymentDto) {
        this.mPaymentDto = PaymentDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock, so a change made during the pass marks
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentDtoLast4 = null;
        com.telvinor.plot.models.profile.PaymentDto paymentDto = mPaymentDto;
        int ivCrossViewINVISIBLEViewVISIBLE = 0;
        int viewViewINVISIBLEViewVISIBLE = 0;
        boolean paymentDtoBuisnessCard = false;
        java.lang.String paymentDtoCardName = null;
        boolean paymentDtoIsDefault = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null PaymentDto the texts stay null and both booleans stay false, which
                // leaves ivCross and view VISIBLE.
                if (paymentDto != null) {
                    // read paymentDto.last4
                    paymentDtoLast4 = paymentDto.getLast4();
                    // read paymentDto.cardName
                    paymentDtoCardName = paymentDto.getCardName();
                    // read paymentDto.buisnessCard
                    paymentDtoBuisnessCard = paymentDto.isBuisnessCard();
                    // read paymentDto.default
                    paymentDtoIsDefault = paymentDto.isDefault();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDtoBuisnessCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDtoIsDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read paymentDto.buisnessCard ? View.INVISIBLE : View.VISIBLE
                ivCrossViewINVISIBLEViewVISIBLE = ((paymentDtoBuisnessCard)) ? View.INVISIBLE : View.VISIBLE;
                // read paymentDto.default ? View.INVISIBLE : View.VISIBLE
                viewViewINVISIBLEViewVISIBLE = ((paymentDtoIsDefault)) ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: buisnessCard true and isDefault false give an INVISIBLE ivCross and a VISIBLE
        // view. The reverse pair gives the opposite. INVISIBLE keeps each view's space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCross.setVisibility(ivCrossViewINVISIBLEViewVISIBLE);
            // Writes the last four digits and the card name, or null for each when no PaymentDto
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, paymentDtoLast4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, paymentDtoCardName);
            this.view.setVisibility(viewViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDto
        flag 1 (0x2L): null
        flag 2 (0x4L): paymentDto.default ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): paymentDto.default ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): paymentDto.buisnessCard ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): paymentDto.buisnessCard ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
