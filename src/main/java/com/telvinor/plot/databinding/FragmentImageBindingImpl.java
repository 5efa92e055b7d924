/*
 * Loads one image URL into the ImageView iv. setImageUrl stores the url, sets bit 0x1, notifies
 * and requests a rebind. executeBindings then passes the url, pb and a placeholder drawable to
 * ImageBindingUtils.loadImage. The constructor maps three views, clears their marker tags and
 * invalidates everything, so the first pass calls loadImage even when no url has been set yet.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Dirty bit 0x1 is imageUrl and 0x2 a full invalidate; the url is loaded into iv through
 * ImageBindingUtils, which shows pb until the image arrives.
 */
public class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pb is found by id and placed in slot 2; iv carries a binding marker instead, so
        // mapBindings puts it in slot 1.
        sViewsWithIds.put(R.id.pb, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: slot 0 is the root, slot 1 iv and slot 2 pb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // iv had a binding marker, so its tag is cleared too; pb was found by id and carries none.
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
                // reloads the current url.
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
        // 8 is the id setImageUrl notifies with. Any other id returns false, telling the caller
        // this layout has no such variable, and a non-String value fails the cast.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The field is written before the bit is set, so the pass that follows reads the new url.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property 8 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(8);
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
        // Read once; if setImageUrl runs meanwhile it sets 0x1 again and the next pass loads the
        // newer url.
        java.lang.String imageUrl = mImageUrl;

        // After setImageUrl the flags are 0x1, and 0x1 & 0x3 = 0x1, so loadImage runs; after
        // invalidateAll they are 0x2, also nonzero. Setting the same url twice therefore loads it
        // twice.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null url is passed through unchanged.
            com.telvinor.plot.utils.ImageBindingUtils.loadImage(this.iv, imageUrl, this.pb, R.drawable.placeholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
