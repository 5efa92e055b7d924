/*
 * Abstract binding type for dialog_heads_up that holds final references to one button and one
 * location TextView, with no bindable variables. The static inflate and bind overloads without a
 * component supply DataBindingUtil's default component to their deprecated twins. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_heads_up, and the subclass maps the
 * inflated views into the constructor.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for dialog_heads_up: the address of the spot and the button that asks for parking
 * there.
 */
public abstract class DialogHeadsUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TextView tvLocation;

  /**
   * The views arrive already cast by the subclass from the mapped array. The final fields keep
   * them fixed for the binding's life.
   */
  protected DialogHeadsUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSupport, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static DialogHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the new root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes the result a DialogHeadsUpBinding, so the generic cast
    // holds.
    return ViewDataBinding.<DialogHeadsUpBinding>inflateInternal(inflater, R.layout.dialog_heads_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and has no parent layout params.
    return ViewDataBinding.<DialogHeadsUpBinding>inflateInternal(inflater, R.layout.dialog_heads_up, null, false, component);
  }

  @NonNull
  public static DialogHeadsUpBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_heads_up layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to choose the binding class for the view.
    return (DialogHeadsUpBinding)bind(component, view, R.layout.dialog_heads_up);
  }
}
