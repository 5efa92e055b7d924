/*
 * Static helpers that inflate or attach R.layout.include_history and return the binding for it.
 * Overloads without a component hand DataBindingUtil's default component to the deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or bind. No view fields or
 * variables are declared here.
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
 * Binding for the date and filter header of the history screen; HistoryFragment reaches its views
 * through kotlinx synthetics.
 */
public abstract class IncludeHistoryBinding extends ViewDataBinding {
  protected IncludeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded as is; the concrete binding supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated header to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHistoryBinding>inflateInternal(inflater, R.layout.include_history, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout parameters apply.
    return ViewDataBinding.<IncludeHistoryBinding>inflateInternal(inflater, R.layout.include_history, null, false, component);
  }

  @NonNull
  public static IncludeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an include_history layout and casts the result to this type.
    return (IncludeHistoryBinding)bind(component, view, R.layout.include_history);
  }
}
