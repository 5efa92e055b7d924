/*
 * Typed binding for item_vehicle that exposes its two EditTexts and three ImageViews as final
 * fields and holds one VehicleDto. The constructor only stores the views its subclass has already
 * mapped, so code holding the binding can reach them directly. Inflate and bind resolve the layout
 * id and default component the same way the other row bindings do. setVehicleDto is abstract:
 * ItemVehicleBindingImpl turns the DTO into the two texts, the tick and cross visibilities and the
 * star's alpha.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.VehicleDto;

/**
 * One of the user's vehicles: name and registration number fields, a star for the default
 * vehicle, a tick that saves and a cross that removes it.
 */
public abstract class ItemVehicleBinding extends ViewDataBinding {
  /**
   * Its text is replaced from the DTO's friendly name on each pass after setVehicleDto or
   * invalidateAll, overwriting any typed text that differs.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final ImageView ivCross;

  /**
   * Default status shows as alpha rather than visibility: 1 for the default vehicle and 0.3 for
   * the rest.
   */
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTick;

  @Bindable
  protected VehicleDto mVehicleDto;

  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etRegNo, ImageView ivCross, ImageView ivStar, ImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etRegNo = etRegNo;
    this.ivCross = ivCross;
    this.ivStar = ivStar;
    this.ivTick = ivTick;
  }

  /**
   * With null, both texts are set to null and the row shows the cross and a faded star, since both
   * DTO flags stay false.
   */
  public abstract void setVehicleDto(@Nullable VehicleDto vehicleDto);

  @Nullable
  public VehicleDto getVehicleDto() {
    return mVehicleDto;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vehicle.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
