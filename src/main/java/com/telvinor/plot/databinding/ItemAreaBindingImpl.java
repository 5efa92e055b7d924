/*
 * Concrete binding for an area row. mapBindings fills five slots: the root, two views carrying
 * expressions and two id-only views. The private constructor sorts these into the superclass
 * fields and the private mboundView0 and mboundView2. setAreaDto and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings then reads the current AreaDto once and pushes
 * its strings into the two TextViews.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Writes the area's name into textView8 and its address into the line below. Dirty bit 0x1 is
 * areaDto and 0x2 a full invalidate.
 */
public class ItemAreaBindingImpl extends ItemAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the id-only views are listed here. Slots 1 and 2 hold views found through their
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbStatus, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the name TextView, becomes textView8; slot 3 is the SwitchButton and slot 4 is
        // tvEdit. The 0 means AreaDto is not observed as a field.
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough: executeBindings masks with 0x3, so the texts are
                // rewritten from whatever mAreaDto holds.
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
        // Id 7 routes to setAreaDto, and a value of another type throws ClassCastException there.
        // Any other id returns false and changes nothing.
        if (7 == variableId) {
            setAreaDto((com.telvinor.plot.models.profile.AreaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaDto(@Nullable com.telvinor.plot.models.profile.AreaDto AreaDto) {
        this.mAreaDto = AreaDto;
        synchronized(this) {
            // OR-ed, so a pending invalidate bit survives alongside this one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind request, and also when the same object is set
        // again.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // AreaDto is not observed, so edits to the name or address inside the same object show
        // only after setAreaDto or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvinor.plot.models.profile.AreaDto areaDto = mAreaDto;
        java.lang.String areaDtoName = null;
        java.lang.String areaDtoAddress = null;

        // Example: flags are 0x2 after construction and 0x1 or 0x3 after setAreaDto. Each of these
        // ANDed with 0x3 is non-zero, so the texts are refreshed. Only zero flags skip the reads
        // and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null areaDto both strings stay null, and the TextViews are blanked.
                if (areaDto != null) {
                    // read areaDto.name
                    areaDtoName = areaDto.getName();
                    // read areaDto.address
                    areaDtoAddress = areaDto.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text matches
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, areaDtoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, areaDtoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaDto
        flag 1 (0x2L): null
    flag mapping end*/
}
