/*
 * Keeps the two EditTexts in step with an AlreadyUserDto. Binding writes the object's user name
 * and password into the fields, and two inverse listeners copy typed text back through the
 * setters. mDirtyFlags uses 0x1 for a new alreadyUser and 0x2 for a full invalidate.
 * executeBindings sets the text when either bit is set, and attaches the text watchers only when
 * 0x2 is set. setAlreadyUser, and setVariable with id 14, are the way a DTO reaches the binding.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvinor.plot.models.AlreadyUserDto;

/**
 * Binds alreadyUser.userName and alreadyUser.password two ways to the two input fields, so what
 * the user types is in the object when the fragment reads it.
 */
public class FragmentAlreadyUserBindingImpl extends FragmentAlreadyUserBinding  {

    /**
     * No includes and no id-only views: both EditTexts are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alreadyUser.userName
            //         is alreadyUser.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mAlreadyUser at change time, so text typed after setAlreadyUser goes to the
            // new object.
            AlreadyUserDto alreadyUser = mAlreadyUser;
            // With no alreadyUser set, typed text is dropped instead of throwing.
            if ((alreadyUser) != (null)) {
                alreadyUser.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the user name listener for the password field. Typed text is again dropped while
     * no alreadyUser is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alreadyUser.password
            //         is alreadyUser.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // Uses the object current at the moment of typing.
            AlreadyUserDto alreadyUser = mAlreadyUser;
            if ((alreadyUser) != (null)) {
                alreadyUser.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentAlreadyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two bound input fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and slots 1 and 2 are the user name and password fields, in layout order.
     */
    private FragmentAlreadyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: only the field setters are called, so later changes made
        // directly on the DTO do not reach the views.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        // Clearing each tag after mapping leaves the views free for other tag use.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings fills both fields and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidate drops a pending 0x1, which 0x2 already
                // covers because the text check uses mask 0x3.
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
        // 14 is the id of alreadyUser; other ids return false.
        if (14 == variableId) {
            // A value that is not an AlreadyUserDto throws ClassCastException here; null is
            // accepted and empties both fields on rebind.
            setAlreadyUser((AlreadyUserDto) variable);
        }
        else {
            // An unknown id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlreadyUser(@Nullable AlreadyUserDto AlreadyUser) {
        // The field is written before the flag is set, so the rebind this triggers reads the new
        // object.
        this.mAlreadyUser = AlreadyUser;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, calling this before the first rebind gives 0x3,
            // and both the text and the watcher steps run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that alreadyUser changed, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // alreadyUser
        AlreadyUserDto alreadyUser = mAlreadyUser;
        // alreadyUser.userName
        java.lang.String alreadyUserUserName = null;
        // alreadyUser.password
        java.lang.String alreadyUserPassword = null;

        // Example: after setAlreadyUser alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null alreadyUser both strings stay null and the fields are set to null
                // text.
                if (alreadyUser != null) {
                    // read alreadyUser.userName
                    alreadyUserUserName = alreadyUser.getUserName();
                    // read alreadyUser.password
                    alreadyUserPassword = alreadyUser.getPassword();
                }
        }
        // Uses the same mask as the reads, so the fields are only written when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, alreadyUserUserName);
            TextViewBindingAdapter.setText(this.mboundView2, alreadyUserPassword);
        }
        // The watchers are attached on a full invalidate only, so they are not added twice.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change listener is given; the three null callbacks leave the other
            // stages without handlers.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alreadyUser
        flag 1 (0x2L): null
    flag mapping end*/
}
