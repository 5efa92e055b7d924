/*
 * Inflates fragment_area_guide, or wraps a view already inflated from it, typed as this binding.
 * The base class stores the guide RecyclerView as rcvGuide. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which pass the layout id to the
 * base class. attachToRoot decides whether the root is added to the given parent.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for fragment_area_guide; the guide list is the only view reached through it. The layout
 * has no variables.
 */
public abstract class FragmentAreaGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvGuide;

  protected FragmentAreaGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the concrete subclass takes it from slot 1.
    this.rcvGuide = rcvGuide;
  }

  @NonNull
  public static FragmentAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout id and builds the binding for it.
    return ViewDataBinding.<FragmentAreaGuideBinding>inflateInternal(inflater, R.layout.fragment_area_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less form: the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<FragmentAreaGuideBinding>inflateInternal(inflater, R.layout.fragment_area_guide, null, false, component);
  }

  @NonNull
  public static FragmentAreaGuideBinding bind(@NonNull View view) {
    // The view must be this layout's root; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_guide.
    return (FragmentAreaGuideBinding)bind(component, view, R.layout.fragment_area_guide);
  }
}
