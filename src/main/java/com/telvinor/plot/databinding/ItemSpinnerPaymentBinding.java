/*
 * Binding base for the payment spinner row. It exposes tvName and tvNumber as final typed fields
 * and holds one bindable PaymentDto. The subclass constructor supplies the two TextViews, and its
 * setPaymentDto stores the dto so the next binding pass can fill both texts. getPaymentDto returns
 * the last value set, or null. Rows are inflated from R.layout.item_spinner_payment through
 * ViewDataBinding.inflateInternal or attached to an existing view through bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.PaymentDto;

/**
 * One card in the reservation screen's payment spinner; the adapter hides tvNumber and
 * shortens tvName on the closed spinner.
 */
public abstract class ItemSpinnerPaymentBinding extends ViewDataBinding {
  /**
   * Also written by the binding pass, so text a caller sets here is replaced when the dto is set
   * again or the binding is invalidated.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Receives the masked card number on each binding pass. The binding changes only its text, not
   * its visibility.
   */
  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected PaymentDto mPaymentDto;

  /**
   * The subclass passes bindings[1] as tvName and bindings[2] as tvNumber, and both are stored
   * unchanged.
   */
  protected ItemSpinnerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * The texts change on the next binding pass, not inside this call.
   */
  public abstract void setPaymentDto(@Nullable PaymentDto paymentDto);

  @Nullable
  public PaymentDto getPaymentDto() {
    return mPaymentDto;
  }

  @NonNull
  public static ItemSpinnerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerPaymentBinding>inflateInternal(inflater, R.layout.item_spinner_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerPaymentBinding>inflateInternal(inflater, R.layout.item_spinner_payment, null, false, component);
  }

  public static ItemSpinnerPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_spinner_payment.
    return (ItemSpinnerPaymentBinding)bind(component, view, R.layout.item_spinner_payment);
  }
}
