/*
 * Concrete holder for the login/sign-up dialog that keeps etPhoneNumber in two-way sync with the
 * username of the bound UserDto. setUserDto stores the object and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the flags under a lock, writes username into the
 * field when either bit is set, and attaches the text watcher only when 0x2 is set. Typed edits
 * reach the model through the inverse listener, which calls setUsername whenever a user is bound.
 * The root CardView and the other views are located once by mapBindings.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chaos.view.PinView;
import com.telvinor.plot.R;
import com.telvinor.plot.models.UserDto;

public class DialogLoginSignupBindingImpl extends DialogLoginSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table. etPhoneNumber still lands in bindings[1] because its
        // binding expression gives it a binding tag, which mapBindings uses in place of an id; the
        // constructor later clears that tag.
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.clPhone, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.grpPinView, 7);
        sViewsWithIds.put(R.id.grpTermsConditions, 8);
        sViewsWithIds.put(R.id.pinView, 9);
        sViewsWithIds.put(R.id.tvResendCode, 10);
        sViewsWithIds.put(R.id.tvTerms, 11);
        sViewsWithIds.put(R.id.tvAnd, 12);
        sViewsWithIds.put(R.id.tvPrivacy, 13);
        sViewsWithIds.put(R.id.cbAgree, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnContinue, 16);
        sViewsWithIds.put(R.id.pb, 17);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userDto.username
            //         is userDto.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // userDto
            UserDto userDto = mUserDto;
            // userDto != null
            boolean userDtoJavaLangObjectNull = false;



            userDtoJavaLangObjectNull = (userDto) != (null);
            if (userDtoJavaLangObjectNull) {




                userDto.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogLoginSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, etPhoneNumber at 1, and the ids from the table at 2 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLoginSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example btnCancel is slot
        // 15 and etPhoneNumber slot 1, so the table and these indices must change together.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (CheckBox) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[1]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[17]
            , (PinView) bindings[9]
            , (Spinner) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Removes the binding tag from the edited view, as is done for the root below, before this
        // binding is attached to the root with setRootTag.
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass both writes the username and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. It is the only bit that reinstalls the watcher,
                // and it falls inside the 0x3 mask that rewrites the text.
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
        // Accepts only variable id 17, the same id setUserDto notifies with. Any other id returns
        // false and changes nothing, and the cast throws if a non-UserDto is passed for id 17.
        if (17 == variableId) {
            setUserDto((UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDto(@Nullable UserDto userDto) {
        // The field is stored before the dirty bit is set, so the pass that reads the bit also
        // sees the new object.
        this.mUserDto = userDto;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full pass requested earlier is not narrowed to a
            // text-only pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside UserDto is observed. If setUsername is called on the model, the field
        // refreshes only after setUserDto or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a setUserDto racing with
            // this pass sets its bit afresh and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userDto
        UserDto userDto = mUserDto;
        // userDto.username
        java.lang.String userDtoUsername = null;

        // Mask 0x3 means a new user or a full rebind. After only setUserDto the flags are 0x1:
        // text is rewritten and the watcher is left alone. After construction the flags are 0x2
        // and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, userDtoUsername stays null and the field's text is cleared.
                if (userDto != null) {
                    // read userDto.username
                    userDtoUsername = userDto.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText returns early when the new text equals the shown text. So the username just
            // written back by the listener does not reset the field or re-fire the listener.
            TextViewBindingAdapter.setText(this.etPhoneNumber, userDtoUsername);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installs only the inverse listener as the watcher; the three null callbacks mean no
            // other text hooks run.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDto
        flag 1 (0x2L): null
    flag mapping end*/
}
