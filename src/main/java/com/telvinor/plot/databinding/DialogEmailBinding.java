/*
 * Abstract binding type for dialog_email that holds final references to the e-mail field, the
 * cancel and continue buttons and a progress bar, so callers can work with the views directly. The
 * static inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_email, and the subclass maps the inflated views into the constructor's
 * arguments.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for dialog_email: the e-mail field and its two buttons.
 */
public abstract class DialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final ProgressBar pb;

  /**
   * The subclass passes each view already cast from its mapped slot. The fields are final, so the
   * same views serve the binding's whole life.
   */
  protected DialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnContinue, EditText etEmailAddress, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etEmailAddress = etEmailAddress;
    this.pb = pb;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true attaches the new root to the given parent; passing false uses the parent only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming R.layout.dialog_email makes inflateInternal produce this binding type, which the type
    // argument then casts to.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, null, false, component);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated dialog_email layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the matching binding class for the view.
    return (DialogEmailBinding)bind(component, view, R.layout.dialog_email);
  }
}
