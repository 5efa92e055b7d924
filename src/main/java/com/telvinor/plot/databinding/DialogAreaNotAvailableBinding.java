/*
 * Declares typed handles to the views of the dialog_area_not_available layout and a bindable
 * ParkingArea, together with static factories that inflate the layout or bind to an existing view
 * of it. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which call the ViewDataBinding base with this layout's id. A concrete
 * subclass passes the located views into the protected constructor and implements setAreaDto;
 * getAreaDto returns whatever that setter last stored.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;
import com.telvinor.plot.models.ParkingArea;

public abstract class DialogAreaNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFutureUser;

  /**
   * btnWhiteUser is typed as a TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnWhiteUser;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbFutureReservation;

  @NonNull
  public final ProgressBar pbSchedule;

  /**
   * Holds the schedule list view; this binding stores the reference and leaves the adapter and
   * layout manager to the caller.
   */
  @NonNull
  public final RecyclerView rcvSchedule;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAreaAddress;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * The area whose name and address the dialog shows; it is null until setAreaDto stores a value.
   */
  @Bindable
  protected ParkingArea mAreaDto;

  /**
   * Parameter order decides which view lands in which field; several parameters share a type, so a
   * misordered call compiles yet misassigns handles.
   */
  protected DialogAreaNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnFutureUser, TextView btnWhiteUser,
      ImageView imageView3, ProgressBar pb, ProgressBar pbFutureReservation, ProgressBar pbSchedule,
      RecyclerView rcvSchedule, ScrollView svDesc, TextView textView15, TextView tvAreaAddress,
      TextView tvAreaName, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFutureUser = btnFutureUser;
    this.btnWhiteUser = btnWhiteUser;
    this.imageView3 = imageView3;
    this.pb = pb;
    this.pbFutureReservation = pbFutureReservation;
    this.pbSchedule = pbSchedule;
    this.rcvSchedule = rcvSchedule;
    this.svDesc = svDesc;
    this.textView15 = textView15;
    this.tvAreaAddress = tvAreaAddress;
    this.tvAreaName = tvAreaName;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  /**
   * The concrete binding stores the area, notifies listeners for its property id and requests a
   * rebind.
   */
  public abstract void setAreaDto(@Nullable ParkingArea areaDto);

  @Nullable
  public ParkingArea getAreaDto() {
    return mAreaDto;
  }

  @NonNull
  public static DialogAreaNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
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
  public static DialogAreaNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_area_not_available and returns the binding made for its root, cast to this
    // type.
    return ViewDataBinding.<DialogAreaNotAvailableBinding>inflateInternal(inflater, R.layout.dialog_area_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreaNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAreaNotAvailableBinding>inflateInternal(inflater, R.layout.dialog_area_not_available, null, false, component);
  }

  @NonNull
  public static DialogAreaNotAvailableBinding bind(@NonNull View view) {
    // The view passed in should be the root of a dialog_area_not_available layout, since that
    // layout id is passed to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #bind(View)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreaNotAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DialogAreaNotAvailableBinding)bind(component, view, R.layout.dialog_area_not_available);
  }
}
