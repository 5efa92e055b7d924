/*
 * Exposes the fragment_reservation layout's views and its included area card binding as final
 * fields, with typed ways to inflate or attach the layout. The protected constructor receives
 * every view from the concrete binding and registers the included binding as a child. The
 * no-component overloads pass DataBindingUtil's default component to the deprecated ones, which
 * hand the layout id to ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvelia.clockview.seekbar.ClockSeekView;
import com.suke.widget.SwitchButton;
import com.telvinor.plot.R;
import com.telvinor.plot.databinding.AreaDetailsReservationBinding;

/**
 * Binding for fragment_reservation, the screen that reserves or extends a parking. It has no
 * variables; incAreaDetails is the included area card.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
  /**
   * Each view field below is filled once by the constructor from the mapped view array and never
   * reassigned.
   */
  @NonNull
  public final Button btnDisableScreenTouches;

  @NonNull
  public final ClockSeekView cvReservation;

  /**
   * A binding rather than a view. Its root sits inside the scrolled content, and it is linked to
   * this binding as a child in the constructor.
   */
  @NonNull
  public final AreaDetailsReservationBinding incAreaDetails;

  /**
   * Declared as a TextView in the layout, so it is held as one.
   */
  @NonNull
  public final TextView ivReserve;

  @NonNull
  public final ProgressBar pbReservation;

  @NonNull
  public final SwitchButton sbEndTime;

  @NonNull
  public final SwitchButton sbPlotPoints;

  /**
   * Both spinners are only held here; no adapter or selection is bound by this class.
   */
  @NonNull
  public final Spinner spPayment;

  @NonNull
  public final Spinner spVehicle;

  @NonNull
  public final TextView tvCalculatedTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPlotPoints;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartToday;

  /**
   * The view pager gets no adapter from this binding.
   */
  @NonNull
  public final ViewPager vpImages;

  /**
   * Parameters arrive in alphabetical field order, not in the order of the mapped slots; the local
   * field count is 1 because the concrete binding watches the include.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDisableScreenTouches, ClockSeekView cvReservation,
      AreaDetailsReservationBinding incAreaDetails, TextView ivReserve, ProgressBar pbReservation,
      SwitchButton sbEndTime, SwitchButton sbPlotPoints, Spinner spPayment, Spinner spVehicle,
      TextView tvCalculatedTime, TextView tvEndTime, TextView tvPlotPoints, TextView tvStartTime,
      TextView tvStartToday, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisableScreenTouches = btnDisableScreenTouches;
    this.cvReservation = cvReservation;
    this.incAreaDetails = incAreaDetails;
    // Registers the include as a child, so a rebind the include requests is routed through this
    // binding.
    setContainedBinding(this.incAreaDetails);
    this.ivReserve = ivReserve;
    this.pbReservation = pbReservation;
    this.sbEndTime = sbEndTime;
    this.sbPlotPoints = sbPlotPoints;
    this.spPayment = spPayment;
    this.spVehicle = spVehicle;
    this.tvCalculatedTime = tvCalculatedTime;
    this.tvEndTime = tvEndTime;
    this.tvPlotPoints = tvPlotPoints;
    this.tvStartTime = tvStartTime;
    this.tvStartToday = tvStartToday;
    this.vpImages = vpImages;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reservation, include and all, through DataBindingUtil and returns the
    // root's binding. attachToRoot decides whether the view joins root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root without container layout parameters.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on a fragment_reservation view, or creates one. The layout id
    // selects this type, so the cast matches.
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}
