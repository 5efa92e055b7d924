/*
 * Gives typed access to the marker_view_center_pin layout, which exposes no views or variables.
 * Every way of getting its binding goes through ViewDataBinding with
 * R.layout.marker_view_center_pin. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * The pin fixed at the centre of the home map (included as mapCarPin in fragment_home);
 * a tap on it starts a reservation.
 */
public abstract class MarkerViewCenterPinBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of watched observables.
   */
  protected MarkerViewCenterPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerViewCenterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root supply layout params only; the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewCenterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerViewCenterPinBinding>inflateInternal(inflater, R.layout.marker_view_center_pin, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewCenterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewCenterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root layout attributes that need one are ignored, and the view is not
    // attached anywhere.
    return ViewDataBinding.<MarkerViewCenterPinBinding>inflateInternal(inflater, R.layout.marker_view_center_pin, null, false, component);
  }

  public static MarkerViewCenterPinBinding bind(@NonNull View view) {
    // view has to be the root of a marker_view_center_pin inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewCenterPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from marker_view_center_pin.
    return (MarkerViewCenterPinBinding)bind(component, view, R.layout.marker_view_center_pin);
  }
}
