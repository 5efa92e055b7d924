/*
 * Base binding for a layout holding one button, btnAddVehicle, exposed for callers to handle
 * clicks or change state. The static inflate overloads build R.layout.item_add_another_vehicle,
 * and the bind overloads wrap a view already inflated from it. Overloads without a component hand
 * DataBindingUtil's default component to the versions that take one, which delegate to
 * ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class ItemAddAnotherVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVehicle;

  protected ItemAddAnotherVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehicle = btnAddVehicle;
  }

  @NonNull
  public static ItemAddAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; a null root means the view gets no
    // parent layout params.
    return ViewDataBinding.<ItemAddAnotherVehicleBinding>inflateInternal(inflater, R.layout.item_add_another_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view itself.
    return ViewDataBinding.<ItemAddAnotherVehicleBinding>inflateInternal(inflater, R.layout.item_add_another_vehicle, null, false, component);
  }

  public static ItemAddAnotherVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAnotherVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_add_another_vehicle, as that
    // layout id picks the binding built.
    return (ItemAddAnotherVehicleBinding)bind(component, view, R.layout.item_add_another_vehicle);
  }
}
