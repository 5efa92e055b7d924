/*
 * Fills one news row from a NewsDto. There are no observable fields, so only setNewsDto (flag 0x1)
 * or a full invalidation (flag 0x2) marks the binding dirty and requests a rebind. executeBindings
 * then reads the article, status string, formatted date and headline and writes them into the four
 * text views. A null NewsDto writes null into all four. The dirty bits are read and cleared under
 * the object's lock so that a change arriving during a pass is kept for the next one.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class ItemNewRowBindingImpl extends ItemNewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts v, which no expression here sets, into slot 5 of the bindings array.
        sViewsWithIds.put(R.id.v, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views by slot: 0 is the root ConstraintLayout, 1 to 4 are the text views,
        // and 5 is v.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are declared, which is why onFieldChange has nothing to
        // handle. Each view is cast from a fixed slot that must match the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so that bind() on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 guard in executeBindings includes, so the next pass
                // rewrites every text.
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
        // Id 2 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setNewsDto((com.telvinor.plot.models.NewsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsDto(@Nullable com.telvinor.plot.models.NewsDto NewsDto) {
        this.mNewsDto = NewsDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDtoArticle = null;
        java.lang.String newsDtoStatusString = null;
        java.lang.String newsDtoFormattedDate = null;
        com.telvinor.plot.models.NewsDto newsDto = mNewsDto;
        java.lang.String newsDtoHeadline = null;

        // Mask 0x3 covers both a new NewsDto and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newsDto != null) {
                    // read newsDto.article
                    newsDtoArticle = newsDto.getArticle();
                    // read newsDto.statusString
                    newsDtoStatusString = newsDto.getStatusString();
                    // read newsDto.formattedDate
                    newsDtoFormattedDate = newsDto.getFormattedDate();
                    // read newsDto.headline
                    newsDtoHeadline = newsDto.getHeadline();
                }
        }
        // TextViewBindingAdapter.setText receives null for each value the NewsDto did not supply.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsDtoFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, newsDtoArticle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, newsDtoStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsDtoHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsDto
        flag 1 (0x2L): null
    flag mapping end*/
}
