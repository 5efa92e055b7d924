/*
 * Connects the sign-up form to a SignUp model in both directions. The constructor resolves every
 * view into a bindings array, hands the views to the superclass and calls invalidateAll. After
 * that, setSignUp and invalidateAll set bits in mDirtyFlags under a lock and request a rebind. The
 * rebind runs executeBindings, which copies the model's seven strings into the seven EditTexts.
 * The reverse path is one InverseBindingListener per EditText, attached as a text watcher, which
 * writes edited text back through the matching SignUp setter. No SignUp field is observed, so
 * changes made inside the model after binding reach the views only on the next setSignUp or
 * invalidateAll.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvinor.plot.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    /**
     * Stays null: the layout includes no other layouts, so mapBindings creates no sub-bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. The root (slot 0)
        // and the seven EditTexts (slots 1 to 7) are absent. Those are resolved from their tags,
        // and the constructor clears the tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tvCreateUser, 9);
        sViewsWithIds.put(R.id.tvAlreadyUser, 10);
        sViewsWithIds.put(R.id.tvFirstName, 11);
        sViewsWithIds.put(R.id.tvLastName, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.spinner, 15);
        sViewsWithIds.put(R.id.tvPassword, 16);
        sViewsWithIds.put(R.id.tvZipCode, 17);
        sViewsWithIds.put(R.id.tvInvitation, 18);
        sViewsWithIds.put(R.id.tvTerms, 19);
        sViewsWithIds.put(R.id.tvAnd, 20);
        sViewsWithIds.put(R.id.tvPrivacy, 21);
        sViewsWithIds.put(R.id.cbAgree, 22);
        sViewsWithIds.put(R.id.btnSignUp, 23);
        sViewsWithIds.put(R.id.pbSignUp, 24);
        sViewsWithIds.put(R.id.btnBackToLogin, 25);
    }
    /**
     * The root ScrollView, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Reverse binding for etEmail. On each text change it reads the current text as a String and
     * passes it to SignUp.setEmail. When no model is set, the edit is simply not recorded. It sets
     * no dirty flag, so the write back does not start another executeBindings pass.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.email
            //         is signUp.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpEmailJavaLangObjectNull = false;



            // mSignUp is read once into a local, so a concurrent setSignUp cannot swap the model
            // between the null check and the setter call.
            signUpEmailJavaLangObjectNull = (signUp) != (null);
            if (signUpEmailJavaLangObjectNull) {




                signUp.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the email listener: etFirstName text goes to setFirstName, and only when a
     * model is set.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.firstName
            //         is signUp.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpFirstNameJavaLangObjectNull = false;



            signUpFirstNameJavaLangObjectNull = (signUp) != (null);
            if (signUpFirstNameJavaLangObjectNull) {




                signUp.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern: etInvitation text goes to setInvitationCode, and is dropped while mSignUp is
     * null.
     */
    private InverseBindingListener etInvitationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.invitationCode
            //         is signUp.setInvitationCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInvitation);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpInvitationCodeJavaLangObjectNull = false;



            signUpInvitationCodeJavaLangObjectNull = (signUp) != (null);
            if (signUpInvitationCodeJavaLangObjectNull) {




                signUp.setInvitationCode(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern: etLastName text goes to setLastName.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.lastName
            //         is signUp.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpLastNameJavaLangObjectNull = false;



            signUpLastNameJavaLangObjectNull = (signUp) != (null);
            if (signUpLastNameJavaLangObjectNull) {




                signUp.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern: etPassword text goes to setPassword as a plain String.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.password
            //         is signUp.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpPasswordJavaLangObjectNull = false;



            signUpPasswordJavaLangObjectNull = (signUp) != (null);
            if (signUpPasswordJavaLangObjectNull) {




                signUp.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern: etPhoneNumber text goes to setPhoneNumber unchanged, with no parsing or
     * formatting.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.phoneNumber
            //         is signUp.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpPhoneNumberJavaLangObjectNull = false;



            signUpPhoneNumberJavaLangObjectNull = (signUp) != (null);
            if (signUpPhoneNumberJavaLangObjectNull) {




                signUp.setPhoneNumber(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern: etZipCode text goes to setZipCode unchanged.
     */
    private InverseBindingListener etZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.zipCode
            //         is signUp.setZipCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etZipCode);
            // signUp
            com.telvinor.plot.models.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpZipCodeJavaLangObjectNull = false;



            signUpZipCodeJavaLangObjectNull = (signUp) != (null);
            if (signUpZipCodeJavaLangObjectNull) {




                signUp.setZipCode(callbackArg_0);
            }
        }
    };

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 to 25: the highest slot in sViewsWithIds,
        // 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view's slot. For example, btnBackToLogin is registered at 25,
        // so bindings[25] goes first because the superclass takes views alphabetically. The 0 is
        // the number of observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the seven EditTexts, which were found by tag rather than by id.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etInvitation.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etZipCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first pass, so the text and the watchers are applied even if setSignUp is never
        // called. With no model yet, each EditText receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because executeBindings tests both bits together with 0x3, and 0x2 also
                // reattaches the watchers. This assignment also replaces the all-ones starting
                // value of mDirtyFlags before any pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction, or from any setSignUp, until executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled; it is the same id setSignUp notifies. Any other id
        // changes nothing and returns false, so the caller can tell the value was not taken.
        if (5 == variableId) {
            setSignUp((com.telvinor.plot.models.SignUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUp(@Nullable com.telvinor.plot.models.SignUp Sign_Up) {
        // Stores the model before setting bit 0x1, so any pass that sees the bit also reads the
        // new model.
        this.mSignUp = Sign_Up;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under id 5, then asks for a rebind. A null model is
        // allowed, and it blanks all seven fields on the next pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setSignUp that arrives
        // during this pass sets fresh bits and triggers its own rebind, instead of being wiped out
        // by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpEmail = null;
        java.lang.String signUpFirstName = null;
        java.lang.String signUpInvitationCode = null;
        java.lang.String signUpLastName = null;
        java.lang.String signUpPassword = null;
        java.lang.String signUpPhoneNumber = null;
        java.lang.String signUpZipCode = null;
        // signUp
        com.telvinor.plot.models.SignUp signUp = mSignUp;



        // All seven getters are read only when bit 0x1 or 0x2 is set and a model exists. Otherwise
        // the locals stay null, and the fields are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (signUp != null) {
                    // read signUp.email
                    signUpEmail = signUp.getEmail();
                    // read signUp.firstName
                    signUpFirstName = signUp.getFirstName();
                    // read signUp.invitationCode
                    signUpInvitationCode = signUp.getInvitationCode();
                    // read signUp.lastName
                    signUpLastName = signUp.getLastName();
                    // read signUp.password
                    signUpPassword = signUp.getPassword();
                    // read signUp.phoneNumber
                    signUpPhoneNumber = signUp.getPhoneNumber();
                    // read signUp.zipCode
                    signUpZipCode = signUp.getZipCode();
                }
        }
        // Worked cases: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. After
        // setSignUp they are 0x1, and 0x1 & 0x3 is also nonzero. Either way all seven texts are
        // pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, signUpEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, signUpFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitation, signUpInvitationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, signUpLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, signUpPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, signUpPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, signUpZipCode);
        }
        // The watchers are attached only on a full invalidation. After setSignUp alone, 0x1 & 0x2
        // is 0, so the text is refreshed but the listeners attached on the first pass are not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZipCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUp
        flag 1 (0x2L): null
    flag mapping end*/
}
