/*
 * Binds a news item to the news-details dialog. setNewsDto stores the item, sets bit 0x1, notifies
 * property id 2 and schedules a rebind, while invalidateAll sets 0x2. executeBindings then takes
 * and clears the flags under the lock. It reads the article, status, date and headline from the
 * stored item and writes them to the four text views. The picture and the back button are only
 * handed to the base class for callers.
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
import com.telvinor.plot.models.NewsDto;

/**
 * Dirty bit 0x1 is newsDto and 0x2 a full invalidate; the four texts come from the NewsDto, the
 * picture and the back button are only found by id.
 */
public class DialogNewsDetailsBindingImpl extends DialogNewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound text views; iv and btnBack follow them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public DialogNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for seven slots, the root plus six views. This count must grow if a
        // view is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only let mapBindings locate the views, so they are cleared once the views are
        // captured, and the root is then tagged with this binding.
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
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
        // 2 is the id of newsDto; other ids return false.
        if (2 == variableId) {
            setNewsDto((NewsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDto(@Nullable NewsDto NewsDto) {
        // Only the flag update is synchronized. executeBindings reads this field into a local
        // once, so a single pass always uses one item.
        this.mNewsDto = NewsDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable accepts, so listeners on this binding see the
        // change under that id.
        notifyPropertyChanged(2);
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
            // The flags are taken and zeroed together. A setNewsDto that lands during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDtoArticle = null;
        java.lang.String newsDtoStatusString = null;
        java.lang.String newsDtoFormattedDate = null;
        NewsDto newsDto = mNewsDto;
        java.lang.String newsDtoHeadline = null;

        // The mask 0x3 covers both the variable bit and the invalidate bit. For example, after
        // construction mDirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the texts are written even
        // if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null dto leaves every text null, so the dialog shows no stale item.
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
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, newsDtoFormattedDate);
            TextViewBindingAdapter.setText(this.tvDescription, newsDtoArticle);
            TextViewBindingAdapter.setText(this.tvStatus, newsDtoStatusString);
            TextViewBindingAdapter.setText(this.tvTitle, newsDtoHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsDto
        flag 1 (0x2L): null
    flag mapping end*/
}
