/*
 * Loads one image into the page's ImageView, with its ProgressBar shown alongside. setImagePath,
 * or setVariable with id 3, stores the path, sets dirty bit 0x1, notifies listeners and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and
 * calls loadImage whenever either bit is set, so each new path, and each full invalidate, starts a
 * fresh load with the placeholder drawable.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Dirty bit 0x1 is imagePath and 0x2 a full invalidate; the image and its progress bar have no
 * ids, so they are kept here as mboundView1 and mboundView2.
 */
public class ItemFullScreenImageBindingImpl extends ItemFullScreenImageBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ItemFullScreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the ImageView and the ProgressBar, each found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass calls loadImage even if
        // no path was set.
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
        // Any other id returns false; a non-String value for id 3 fails the cast.
        if (3 == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that imagePath changed before the rebind is scheduled.
        notifyPropertyChanged(3);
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
        // Read after the flags are cleared, so a path set during this pass is used now, and its
        // flag also schedules one more pass.
        java.lang.String imagePath = mImagePath;

        // Example: setImagePath on a page that is already bound gives flags 0x1, and 0x1 & 0x3 is
        // nonzero, so the load repeats even if the path is the same string.
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress bar shows until Glide has the image (or fails and shows the
            // placeholder).
            com.telvinor.plot.utils.ImageBindingUtils.loadImage(this.mboundView1, imagePath, this.mboundView2, R.drawable.placeholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
    flag mapping end*/
}
