/*
 * Gives typed access to every view in the sign-up layout and holds one SignUp model. Static
 * factories either inflate that layout or attach to a view already built from it. Each factory
 * ends in ViewDataBinding, which returns a concrete subclass. That subclass implements setSignUp
 * and decides how the model's values reach the views. The stored model is read back through
 * getSignUp.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.SignUp;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBackToLogin;

    @NonNull
    public final Button btnSignUp;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etInvitation;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etZipCode;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar pbSignUp;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView tvAlreadyUser;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvCreateUser;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvInvitation;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvZipCode;

    /**
     * Backing field for the model. The subclass writes it in setSignUp, and getSignUp returns it.
     * It is null until a model is set, and again after setSignUp(null).
     */
    @Bindable
    protected SignUp mSignUp;

    /**
     * Views arrive in alphabetical field order, not layout order, from btnBackToLogin to
     * tvZipCode. Many slots share a type (nine TextViews, seven EditTexts), so the compiler cannot
     * catch a subclass that passes two views in swapped slots.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBackToLogin, Button btnSignUp, CheckBox cbAgree, EditText etEmail,
        EditText etFirstName, EditText etInvitation, EditText etLastName, EditText etPassword,
        EditText etPhoneNumber, EditText etZipCode, Guideline guideline, ProgressBar pbSignUp,
        Spinner spinner, TextView tvAlreadyUser, TextView tvAnd, TextView tvCreateUser,
        TextView tvEmail, TextView tvFirstName, TextView tvInvitation, TextView tvLastName,
        TextView tvPassword, TextView tvPhoneNumber, TextView tvPrivacy, TextView tvTerms,
        TextView tvZipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToLogin = btnBackToLogin;
        this.btnSignUp = btnSignUp;
        this.cbAgree = cbAgree;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etInvitation = etInvitation;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etZipCode = etZipCode;
        this.guideline = guideline;
        this.pbSignUp = pbSignUp;
        this.spinner = spinner;
        this.tvAlreadyUser = tvAlreadyUser;
        this.tvAnd = tvAnd;
        this.tvCreateUser = tvCreateUser;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvInvitation = tvInvitation;
        this.tvLastName = tvLastName;
        this.tvPassword = tvPassword;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvZipCode = tvZipCode;
    }

    /**
     * The concrete binding implements this. A null model is accepted.
     */
    public abstract void setSignUp(@Nullable SignUp signUp);

    @Nullable
    public SignUp getSignUp() {
        // Returns the stored reference itself, so changes made through it act on the same object
        // the bound views write into.
        return mSignUp;
    }

    /**
     * Fills in the app-wide default binding component, then takes the same path as the
     * four-argument overload. With attachToRoot true, the inflated root is added to root.
     */
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sign_up and returns the binding built for it. The cast
        // holds only because that layout is bound to a FragmentSignUpBinding subclass.
        return (FragmentSignUpBinding)ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means no parent layout parameters are applied to the inflated root.
        return (FragmentSignUpBinding)ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can match the view to this layout's binding
        // class.
        return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
    }
}
