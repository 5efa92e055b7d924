/*
 * Gives typed access to the marker_view layout, a pin image with a text above it, and offers two
 * ways to get that access: inflate a fresh view tree, or bind to a view already inflated from that
 * layout. Each inflate overload without a component passes DataBindingUtil's default component on
 * to the overload that takes one. Both end in ViewDataBinding.inflateInternal with
 * R.layout.marker_view, which hands back the concrete binding for that layout.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * A map pin with a price label above it; callers set the pin image and the label and
 * draw the view into a marker bitmap.
 */
public abstract class MarkerViewBinding extends ViewDataBinding {
  /**
   * Set once from the layout's ivMarker view when the binding is built, and final, so it points at
   * the same ImageView for the binding's whole life.
   */
  @NonNull
  public final ImageView ivMarker;

  /**
   * Holds the label text; callers write to it directly, since the layout has no variable that
   * would set it.
   */
  @NonNull
  public final TextView tvValue;

  protected MarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvValue = tvValue;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerViewBinding>inflateInternal(inflater, R.layout.marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and root layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<MarkerViewBinding>inflateInternal(inflater, R.layout.marker_view, null, false, component);
  }

  /**
   * view must be the root of a marker_view inflation; the default component is used, as in the
   * one-argument inflate.
   */
  public static MarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from marker_view.
    return (MarkerViewBinding)bind(component, view, R.layout.marker_view);
  }
}
