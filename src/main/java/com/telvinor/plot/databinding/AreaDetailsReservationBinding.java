/*
 * Abstract binding for area_details_reservation that holds one bindable ParkingAreaDetailsDto and
 * offers the standard inflate and bind factories for that layout. Callers pass the DTO to
 * setDetailDto, which the concrete subclass implements to mark the binding dirty and schedule a
 * rebind. getDetailDto returns the last value set, or null before any call.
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
import com.telvinor.plot.models.ParkingAreaDetailsDto;

/**
 * Binding for area_details_reservation, the area card at the top of the reservation screen. It has
 * no views with ids; the detailDto variable fills the area code line and the address.
 */
public abstract class AreaDetailsReservationBinding extends ViewDataBinding {
  @Bindable
  protected ParkingAreaDetailsDto mDetailDto;

  protected AreaDetailsReservationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; it leaves both text views showing empty text after the next pass.
   */
  public abstract void setDetailDto(@Nullable ParkingAreaDetailsDto detailDto);

  @Nullable
  public ParkingAreaDetailsDto getDetailDto() {
    return mDetailDto;
  }

  @NonNull
  public static AreaDetailsReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaDetailsReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant below, with the layout id fixed
    // to area_details_reservation.
    return ViewDataBinding.<AreaDetailsReservationBinding>inflateInternal(inflater, R.layout.area_details_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static AreaDetailsReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaDetailsReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the card comes back detached, for the caller to add.
    return ViewDataBinding.<AreaDetailsReservationBinding>inflateInternal(inflater, R.layout.area_details_reservation, null, false, component);
  }

  @NonNull
  public static AreaDetailsReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaDetailsReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated area_details_reservation layout.
    return (AreaDetailsReservationBinding)bind(component, view, R.layout.area_details_reservation);
  }
}
