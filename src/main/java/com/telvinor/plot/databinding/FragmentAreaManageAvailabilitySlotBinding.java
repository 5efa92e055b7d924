/*
 * Inflates fragment_area_manage_availability_slot, or wraps a view already inflated from it, typed
 * as this binding. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones. Those pass the layout id to the base class. attachToRoot decides whether
 * the root is added to the parent, and the parent-less forms pass null and false. No views or
 * variables are exposed.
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
 * Binding for one availability slot row of step 2. The step finds the row's views by id under the
 * include, so the class holds no views and no variables.
 */
public abstract class FragmentAreaManageAvailabilitySlotBinding extends ViewDataBinding {
  protected FragmentAreaManageAvailabilitySlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaManageAvailabilitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageAvailabilitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns the binding it created, cast to this type.
    return ViewDataBinding.<FragmentAreaManageAvailabilitySlotBinding>inflateInternal(inflater, R.layout.fragment_area_manage_availability_slot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaManageAvailabilitySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageAvailabilitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAreaManageAvailabilitySlotBinding>inflateInternal(inflater, R.layout.fragment_area_manage_availability_slot, null, false, component);
  }

  @NonNull
  public static FragmentAreaManageAvailabilitySlotBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageAvailabilitySlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_manage_availability_slot.
    return (FragmentAreaManageAvailabilitySlotBinding)bind(component, view, R.layout.fragment_area_manage_availability_slot);
  }
}
