/*
 * Static helpers that inflate or attach R.layout.include_google_search_address and return this
 * binding type. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. Those in turn call ViewDataBinding.inflateInternal or bind.
 * No view fields are declared, so this class exposes none of the panel's views.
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
 * Binding for the address and area-code search panel of the map screen; HomeFragment reaches its
 * views through kotlinx synthetics.
 */
public abstract class IncludeGoogleSearchAddressBinding extends ViewDataBinding {
  protected IncludeGoogleSearchAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the field count through unchanged; the concrete binding gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeGoogleSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; with true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoogleSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoogleSearchAddressBinding>inflateInternal(inflater, R.layout.include_google_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoogleSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoogleSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<IncludeGoogleSearchAddressBinding>inflateInternal(inflater, R.layout.include_google_search_address, null, false, component);
  }

  @NonNull
  public static IncludeGoogleSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoogleSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, and the result is cast to this type.
    return (IncludeGoogleSearchAddressBinding)bind(component, view, R.layout.include_google_search_address);
  }
}
