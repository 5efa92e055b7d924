/*
 * Concrete binding that shows one PublicAreaDto in the area detail layout. The constructor maps
 * the view tree into nine slots, clears the lookup tags on the root and the three expression
 * texts, and schedules a first pass. setAreaDto, or setVariable with the matching id, stores the
 * area, marks flag 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings takes
 * and clears the flags under a lock. If either flag was set, it reads name, price and zone from
 * the area and writes them to tvLocation, tvPrice and textView18.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvinor.plot.R;
import com.telvinor.plot.models.publicarea.PublicAreaDto;

public class IncludePublicAreaDetailsBindingImpl extends IncludePublicAreaDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed, in slots 4 to 8. Slot 0 is the root, and
        // slots 1 to 3 are the expression texts, which mapBindings places by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.ivKk, 6);
        sViewsWithIds.put(R.id.btnPublicRoute, 7);
        sViewsWithIds.put(R.id.btnPInfo, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludePublicAreaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three tagged texts and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludePublicAreaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the three expression texts carried tags only so mapBindings could place
        // them; the tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind flag 0x2 and drops any pending 0x1. This is harmless
                // because executeBindings treats both flags the same.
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
        // Accepts only the id that setAreaDto also announces with notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not handled, and a value of the wrong type
        // for this id throws a ClassCastException.
        if (7 == variableId) {
            setAreaDto((PublicAreaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaDto(@Nullable PublicAreaDto AreaDto) {
        this.mAreaDto = AreaDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the variable are told first; the texts themselves change later, in
        // executeBindings.
        notifyPropertyChanged(7);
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
        java.lang.String areaDtoZone = null;
        java.lang.String tvPriceJavaLangStringValueOfAreaDtoCurrentPrice = null;
        // Reads the area once into a local, so all three texts in one pass come from the same
        // object.
        com.telvinor.plot.models.publicarea.PublicAreaDto areaDto = mAreaDto;
        java.lang.String areaDtoName = null;
        java.lang.Double areaDtoCurrentPrice = null;

        // The mask 0x3 covers both a new area and a full invalidation, and either one recomputes
        // all three texts. Example: setAreaDto alone leaves the flags at 0x1, and 0x1 & 0x3 = 1 is
        // nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null area, zone and name stay null, and the price goes through the
                // unboxing below with a null value.
                if (areaDto != null) {
                    // read areaDto.name
                    areaDtoName = areaDto.getName();
                    // read areaDto.currentPrice
                    areaDtoCurrentPrice = areaDto.getCurrentPrice();
                    // read areaDto.getZone(this.getRoot().getContext())
                    areaDtoZone = areaDto.getZone(getRoot().getContext());
                }


                // read String.valueOf(areaDto.currentPrice), a missing price reads as 0.0
                tvPriceJavaLangStringValueOfAreaDtoCurrentPrice = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(areaDtoCurrentPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and only sets it
            // when the text differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, areaDtoZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, areaDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringValueOfAreaDtoCurrentPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaDto
        flag 1 (0x2L): null
        flag mapping end*/
}
