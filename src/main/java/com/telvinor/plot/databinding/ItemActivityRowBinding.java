/*
 * Typed handle on the item_activity_row layout. It exposes the layout's guideline, direction image
 * and text views as final fields and holds one bindable MyVehiclesReservationsItem that a concrete
 * subclass displays. Instances come from the static inflate and bind methods, which pass
 * R.layout.item_activity_row to the data binding library; that library constructs the subclass and
 * supplies the views to the protected constructor. Callers set the row item with setMyVehicleItem
 * and read it back with getMyVehicleItem.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.MyVehiclesReservationsItem;

public abstract class ItemActivityRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivDirection;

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
   * Written through setMyVehicleItem implementations and null until set.
   */
  @Bindable
  protected MyVehiclesReservationsItem mMyVehicleItem;

  /**
   * The Guideline is a constraint-layout helper that draws nothing; it is held here like any other
   * view with an id. Argument order must match the order the subclass uses.
   */
  protected ItemActivityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView ivDirection, TextView textView37, TextView textView4,
      TextView tvEndTime, TextView tvSetTime, TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.ivDirection = ivDirection;
    this.textView37 = textView37;
    this.textView4 = textView4;
    this.tvEndTime = tvEndTime;
    this.tvSetTime = tvSetTime;
    this.tvStop = tvStop;
  }

  public abstract void setMyVehicleItem(@Nullable MyVehiclesReservationsItem myVehicleItem);

  @Nullable
  public MyVehiclesReservationsItem getMyVehicleItem() {
    return mMyVehicleItem;
  }

  @NonNull
  public static ItemActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row view is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. inflateInternal inflates the row layout and returns its binding, passing
    // the component through unchanged.
    return ViewDataBinding.<ItemActivityRowBinding>inflateInternal(inflater, R.layout.item_activity_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityRowBinding>inflateInternal(inflater, R.layout.item_activity_row, null, false, component);
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one.
   */
  public static ItemActivityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityRowBinding)bind(component, view, R.layout.item_activity_row);
  }
}
