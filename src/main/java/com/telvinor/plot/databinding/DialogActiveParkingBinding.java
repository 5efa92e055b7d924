/*
 * Exposes the parts of the active parking panel: the included activity row as its own binding, and
 * the text about further parkings. The static factories inflate dialog_active_parking or attach to
 * a copy already inflated, and they pass DataBindingUtil's default component when none is given.
 * Both paths end in inflateInternal or bind with this layout id.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.databinding.ItemActivityRowBinding;

/**
 * Binding for dialog_active_parking, the active parking panel on the home screen. innerContent
 * is the included row of an active parking; tvMoreParking replaces it when there are several.
 */
public abstract class DialogActiveParkingBinding extends ViewDataBinding {
  @NonNull
  public final ItemActivityRowBinding innerContent;

  @NonNull
  public final TextView tvMoreParking;

  /**
   * A subclass passes the row's binding and the text view, already found, and each final field is
   * set once.
   */
  protected DialogActiveParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemActivityRowBinding innerContent, TextView tvMoreParking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerContent = innerContent;
    // Links the included row to this binding as its container, so the row's rebinds are handled
    // together with this panel.
    setContainedBinding(this.innerContent);
    this.tvMoreParking = tvMoreParking;
  }

  @NonNull
  public static DialogActiveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the panel is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogActiveParkingBinding>inflateInternal(inflater, R.layout.dialog_active_parking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the panel is inflated detached.
    return ViewDataBinding.<DialogActiveParkingBinding>inflateInternal(inflater, R.layout.dialog_active_parking, null, false, component);
  }

  @NonNull
  public static DialogActiveParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_active_parking inflation for this cast to hold.
    return (DialogActiveParkingBinding)bind(component, view, R.layout.dialog_active_parking);
  }
}
