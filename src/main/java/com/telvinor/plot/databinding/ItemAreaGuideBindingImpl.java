/*
 * Renders one guide card. setGuideItem stores the item, raises bit 0x1 and asks for a rebind;
 * executeBindings then reads the item's image id, title and description and writes them to the
 * root's three child views. No view has an id, so the four-slot array from mapBindings needs no id
 * table and the superclass receives no views. hasPendingBindings stays true from construction
 * until the first pass clears the flags.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the guide picture from its drawable id and the title and description texts. Dirty bit 0x1 is
 * guideItem and 0x2 a full invalidate.
 */
public class ItemAreaGuideBindingImpl extends ItemAreaGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; every slot is either the root or a view written by
        // executeBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAreaGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAreaGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, because the pass handles both bits alike.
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
        // Variable id 9 is the only one taken; other ids return false and leave guideItem
        // unchanged.
        if (9 == variableId) {
            setGuideItem((com.telvinor.plot.ui.area.AreaGuideFragment.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideItem(@Nullable com.telvinor.plot.ui.area.AreaGuideFragment.GuideItem GuideItem) {
        this.mGuideItem = GuideItem;
        synchronized(this) {
            // Set after the field write, so a pass that sees the bit also sees the new item.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 9 changed before the rebind is scheduled.
        notifyPropertyChanged(9);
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
        com.telvinor.plot.ui.area.AreaGuideFragment.GuideItem guideItem = mGuideItem;
        int guideItemImage = 0;
        java.lang.String guideItemTitle = null;
        java.lang.String guideItemDescription = null;

        // Either bit in mask 0x3 triggers the reads; with a null item the image id stays 0 and
        // both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (guideItem != null) {
                    // read guideItem.image
                    guideItemImage = guideItem.getImage();
                    // read guideItem.title
                    guideItemTitle = guideItem.getTitle();
                    // read guideItem.description
                    guideItemDescription = guideItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageResource treats the int as a drawable resource id.
            this.mboundView1.setImageResource(guideItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guideItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, guideItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideItem
        flag 1 (0x2L): null
    flag mapping end*/
}
