/*
 * Gives typed entry points for inflating fragment_area_manage_step4 or attaching to a view already
 * inflated from it. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass for that id. No state is kept here beyond what ViewDataBinding
 * holds.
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
 * Binding for step 4 of area management (free-admission vehicles). The fragment finds its views
 * by id, so the class holds no views and no variables.
 */
public abstract class FragmentAreaManageStep4Binding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this; _localFieldCount is the number of observable fields it
   * tracks, and FragmentAreaManageStep4BindingImpl passes 0.
   */
  protected FragmentAreaManageStep4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaManageStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class is built.
    return ViewDataBinding.<FragmentAreaManageStep4Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaManageStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view comes back detached, and layout parameters declared on its
    // XML root are not applied.
    return ViewDataBinding.<FragmentAreaManageStep4Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step4, null, false, component);
  }

  @NonNull
  public static FragmentAreaManageStep4Binding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, and it may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_manage_step4.
    return (FragmentAreaManageStep4Binding)bind(component, view, R.layout.fragment_area_manage_step4);
  }
}
