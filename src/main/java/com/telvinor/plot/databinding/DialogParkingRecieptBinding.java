package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.ReservationDto;

/**
 * Binding for the parking receipt dialog. The ended reservation is the bound variable; the
 * buttons, the send spinner and the loading overlay are reached by the dialogs.
 */
public abstract class DialogParkingRecieptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final ProgressBar pbSendMail;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Read only on rebind; assign it through setEndResDto so the dirty flag is set and the change is
   * notified.
   */
  @Bindable
  protected ReservationDto mEndResDto;

  /**
   * The views are positional, in the order the subclass passes them.
   */
  protected DialogParkingRecieptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, Button btnSendEmail, ProgressBar pbSendMail, RelativeLayout rlProgress) {
    // The subclass passes 0 here, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.btnSendEmail = btnSendEmail;
    this.pbSendMail = pbSendMail;
    this.rlProgress = rlProgress;
  }

  /**
   * Null is accepted and clears the receipt texts on the next bind.
   */
  public abstract void setEndResDto(@Nullable ReservationDto endResDto);

  @Nullable
  public ReservationDto getEndResDto() {
    // Returns the last value passed to setEndResDto, which may be null.
    return mEndResDto;
  }

  @NonNull
  public static DialogParkingRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogParkingRecieptBinding>inflateInternal(inflater, R.layout.dialog_parking_reciept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParkingRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root of the layout gets no layout params until it is attached somewhere.
    return ViewDataBinding.<DialogParkingRecieptBinding>inflateInternal(inflater, R.layout.dialog_parking_reciept, null, false, component);
  }

  @NonNull
  public static DialogParkingRecieptBinding bind(@NonNull View view) {
    // The view must come from dialog_parking_reciept, or the cast in the overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParkingRecieptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_parking_reciept.
    return (DialogParkingRecieptBinding)bind(component, view, R.layout.dialog_parking_reciept);
  }
}
