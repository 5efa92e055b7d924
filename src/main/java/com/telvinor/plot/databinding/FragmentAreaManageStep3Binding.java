/*
 * Offers the inflate and bind entry points for step 3, and each one resolves to
 * fragment_area_manage_step3. The base class creates the concrete binding, whose getRoot gives the
 * inflated view. Overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated ones.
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
 * Binding for step 3 of area management (documents and photos). The fragment reaches its views
 * through the synthetic properties, so the class holds no views and no variables.
 */
public abstract class FragmentAreaManageStep3Binding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, so no observable fields are tracked.
   */
  protected FragmentAreaManageStep3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Pass the parent with attachToRoot false to get layout params from it without adding the view;
   * true adds the view to the parent at once.
   */
  @NonNull
  public static FragmentAreaManageStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageStep3Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step3, root, attachToRoot, component);
  }

  /**
   * This builds the view with no parent, so its root layout_ attributes give no layout params.
   */
  @NonNull
  public static FragmentAreaManageStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageStep3Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step3, null, false, component);
  }

  /**
   * A binding already stored on the view is returned when there is one.
   */
  @NonNull
  public static FragmentAreaManageStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_manage_step3.
    return (FragmentAreaManageStep3Binding)bind(component, view, R.layout.fragment_area_manage_step3);
  }
}
