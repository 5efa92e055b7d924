/*
 * Base binding for a layout that contains only btnAddPayment, made public so screens can attach
 * listeners. The static inflate overloads inflate R.layout.item_add_another_payment, either into a
 * given parent or standalone, and the bind overloads wrap an existing view of that layout. Calls
 * without a component pass DataBindingUtil's default component down to ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class ItemAddAnotherPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPayment;

  protected ItemAddAnotherPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPayment = btnAddPayment;
  }

  @NonNull
  public static ItemAddAnotherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ItemAddAnotherPaymentBinding>inflateInternal(inflater, R.layout.item_add_another_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAnotherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so adding the root view to a container is left to
    // the caller.
    return ViewDataBinding.<ItemAddAnotherPaymentBinding>inflateInternal(inflater, R.layout.item_add_another_payment, null, false, component);
  }

  public static ItemAddAnotherPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAnotherPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built, so the view must come from
    // item_add_another_payment for the cast to hold.
    return (ItemAddAnotherPaymentBinding)bind(component, view, R.layout.item_add_another_payment);
  }
}
