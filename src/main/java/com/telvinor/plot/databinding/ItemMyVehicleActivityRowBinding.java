/*
 * Declares the typed holder for the item_my_vehicle_activity_row layout. It exposes that layout's
 * views as final fields and holds one bindable reservation item. Its static inflate and bind
 * methods build an instance from a fresh inflation or from a view that already exists. Each
 * overload without a component argument forwards to the matching overload that takes one, passing
 * the default binding component, and those reach the layout through the ViewDataBinding base.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.MyVehiclesReservationsItem;

public abstract class ItemMyVehicleActivityRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ProgressBar pbCancel;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvStop;

  /**
   * Item the concrete subclass reads when it refreshes the row's views. It stays null until
   * setMyVehicleItem stores a value, so readers must handle null.
   */
  @Bindable
  protected MyVehiclesReservationsItem mMyVehicleItem;

  /**
   * Keeps the views that the subclass picked out of the inflated layout. _localFieldCount is the
   * number of observable fields the subclass tracks, and it is handed on to the base unchanged.
   */
  protected ItemMyVehicleActivityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView ivDirection, ProgressBar pbCancel, TextView textView37,
      TextView textView4, TextView tvEndTime, TextView tvSetTime, TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.ivDirection = ivDirection;
    this.pbCancel = pbCancel;
    this.textView37 = textView37;
    this.textView4 = textView4;
    this.tvEndTime = tvEndTime;
    this.tvSetTime = tvSetTime;
    this.tvStop = tvStop;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a refresh of the views.
   */
  public abstract void setMyVehicleItem(@Nullable MyVehiclesReservationsItem myVehicleItem);

  @Nullable
  public MyVehiclesReservationsItem getMyVehicleItem() {
    return mMyVehicleItem;
  }

  @NonNull
  public static ItemMyVehicleActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVehicleActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemMyVehicleActivityRowBinding>inflateInternal(inflater, R.layout.item_my_vehicle_activity_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVehicleActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVehicleActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemMyVehicleActivityRowBinding>inflateInternal(inflater, R.layout.item_my_vehicle_activity_row, null, false, component);
  }

  public static ItemMyVehicleActivityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVehicleActivityRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout, cast to this type.
    return (ItemMyVehicleActivityRowBinding)bind(component, view, R.layout.item_my_vehicle_activity_row);
  }
}
