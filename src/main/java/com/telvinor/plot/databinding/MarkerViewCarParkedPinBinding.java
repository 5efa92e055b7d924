/*
 * Gives typed access to the marker_view_car_parked_pin layout, which exposes no views or variables
 * of its own, and offers the ways to get its binding. Each inflate overload without a component
 * forwards DataBindingUtil's default component. Each bind overload looks the binding up in
 * ViewDataBinding for R.layout.marker_view_car_parked_pin.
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
 * The car pin drawn at a current parking; HomeFragment turns the inflated view into a
 * marker bitmap.
 */
public abstract class MarkerViewCarParkedPinBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected MarkerViewCarParkedPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerViewCarParkedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewCarParkedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerViewCarParkedPinBinding>inflateInternal(inflater, R.layout.marker_view_car_parked_pin, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewCarParkedPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewCarParkedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout attributes that need one are not applied, and the view is
    // returned detached.
    return ViewDataBinding.<MarkerViewCarParkedPinBinding>inflateInternal(inflater, R.layout.marker_view_car_parked_pin, null, false, component);
  }

  public static MarkerViewCarParkedPinBinding bind(@NonNull View view) {
    // view must be the root of a marker_view_car_parked_pin inflation; the default component is
    // the one inflate uses too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewCarParkedPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from marker_view_car_parked_pin.
    return (MarkerViewCarParkedPinBinding)bind(component, view, R.layout.marker_view_car_parked_pin);
  }
}
