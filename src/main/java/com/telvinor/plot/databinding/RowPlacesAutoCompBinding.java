/*
 * Gives typed access to the row_places_auto_comp layout: one TextView, tvAddressTitle, and one
 * variable, the PredictionDto the row shows. A caller inflates or binds the row through the static
 * methods, then hands the prediction to setPredictionDto, which the concrete binding implements.
 * getPredictionDto reads the mPredictionDto field, which stays null until something sets it.
 * Overloads without a component pass DataBindingUtil's default component.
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
import com.telvinor.plot.models.PredictionDto;

/**
 * One address suggestion of the search box, with the matched part of the place in bold.
 */
public abstract class RowPlacesAutoCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressTitle;

  @Bindable
  protected PredictionDto mPredictionDto;

  protected RowPlacesAutoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressTitle = tvAddressTitle;
  }

  /**
   * Abstract: the concrete binding stores the value and schedules the row's update; null is
   * accepted.
   */
  public abstract void setPredictionDto(@Nullable PredictionDto predictionDto);

  @Nullable
  public PredictionDto getPredictionDto() {
    // Returns the stored field as is, without triggering a rebind.
    return mPredictionDto;
  }

  @NonNull
  public static RowPlacesAutoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlacesAutoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPlacesAutoCompBinding>inflateInternal(inflater, R.layout.row_places_auto_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlacesAutoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlacesAutoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row comes back detached, and root layout attributes that need a parent are
    // dropped.
    return ViewDataBinding.<RowPlacesAutoCompBinding>inflateInternal(inflater, R.layout.row_places_auto_comp, null, false, component);
  }

  public static RowPlacesAutoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlacesAutoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_places_auto_comp.
    return (RowPlacesAutoCompBinding)bind(component, view, R.layout.row_places_auto_comp);
  }
}
