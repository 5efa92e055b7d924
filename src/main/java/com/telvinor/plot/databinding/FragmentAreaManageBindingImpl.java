/*
 * Connects the area-manage layout's views to its binding. A static table maps view ids to slots,
 * and mapBindings fills a 28-slot array from the inflated root. The private constructor then hands
 * the cast slots to the parent class. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * state.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public class FragmentAreaManageBindingImpl extends FragmentAreaManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 27, and
        // slot 0 is left for the root, which is why mapBindings is asked for 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(2131296402, 2);
        sViewsWithIds.put(2131296505, 3);
        sViewsWithIds.put(2131297006, 4);
        sViewsWithIds.put(2131296598, 5);
        sViewsWithIds.put(2131297007, 6);
        sViewsWithIds.put(2131296599, 7);
        sViewsWithIds.put(2131297008, 8);
        sViewsWithIds.put(2131296600, 9);
        sViewsWithIds.put(2131297009, 10);
        sViewsWithIds.put(2131296601, 11);
        sViewsWithIds.put(2131296504, 12);
        sViewsWithIds.put(2131296602, 13);
        sViewsWithIds.put(2131296603, 14);
        sViewsWithIds.put(2131296604, 15);
        sViewsWithIds.put(2131296605, 16);
        sViewsWithIds.put(R.id.tvStepA, 17);
        sViewsWithIds.put(R.id.tvStepB, 18);
        sViewsWithIds.put(R.id.tvStepC, 19);
        sViewsWithIds.put(R.id.tvStepD, 20);
        sViewsWithIds.put(2131297051, 21);
        sViewsWithIds.put(R.id.tvSteps, 22);
        sViewsWithIds.put(2131296401, 23);
        sViewsWithIds.put(2131296347, 24);
        sViewsWithIds.put(2131296350, 25);
        sViewsWithIds.put(2131296668, 26);
        sViewsWithIds.put(2131296666, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAreaManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object[28] by looking up each view's
        // id in sViewsWithIds. That array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAreaManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent constructor's parameter order. For example, the
        // Button in slot 24 is the first view argument and the pager in slot 21 is the last. The 0
        // is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.telvinor.plot.views.NonSwipeableViewPager) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the root's plain view tag is cleared. setRootTag then records this
        // binding on the root, so later binding lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The lock guards mDirtyFlags, which executeBindings also
                // reads and clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means an invalidateAll that races with this call
            // either lands first and is consumed, or lands after and schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
