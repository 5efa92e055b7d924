/*
 * Binding base for the vehicle spinner row, holding one bindable VehicleDto in mVehicleDto.
 * Callers set it through setVehicleDto, implemented in the subclass, and read it back with
 * getVehicleDto, which returns null until a value is set. Rows come from
 * R.layout.item_spinner_car, either inflated fresh through ViewDataBinding.inflateInternal or
 * attached to an existing view with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.VehicleDto;

/**
 * One vehicle in the reservation screen's vehicle spinner.
 */
public abstract class ItemSpinnerCarBinding extends ViewDataBinding {
  @Bindable
  protected VehicleDto mVehicleDto;

  protected ItemSpinnerCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The change reaches the row's text on the next binding pass, not during this call. A null value
   * leaves the text null.
   */
  public abstract void setVehicleDto(@Nullable VehicleDto vehicleDto);

  @Nullable
  public VehicleDto getVehicleDto() {
    return mVehicleDto;
  }

  @NonNull
  public static ItemSpinnerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerCarBinding>inflateInternal(inflater, R.layout.item_spinner_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no parent layout parameters at inflation.
    return ViewDataBinding.<ItemSpinnerCarBinding>inflateInternal(inflater, R.layout.item_spinner_car, null, false, component);
  }

  public static ItemSpinnerCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_spinner_car.
    return (ItemSpinnerCarBinding)bind(component, view, R.layout.item_spinner_car);
  }
}
