/*
 * Keeps a UserDto and two EditTexts in step in both directions. setUserDto stores the object, sets
 * bit 0x1 and requests a rebind. executeBindings then pushes username and password into the fields
 * and, on a full invalidate, attaches a text watcher to each. Each watcher's listener copies the
 * field's text into whatever UserDto is held at that moment. Both directions share mUserDto, and
 * the dirty flags decide which steps a pass runs.
 */
package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds userDto.username and userDto.password two ways to the phone and password fields, so what is
 * typed is written back to the object. Dirty bit 0x1 is userDto and 0x2 a full invalidate.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null; the two EditTexts are found through binding markers in the layout,
        // not by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userDto.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Copied to a local so the null check and the write use the same object even if
            // setUserDto swaps it.
            com.telvinor.plot.models.UserDto userDto = mUserDto;
            if ((userDto) != (null)) {
                // No dirty bit is set here, so the typed text is not pushed back into the field it
                // came from.
                userDto.setUsername(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the username listener for the password field, writing through setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userDto.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.telvinor.plot.models.UserDto userDto = mUserDto;
            if ((userDto) != (null)) {
                userDto.setPassword(callbackArg_0);
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: the root in slot 0 and the two EditTexts in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        // Both fields carried binding markers, so their tags are cleared like the root's.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass both fills the fields and attaches the watchers.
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
        // 17 is the id setUserDto notifies with; other ids return false, and a value that is not a
        // UserDto fails the cast.
        if (17 == variableId) {
            setUserDto((com.telvinor.plot.models.UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDto(@Nullable com.telvinor.plot.models.UserDto UserDto) {
        // Passing the same object again still dirties and rebinds, which rewrites both fields from
        // its current values.
        this.mUserDto = UserDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvinor.plot.models.UserDto userDto = mUserDto;
        java.lang.String userDtoUsername = null;
        java.lang.String userDtoPassword = null;

        // After setUserDto the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        // After the constructor's invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null userDto both strings stay null, and setText then empties the fields.
                if (userDto != null) {
                    // read userDto.username
                    userDtoUsername = userDto.getUsername();
                    // read userDto.password
                    userDtoPassword = userDto.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its text already
            // matches, so refreshing from the object does not disturb what is being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userDtoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDtoPassword);
        }
        // The watchers are attached once, on the full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change inverse listener is supplied. setTextWatcher removes any
            // watcher it added earlier to the same view before adding the new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDto
        flag 1 (0x2L): null
    flag mapping end*/
}
