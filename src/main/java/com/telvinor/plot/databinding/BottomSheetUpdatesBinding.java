/*
 * Declares the back button and the RecyclerView of bottom_sheet_updates, plus static factories
 * that inflate or bind that layout. The binding carries no variables: the caller sets the list's
 * adapter and the button's listener itself. Every overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which resolves
 * R.layout.bottom_sheet_updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for bottom_sheet_updates: the news list and the back button.
 */
public abstract class BottomSheetUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final RecyclerView rcvUpdates;

  /**
   * The two views are passed in field order; a concrete binding must cast its slots to match.
   */
  protected BottomSheetUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, RecyclerView rcvUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rcvUpdates = rcvUpdates;
  }

  @NonNull
  public static BottomSheetUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for this layout.
    return ViewDataBinding.<BottomSheetUpdatesBinding>inflateInternal(inflater, R.layout.bottom_sheet_updates, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<BottomSheetUpdatesBinding>inflateInternal(inflater, R.layout.bottom_sheet_updates, null, false, component);
  }

  @NonNull
  public static BottomSheetUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The view must be the root of
    // bottom_sheet_updates.
    return (BottomSheetUpdatesBinding)bind(component, view, R.layout.bottom_sheet_updates);
  }
}
