/*
 * Typed binding for item_vehicle_title with no variables and no view fields. Its inflate overloads
 * fill in the default component and pass the layout id to inflateInternal, and bind does the same
 * for an existing view. Callers get only the root view back.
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
 * The header row of the vehicle list; its text is fixed in the layout.
 */
public abstract class ItemVehicleTitleBinding extends ViewDataBinding {
  /**
   * Called by its subclass with 0 for _localFieldCount.
   */
  protected ItemVehicleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVehicleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false uses root only for layout params.
    return ViewDataBinding.<ItemVehicleTitleBinding>inflateInternal(inflater, R.layout.item_vehicle_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the header is returned detached.
    return ViewDataBinding.<ItemVehicleTitleBinding>inflateInternal(inflater, R.layout.item_vehicle_title, null, false, component);
  }

  public static ItemVehicleTitleBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vehicle_title.
    return (ItemVehicleTitleBinding)bind(component, view, R.layout.item_vehicle_title);
  }
}
