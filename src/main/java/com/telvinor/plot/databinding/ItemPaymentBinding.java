/*
 * Declares the typed holder for the item_payment layout. It exposes two images, three text views
 * and one plain view as final fields and holds one bindable PaymentDto. Its static inflate and
 * bind methods build an instance from a fresh inflation or an existing view, and each overload
 * without a component forwards with the default binding component.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.PaymentDto;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view;

  /**
   * Payment item the concrete subclass reads when it refreshes the row; it stays null until
   * setPaymentDto stores a value.
   */
  @Bindable
  protected PaymentDto mPaymentDto;

  /**
   * Keeps the views the subclass took from the inflated layout; _localFieldCount goes to the base
   * unchanged.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, ImageView ivStar, TextView textView10, TextView textView8,
      TextView textView9, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivStar = ivStar;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
  }

  public abstract void setPaymentDto(@Nullable PaymentDto paymentDto);

  @Nullable
  public PaymentDto getPaymentDto() {
    return mPaymentDto;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_payment. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout, cast to this type.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
