/*
 * Abstract binding type for dialog_end_parking that exposes the continue and end-parking buttons,
 * a progress bar and the price and payment-details TextViews, plus a bindable
 * MyVehiclesReservationsItem. The no-component factories forward to deprecated twins with
 * DataBindingUtil's default component. Those call inflateInternal or bind with
 * R.layout.dialog_end_parking. The subclass implements setVehicleDto and copies fields of the item
 * into further views.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.MyVehiclesReservationsItem;

/**
 * Binding for dialog_end_parking. The vehicleDto variable is the running parking; it fills
 * the vehicle and area lines, while the dialog writes the price itself.
 */
public abstract class DialogEndParkingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnEndParking;

  @NonNull
  public final ProgressBar pbEndPark;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only the subclass setter writes this field, and getVehicleDto and the binding pass read it.
   * Null leaves the bound lines without text.
   */
  @Bindable
  protected MyVehiclesReservationsItem mVehicleDto;

  /**
   * The subclass supplies each view already cast from its slot in the mapped array.
   */
  protected DialogEndParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnEndParking, ProgressBar pbEndPark, TextView tvPaymentDetails,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnEndParking = btnEndParking;
    this.pbEndPark = pbEndPark;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the item and schedule a rebind so the bound TextViews follow it.
   */
  public abstract void setVehicleDto(@Nullable MyVehiclesReservationsItem vehicleDto);

  @Nullable
  public MyVehiclesReservationsItem getVehicleDto() {
    return mVehicleDto;
  }

  @NonNull
  public static DialogEndParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root joins the parent or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; the generic cast relies on it.
    return ViewDataBinding.<DialogEndParkingBinding>inflateInternal(inflater, R.layout.dialog_end_parking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<DialogEndParkingBinding>inflateInternal(inflater, R.layout.dialog_end_parking, null, false, component);
  }

  @NonNull
  public static DialogEndParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_end_parking, or the cast to this type fails.
    return (DialogEndParkingBinding)bind(component, view, R.layout.dialog_end_parking);
  }
}
