/*
 * Builds or attaches the binding for the fragment_route layout. The overloads without a component
 * pass DataBindingUtil's default component on to deprecated forms. Those give
 * R.layout.fragment_route to ViewDataBinding to obtain the concrete binding. Only the root view is
 * exposed; no child view is held as a field.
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
 * Binding for the route screen; RouteFragment finds the map fragment, the button and the progress
 * bar by id.
 */
public abstract class FragmentRouteBinding extends ViewDataBinding {
  /**
   * Local field count from the subclass; FragmentRouteBindingImpl passes zero.
   */
  protected FragmentRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding of the new root. With attachToRoot
    // false, root only provides layout parameters.
    return ViewDataBinding.<FragmentRouteBinding>inflateInternal(inflater, R.layout.fragment_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root for the caller to place.
    return ViewDataBinding.<FragmentRouteBinding>inflateInternal(inflater, R.layout.fragment_route, null, false, component);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tagged on a fragment_route view or creates one; the cast matches
    // because the layout id picks this type.
    return (FragmentRouteBinding)bind(component, view, R.layout.fragment_route);
  }
}
