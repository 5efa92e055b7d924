/*
 * Declares the history chart marker's three text views as public fields. It offers static
 * factories that either inflate chart_marker_item or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component. Each factory ends in
 * inflateInternal or bind with this layout id, and the result is cast to this type.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for chart_marker_item, the history graph's marker. The marker view fills the three
 * texts itself, so there are no variables.
 */
public abstract class ChartMarkerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvParked;

  @NonNull
  public final TextView tvYourArea;

  /**
   * Only a subclass calls this. It passes the three views already looked up, in the order date,
   * parked, area, and each final field is set once here.
   */
  protected ChartMarkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvParked, TextView tvYourArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvParked = tvParked;
    this.tvYourArea = tvYourArea;
  }

  @NonNull
  public static ChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the LayoutInflater meaning: with true the new view is added to root, and
    // with false root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartMarkerItemBinding>inflateInternal(inflater, R.layout.chart_marker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the marker is built detached and without any parent layout
    // parameters.
    return ViewDataBinding.<ChartMarkerItemBinding>inflateInternal(inflater, R.layout.chart_marker_item, null, false, component);
  }

  @NonNull
  public static ChartMarkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartMarkerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a chart_marker_item inflation, because bind
    // looks up the binding by this layout id.
    return (ChartMarkerItemBinding)bind(component, view, R.layout.chart_marker_item);
  }
}
