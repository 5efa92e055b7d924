/*
 * Declares typed handles for the area-manage step 1 layout: six EditText and twelve TextView
 * fields. It also declares the static factories that inflate that layout or bind to an already
 * inflated one. A subclass resolves the views and passes them to the protected constructor, which
 * stores each one in a final field. Callers then reach the views through those fields instead of
 * searching the tree.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class FragmentAreaManageStep1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etConditions;

  @NonNull
  public final EditText etLots;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPayment1;

  @NonNull
  public final EditText etPayment2;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencySelector;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParkingType;

  @NonNull
  public final TextView tvParkingTypeSelector;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPayment2Title;

  @NonNull
  public final TextView tvPrice;

  protected FragmentAreaManageStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConditions, EditText etLots, EditText etName,
      EditText etPayment1, EditText etPayment2, EditText etPrice, TextView tvAddress,
      TextView tvAddressTitle, TextView tvConditions, TextView tvCurrency,
      TextView tvCurrencySelector, TextView tvLots, TextView tvName, TextView tvParkingType,
      TextView tvParkingTypeSelector, TextView tvPayment, TextView tvPayment2Title,
      TextView tvPrice) {
    // _localFieldCount sizes the parent's table of observed fields. Every view handle is assigned
    // right after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConditions = etConditions;
    this.etLots = etLots;
    this.etName = etName;
    this.etPayment1 = etPayment1;
    this.etPayment2 = etPayment2;
    this.etPrice = etPrice;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvConditions = tvConditions;
    this.tvCurrency = tvCurrency;
    this.tvCurrencySelector = tvCurrencySelector;
    this.tvLots = tvLots;
    this.tvName = tvName;
    this.tvParkingType = tvParkingType;
    this.tvParkingTypeSelector = tvParkingTypeSelector;
    this.tvPayment = tvPayment;
    this.tvPayment2Title = tvPayment2Title;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentAreaManageStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_area_manage_step1 against root, attaching only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentAreaManageStep1Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaManageStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAreaManageStep1Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step1, null, false, component);
  }

  public static FragmentAreaManageStep1Binding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_area_manage_step1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this class.
    return (FragmentAreaManageStep1Binding)bind(component, view, R.layout.fragment_area_manage_step1);
  }
}
