/*
 * Typed view holder for the login/sign-up dialog, holding seventeen view references and one
 * bindable UserDto. The user object lives in mUserDto and is assigned by the concrete class's
 * setUserDto, which also schedules the views to refresh. getUserDto returns whatever was last set,
 * null before the first call. Static factories inflate R.layout.dialog_login_signup or wrap an
 * existing root; the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.telvinor.plot.R;
import com.telvinor.plot.models.UserDto;

public abstract class DialogLoginSignupBinding extends ViewDataBinding {

@Bindable

  protected UserDto mUserDto;
  public final Button btnCancel;

  public final Button btnContinue;

  public final CheckBox cbAgree;

  public final ConstraintLayout clParent;

  public final ConstraintLayout clPhone;

  /**
   * The one view tied to data. Its text shows userDto.username, and edits flow back into that
   * property through the concrete class's inverse listener.
   */
  public final EditText etPhoneNumber;

  public final Group grpPinView;

  public final Group grpTermsConditions;

  public final ImageView ivUser;

  public final ProgressBar pb;

  public final PinView pinView;

  public final Spinner spinner;

  public final TextView tv;

  public final TextView tvAnd;

  public final TextView tvPrivacy;

  public final TextView tvResendCode;

  public final TextView tvTerms;

  protected DialogLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnCancel
    , Button btnContinue
    , CheckBox cbAgree
    , ConstraintLayout clParent
    , ConstraintLayout clPhone
    , EditText etPhoneNumber
    , Group grpPinView
    , Group grpTermsConditions
    , ImageView ivUser
    , ProgressBar pb
    , PinView pinView
    , Spinner spinner
    , TextView tv
    , TextView tvAnd
    , TextView tvPrivacy
    , TextView tvResendCode
    , TextView tvTerms
  ) {
    // The concrete class passes 0 local fields, so no observable object inside UserDto is tracked
    // by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.clParent = clParent;
    this.clPhone = clPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.grpPinView = grpPinView;
    this.grpTermsConditions = grpTermsConditions;
    this.ivUser = ivUser;
    this.pb = pb;
    this.pinView = pinView;
    this.spinner = spinner;
    this.tv = tv;
    this.tvAnd = tvAnd;
    this.tvPrivacy = tvPrivacy;
    this.tvResendCode = tvResendCode;
    this.tvTerms = tvTerms;
  }

  /**
   * Abstract because the implementation must also mark its dirty bit and request a rebind, not
   * just store the value.
   */
  public abstract void setUserDto(UserDto userDto);

  public UserDto getUserDto() {
    // Plain read of the stored reference; no copy is made and null is returned if nothing was set.
    return mUserDto;
  }

  @NonNull

  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // attachToRoot true adds the inflated card to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The layout id selects the binding class to build, and the result is cast to this type.
    return ViewDataBinding.<DialogLoginSignupBinding>inflateInternal(inflater, R.layout.dialog_login_signup, root, attachToRoot, component);

  }

  @NonNull

  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // No parent and no attachment: the returned views must be added to a hierarchy by the caller.
    return ViewDataBinding.<DialogLoginSignupBinding>inflateInternal(inflater, R.layout.dialog_login_signup, null, false, component);

  }

  @NonNull

  public static DialogLoginSignupBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {

    // The view is expected to be the root inflated from this layout, since the lookup is keyed by
    // its id.
    return (DialogLoginSignupBinding)bind(component, view, R.layout.dialog_login_signup);

  }
}
