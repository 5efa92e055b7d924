/*
 * Inflates fragment_apply_guest_card, or wraps a view already inflated from it, as this binding
 * type. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. Those pass the layout id to the base class. attachToRoot decides whether the
 * root joins the parent, and the parent-less forms use null and false.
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
 * Binding for fragment_apply_guest_card. The fragment reaches its views through the synthetic
 * properties, so the class holds no views and no variables.
 */
public abstract class FragmentApplyGuestCardBinding extends ViewDataBinding {
  protected FragmentApplyGuestCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass, which gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentApplyGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns the binding it created, cast to this type.
    return ViewDataBinding.<FragmentApplyGuestCardBinding>inflateInternal(inflater, R.layout.fragment_apply_guest_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentApplyGuestCardBinding>inflateInternal(inflater, R.layout.fragment_apply_guest_card, null, false, component);
  }

  @NonNull
  public static FragmentApplyGuestCardBinding bind(@NonNull View view) {
    // For a root view of this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyGuestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_apply_guest_card.
    return (FragmentApplyGuestCardBinding)bind(component, view, R.layout.fragment_apply_guest_card);
  }
}
