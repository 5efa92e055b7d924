/*
 * Declares the vehicles dialog binding. The base class holds the cancel and save buttons, the
 * vehicle list and its count text, each assigned once in the constructor. It offers static inflate
 * and bind entry points for R.layout.dialog_vehicles. The overloads without a component pass the
 * library's default component to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for dialog_vehicles: the vehicle list with its count and the two buttons. The layout has
 * no variables.
 */
public abstract class DialogVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rcvVehicles;

  @NonNull
  public final TextView tvVehiclesCount;

  /**
   * Each view arrives already found and cast. The fields are final, so they stay fixed for the
   * binding's whole lifetime.
   */
  protected DialogVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, RecyclerView rcvVehicles, TextView tvVehiclesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rcvVehicles = rcvVehicles;
    this.tvVehiclesCount = tvVehiclesCount;
  }

  @NonNull
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice pass through unchanged; only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehiclesBinding>inflateInternal(inflater, R.layout.dialog_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back without a parent view.
    return ViewDataBinding.<DialogVehiclesBinding>inflateInternal(inflater, R.layout.dialog_vehicles, null, false, component);
  }

  @NonNull
  public static DialogVehiclesBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree in a binding instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_vehicles.
    return (DialogVehiclesBinding)bind(component, view, R.layout.dialog_vehicles);
  }
}
