/*
 * Declares the nine views and the bound MyVehiclesReservationsItem of an area activity row, and
 * leaves setMyVehicleItem to the subclass that fills them. The static inflate methods build the
 * row from item_my_area_activity_row, and bind attaches to a view already inflated from that
 * layout. Calls that take no component use DataBindingUtil's default.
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

public abstract class ItemMyAreaActivityRowBinding extends ViewDataBinding {
  /**
   * The guideline, the direction icon and the two progress bars are held beside the five text
   * views so callers can reach them through the binding.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ProgressBar pbAccept;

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
   * Holds the item last given to setMyVehicleItem; getMyVehicleItem returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected MyVehiclesReservationsItem mMyVehicleItem;

  /**
   * Stores every view reference in the order received; the subclass passes 1 as _localFieldCount
   * for the single observed field it tracks.
   */
  protected ItemMyAreaActivityRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline4, ImageView ivDirection, ProgressBar pbAccept,
      ProgressBar pbCancel, TextView textView37, TextView textView4, TextView tvEndTime,
      TextView tvSetTime, TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.ivDirection = ivDirection;
    this.pbAccept = pbAccept;
    this.pbCancel = pbCancel;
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
  public static ItemMyAreaActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component form with the default component; the row is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAreaActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAreaActivityRowBinding>inflateInternal(inflater, R.layout.item_my_area_activity_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAreaActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAreaActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root.
    return ViewDataBinding.<ItemMyAreaActivityRowBinding>inflateInternal(inflater, R.layout.item_my_area_activity_row, null, false, component);
  }

  public static ItemMyAreaActivityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAreaActivityRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_my_area_activity_row.
    return (ItemMyAreaActivityRowBinding)bind(component, view, R.layout.item_my_area_activity_row);
  }
}
