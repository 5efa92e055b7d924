/*
 * Fills one history row from a ReservationsItem: the item's time, price and details go into three
 * text views, and the price turns purple_light for an earning or a guest card and colorAccent
 * otherwise. setResDto and invalidateAll only record dirty bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes the views.
 * Bit 0x1 means a new item was set and bit 0x2 means a full refresh, and either bit makes a pass
 * rewrite all three views.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the root and its three bound text views into a four-slot array, with index 0 for
     * the root layout, and hands it to the private constructor.
     */
    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the row is observed, so the item is re-read
        // only when setResDto or invalidateAll marks it dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views that carry bindings have their tags reset, and setRootTag records this binding on
        // root. invalidateAll then queues the first pass, so a new row shows data without any
        // setter call.
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        this.textView54.setTag(null);
        this.textView56.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone is enough
                // because every write in executeBindings runs on either bit. In the constructor
                // this turns the all-ones start value into 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and it is routed to setResDto. Any other id leaves the
        // binding untouched and returns false, so the caller knows nothing was set.
        if (6 == variableId) {
            setResDto((com.telvinor.plot.models.history.ReservationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResDto(@Nullable com.telvinor.plot.models.history.ReservationsItem ResDto) {
        // The field is assigned before the dirty bit is set, so a pass that starts after the bit
        // sees this item. A null item is accepted and shows empty texts.
        this.mResDto = ResDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the same lock the setters use, so a change that
        // arrives while views are being written sets fresh bits for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resDtoDetails = null;
        java.lang.String resDtoTime = null;
        int colorPrimaryTextColorOverride = 0;
        com.telvinor.plot.models.history.ReservationsItem resDto = mResDto;
        java.lang.String resDtoPrice = null;
        java.lang.Boolean resDtoIsEarningObj = null;
        boolean resDtoIsEarning = false;
        java.lang.Boolean resDtoIsGuestCard = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (resDto != null) {
                    // read resDto.details
                    resDtoDetails = resDto.getDetails();
                    // read resDto.price
                    resDtoPrice = resDto.getPrice();
                    // read resDto.time
                    resDtoTime = resDto.getTime();
                    // read resDto.isEarning
                    resDtoIsEarningObj = resDto.isEarning();
                }

                // read safeUnbox(resDto.isEarning)
                resDtoIsEarning = androidx.databinding.ViewDataBinding.safeUnbox(resDtoIsEarningObj);

                // safeUnbox turns a null isEarning, or a null item, into false. Bit 0x8 records
                // the earning branch and 0x4 the other one; only 0x4 leads to reading isGuestCard
                // below, so that getter is skipped for earnings.
                if((dirtyFlags & 0x3L) != 0) {
                    if(resDtoIsEarning) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        boolean resDtoIsGuestCardBool = false;
        if ((dirtyFlags & 0x4L) != 0) {

                if (resDto != null) {
                    // read resDto.isGuestCard
                    resDtoIsGuestCard = resDto.isGuestCard();
                }

                // read safeUnbox(resDto.isGuestCard)
                resDtoIsGuestCardBool = androidx.databinding.ViewDataBinding.safeUnbox(resDtoIsGuestCard);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxResDtoIsEarning = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // Works as a short-circuit OR: an earning is enough, and otherwise the guest-card flag
            // decides. Example: isEarning false with isGuestCard true gives purple_light, while
            // both false or a null item gives colorAccent.
            if (resDtoIsEarning) {
                androidxDatabindingViewDataBindingSafeUnboxResDtoIsEarning = true;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxResDtoIsEarning = resDtoIsGuestCardBool;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResDtoIsEarning) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (resDto.isEarning || resDto.isGuestCard) ? @color/purple_light : @color/colorAccent
                colorPrimaryTextColorOverride = androidxDatabindingViewDataBindingSafeUnboxResDtoIsEarning ? ContextCompat.getColor(getRoot().getContext(), R.color.purple_light) : ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, resDtoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, resDtoPrice);
                        // The colour applies to the price view only; the time and details views
                        // keep their layout colours.
                        this.textView54.setTextColor(colorPrimaryTextColorOverride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, resDtoDetails);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
