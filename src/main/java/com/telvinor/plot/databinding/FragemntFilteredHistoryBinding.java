/*
 * Inflates fragemnt_filtered_history, or wraps a view already inflated from it, as this binding
 * type. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those hand the layout id to the base class. attachToRoot decides whether
 * the inflated root is added to the given parent, and the parent-less forms always pass null and
 * false.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for fragemnt_filtered_history. The fragment finds its list by id, so the class holds no
 * views and no variables.
 */
public abstract class FragemntFilteredHistoryBinding extends ViewDataBinding {
  protected FragemntFilteredHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragemntFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the base class creates the binding for
    // this layout id.
    return ViewDataBinding.<FragemntFilteredHistoryBinding>inflateInternal(inflater, R.layout.fragemnt_filtered_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so a parent's layout params are not applied to
    // the root.
    return ViewDataBinding.<FragemntFilteredHistoryBinding>inflateInternal(inflater, R.layout.fragemnt_filtered_history, null, false, component);
  }

  @NonNull
  public static FragemntFilteredHistoryBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntFilteredHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragemnt_filtered_history.
    return (FragemntFilteredHistoryBinding)bind(component, view, R.layout.fragemnt_filtered_history);
  }
}
