/*
 * Declares the typed view handles and the detailDto variable for the dialog_area_details layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every non-deprecated inflate and bind overload passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin taking a component, which does the work through the ViewDataBinding base.
 * The protected constructor receives the located views from a concrete subclass and keeps them in
 * final fields. setDetailDto is left to that subclass, which stores the value in mDetailDto for
 * getDetailDto to read back.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.ParkingAreaDetailsDto;

public abstract class DialogAreaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPInfo;

  @NonNull
  public final Button btnPhotos;

  @NonNull
  public final Button btnRoute;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar pbLoadingDetails;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableSlots;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSlots;

  /**
   * Holds the area details the dialog shows; it stays null until a subclass setter stores a value,
   * and getDetailDto returns it as is.
   */
  @Bindable
  protected ParkingAreaDetailsDto mDetailDto;

  /**
   * The views must arrive in exactly this parameter order, because each is assigned to the field
   * of the same name; several share the TextView type, so a swap would compile and quietly wire a
   * handle to the wrong view.
   */
  protected DialogAreaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPInfo, Button btnPhotos, Button btnRoute, ImageView imageView3,
      ProgressBar pbLoadingDetails, RelativeLayout rlView, ScrollView svDesc, TextView textView17,
      TextView tvAddress, TextView tvAvailableSlots, TextView tvDesc, TextView tvName,
      TextView tvPrice, TextView tvSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPInfo = btnPInfo;
    this.btnPhotos = btnPhotos;
    this.btnRoute = btnRoute;
    this.imageView3 = imageView3;
    this.pbLoadingDetails = pbLoadingDetails;
    this.rlView = rlView;
    this.svDesc = svDesc;
    this.textView17 = textView17;
    this.tvAddress = tvAddress;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSlots = tvSlots;
  }

  /**
   * Implemented by the concrete binding, which stores the value, notifies property listeners and
   * requests a rebind of the views.
   */
  public abstract void setDetailDto(@Nullable ParkingAreaDetailsDto detailDto);

  @Nullable
  public ParkingAreaDetailsDto getDetailDto() {
    return mDetailDto;
  }

  @NonNull
  public static DialogAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
   * BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root, cast to this type.
    return ViewDataBinding.<DialogAreaDetailsBinding>inflateInternal(inflater, R.layout.dialog_area_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAreaDetailsBinding>inflateInternal(inflater, R.layout.dialog_area_details, null, false, component);
  }

  @NonNull
  public static DialogAreaDetailsBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from dialog_area_details, since the layout id is passed
    // to the base bind along with the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #bind(View)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogAreaDetailsBinding)bind(component, view, R.layout.dialog_area_details);
  }
}
