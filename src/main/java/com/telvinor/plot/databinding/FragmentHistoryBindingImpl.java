/*
 * Connects the fragment_history layout to its binding. The constructor maps six view slots,
 * including a nested include_history binding inside the collapsing toolbar. This binding has no
 * variables of its own. Invalidating, checking for pending work, setting a lifecycle owner and
 * executing bindings are each passed on to that nested binding, so a rebind of this screen
 * refreshes only the included content.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root, 1 the collapsing toolbar that hosts the include, 2 the
        // include_history binding, and 3 to 5 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_history"},
            new int[] {2},
            new int[] {com.telvinor.plot.R.layout.include_history});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvinor.plot.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.telvinor.plot.R.id.tl_tabs, 4);
        sViewsWithIds.put(com.telvinor.plot.R.id.vp_history, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @Nullable
    private final com.telvinor.plot.databinding.IncludeHistoryBinding includeHistory;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.telvinor.plot.views.NonSwipeableViewPager) bindings[5]
            );
        this.collapsingToolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings fills slot 2 with the nested binding built from include_history, and
        // setContainedBinding registers it as part of this binding.
        this.includeHistory = (com.telvinor.plot.databinding.IncludeHistoryBinding) bindings[2];
        setContainedBinding(this.includeHistory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its views would keep old values after a full
        // rebind of this screen.
        includeHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (includeHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so both bindings follow one lifecycle.
        includeHistory.setLifecycleOwner(lifecycleOwner);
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
        // The flags are cleared but never read. The only binding work here is running the
        // include's pending bindings.
        executeBindingsOn(includeHistory);
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
