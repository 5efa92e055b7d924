/*
 * Gives typed entry points for the slot title row. Each inflate overload ends in inflateInternal
 * with fragment_area_manage_availability_slot_title, and each bind overload hands an already
 * inflated view to the base class for the same layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, so callers normally use
 * those.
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
 * Binding for the column titles above the availability slots of step 2; it holds no views and no
 * variables.
 */
public abstract class FragmentAreaManageAvailabilitySlotTitleBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields to track;
   * FragmentAreaManageAvailabilitySlotTitleBindingImpl passes 0.
   */
  protected FragmentAreaManageAvailabilitySlotTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaManageAvailabilitySlotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageAvailabilitySlotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageAvailabilitySlotTitleBinding>inflateInternal(inflater, R.layout.fragment_area_manage_availability_slot_title, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, LayoutInflater has no parent to build layout params
   * from, so the row's root layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentAreaManageAvailabilitySlotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageAvailabilitySlotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageAvailabilitySlotTitleBinding>inflateInternal(inflater, R.layout.fragment_area_manage_availability_slot_title, null, false, component);
  }

  /**
   * Use this for a row that is already inflated, for example through an include; the layout id
   * tells the base class which binding to create, or to reuse if one is already stored on the
   * view.
   */
  @NonNull
  public static FragmentAreaManageAvailabilitySlotTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageAvailabilitySlotTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_manage_availability_slot_title.
    return (FragmentAreaManageAvailabilitySlotTitleBinding)bind(component, view, R.layout.fragment_area_manage_availability_slot_title);
  }
}
