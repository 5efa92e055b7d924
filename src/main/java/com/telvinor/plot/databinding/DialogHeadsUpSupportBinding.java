/*
 * Abstract binding type for dialog_heads_up_support that holds final references to a send button,
 * a progress bar and a location TextView, with no bindable variables. The no-component inflate and
 * bind overloads pass DataBindingUtil's default component to their deprecated twins. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_heads_up_support, and a subclass
 * supplies the views mapped from the inflated tree.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for dialog_heads_up_support: the address of the spot and the button that sends the
 * request.
 */
public abstract class DialogHeadsUpSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLocation;

  /**
   * Each view comes already cast from its mapped slot. The final fields keep the references fixed
   * for the binding's life.
   */
  protected DialogHeadsUpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendRequest, ProgressBar pb, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRequest = btnSendRequest;
    this.pb = pb;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static DialogHeadsUpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false, the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type inflateInternal builds, and the generic cast depends
    // on that.
    return ViewDataBinding.<DialogHeadsUpSupportBinding>inflateInternal(inflater, R.layout.dialog_heads_up_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadsUpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<DialogHeadsUpSupportBinding>inflateInternal(inflater, R.layout.dialog_heads_up_support, null, false, component);
  }

  @NonNull
  public static DialogHeadsUpSupportBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated dialog_heads_up_support layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadsUpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class from the layout id; a view from another layout would fail
    // this cast.
    return (DialogHeadsUpSupportBinding)bind(component, view, R.layout.dialog_heads_up_support);
  }
}
