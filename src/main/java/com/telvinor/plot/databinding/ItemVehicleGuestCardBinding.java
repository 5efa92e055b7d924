/*
 * Typed binding for item_vehicle_guest_card with no variables and no view fields. The inflate
 * overloads and bind only supply the layout id and DataBindingUtil's default component. Beyond the
 * root view held by ViewDataBinding, the class gives no access to the row's children.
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
 * One vehicle of a guest card. GuestCardDetailFragment inflates it without binding and
 * fills tvName, tvRegNum, tvTime and btnDetails through findViewById.
 */
public abstract class ItemVehicleGuestCardBinding extends ViewDataBinding {
  /**
   * Its subclass passes 0 for _localFieldCount, as nothing observable is tracked.
   */
  protected ItemVehicleGuestCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVehicleGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params for the row's root view.
    return ViewDataBinding.<ItemVehicleGuestCardBinding>inflateInternal(inflater, R.layout.item_vehicle_guest_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemVehicleGuestCardBinding>inflateInternal(inflater, R.layout.item_vehicle_guest_card, null, false, component);
  }

  public static ItemVehicleGuestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleGuestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vehicle_guest_card.
    return (ItemVehicleGuestCardBinding)bind(component, view, R.layout.item_vehicle_guest_card);
  }
}
