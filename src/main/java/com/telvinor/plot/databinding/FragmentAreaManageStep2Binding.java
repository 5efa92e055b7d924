/*
 * Declares typed handles for the area-manage step 2 layout. These are a ConstraintLayout,
 * twenty-two included-layout bindings, a LinearLayout, five SwitchButton toggles and five
 * TextViews, together with static factories that inflate or bind the layout. Twenty-one of the
 * includes share FragmentAreaManageAvailabilitySlotBinding and are named by weekday with suffixes
 * 0 to 2. The remaining include, includeTitle, uses
 * FragmentAreaManageAvailabilitySlotTitleBinding. The protected constructor stores every handle
 * and registers each include as a child binding, so a subclass must pass in the include bindings
 * it created for this layout.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.suke.widget.SwitchButton;

public abstract class FragmentAreaManageStep2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Unlike the view fields, each include field holds a whole child binding, and the include's root
   * view is reached through that binding's getRoot().
   */
  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeFri0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeFri1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeFri2;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeMon0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeMon1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeMon2;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSat0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSat1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSat2;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSun0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSun1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeSun2;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeThu0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeThu1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeThu2;

  /**
   * This is the only include with the title binding type. All the weekday includes use the slot
   * type.
   */
  @NonNull
  public final FragmentAreaManageAvailabilitySlotTitleBinding includeTitle;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeTue0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeTue1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeTue2;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeWed0;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeWed1;

  @NonNull
  public final FragmentAreaManageAvailabilitySlotBinding includeWed2;

  @NonNull
  public final LinearLayout llSchedule;

  /**
   * The toggle fields use SwitchButton from com.suke.widget rather than a platform switch.
   */
  @NonNull
  public final SwitchButton sbElectricalChargingPossible;

  @NonNull
  public final SwitchButton sbSetOwnerNotification;

  @NonNull
  public final SwitchButton sbSetWeeklySchedule;

  @NonNull
  public final SwitchButton sbVehiclesHeavyAllowed;

  @NonNull
  public final SwitchButton sbWhiteUserFeature;

  @NonNull
  public final TextView tvElectricalChargingPossible;

  @NonNull
  public final TextView tvSetOwnerNotification;

  @NonNull
  public final TextView tvSetWeeklySchedule;

  @NonNull
  public final TextView tvVehiclesHeavyAllowed;

  @NonNull
  public final TextView tvWhiteUserFeature;

  protected FragmentAreaManageStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent,
      FragmentAreaManageAvailabilitySlotBinding includeFri0,
      FragmentAreaManageAvailabilitySlotBinding includeFri1,
      FragmentAreaManageAvailabilitySlotBinding includeFri2,
      FragmentAreaManageAvailabilitySlotBinding includeMon0,
      FragmentAreaManageAvailabilitySlotBinding includeMon1,
      FragmentAreaManageAvailabilitySlotBinding includeMon2,
      FragmentAreaManageAvailabilitySlotBinding includeSat0,
      FragmentAreaManageAvailabilitySlotBinding includeSat1,
      FragmentAreaManageAvailabilitySlotBinding includeSat2,
      FragmentAreaManageAvailabilitySlotBinding includeSun0,
      FragmentAreaManageAvailabilitySlotBinding includeSun1,
      FragmentAreaManageAvailabilitySlotBinding includeSun2,
      FragmentAreaManageAvailabilitySlotBinding includeThu0,
      FragmentAreaManageAvailabilitySlotBinding includeThu1,
      FragmentAreaManageAvailabilitySlotBinding includeThu2,
      FragmentAreaManageAvailabilitySlotTitleBinding includeTitle,
      FragmentAreaManageAvailabilitySlotBinding includeTue0,
      FragmentAreaManageAvailabilitySlotBinding includeTue1,
      FragmentAreaManageAvailabilitySlotBinding includeTue2,
      FragmentAreaManageAvailabilitySlotBinding includeWed0,
      FragmentAreaManageAvailabilitySlotBinding includeWed1,
      FragmentAreaManageAvailabilitySlotBinding includeWed2, LinearLayout llSchedule,
      SwitchButton sbElectricalChargingPossible, SwitchButton sbSetOwnerNotification,
      SwitchButton sbSetWeeklySchedule, SwitchButton sbVehiclesHeavyAllowed,
      SwitchButton sbWhiteUserFeature, TextView tvElectricalChargingPossible,
      TextView tvSetOwnerNotification, TextView tvSetWeeklySchedule,
      TextView tvVehiclesHeavyAllowed, TextView tvWhiteUserFeature) {
    // The count passed up sizes the parent's table of observed fields. Every handle below is
    // assigned after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.includeFri0 = includeFri0;
    // setContainedBinding records this binding as the include's container, so the child's pending
    // bindings run as part of this binding's pass instead of being scheduled on their own. Each
    // include is registered right after it is stored.
    setContainedBinding(this.includeFri0);
    this.includeFri1 = includeFri1;
    setContainedBinding(this.includeFri1);
    this.includeFri2 = includeFri2;
    setContainedBinding(this.includeFri2);
    this.includeMon0 = includeMon0;
    setContainedBinding(this.includeMon0);
    this.includeMon1 = includeMon1;
    setContainedBinding(this.includeMon1);
    this.includeMon2 = includeMon2;
    setContainedBinding(this.includeMon2);
    this.includeSat0 = includeSat0;
    setContainedBinding(this.includeSat0);
    this.includeSat1 = includeSat1;
    setContainedBinding(this.includeSat1);
    this.includeSat2 = includeSat2;
    setContainedBinding(this.includeSat2);
    this.includeSun0 = includeSun0;
    setContainedBinding(this.includeSun0);
    this.includeSun1 = includeSun1;
    setContainedBinding(this.includeSun1);
    this.includeSun2 = includeSun2;
    setContainedBinding(this.includeSun2);
    this.includeThu0 = includeThu0;
    setContainedBinding(this.includeThu0);
    this.includeThu1 = includeThu1;
    setContainedBinding(this.includeThu1);
    this.includeThu2 = includeThu2;
    setContainedBinding(this.includeThu2);
    this.includeTitle = includeTitle;
    // The title include is registered the same way, even though its binding type differs.
    setContainedBinding(this.includeTitle);
    this.includeTue0 = includeTue0;
    setContainedBinding(this.includeTue0);
    this.includeTue1 = includeTue1;
    setContainedBinding(this.includeTue1);
    this.includeTue2 = includeTue2;
    setContainedBinding(this.includeTue2);
    this.includeWed0 = includeWed0;
    setContainedBinding(this.includeWed0);
    this.includeWed1 = includeWed1;
    setContainedBinding(this.includeWed1);
    this.includeWed2 = includeWed2;
    setContainedBinding(this.includeWed2);
    // The remaining handles are plain views, so only the includes above needed registering.
    this.llSchedule = llSchedule;
    this.sbElectricalChargingPossible = sbElectricalChargingPossible;
    this.sbSetOwnerNotification = sbSetOwnerNotification;
    this.sbSetWeeklySchedule = sbSetWeeklySchedule;
    this.sbVehiclesHeavyAllowed = sbVehiclesHeavyAllowed;
    this.sbWhiteUserFeature = sbWhiteUserFeature;
    this.tvElectricalChargingPossible = tvElectricalChargingPossible;
    this.tvSetOwnerNotification = tvSetOwnerNotification;
    this.tvSetWeeklySchedule = tvSetWeeklySchedule;
    this.tvVehiclesHeavyAllowed = tvVehiclesHeavyAllowed;
    this.tvWhiteUserFeature = tvWhiteUserFeature;
  }

  @NonNull
  public static FragmentAreaManageStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_area_manage_step2 against root, attaching only when
    // attachToRoot is true. The include bindings are created along with the outer binding and
    // handed to the constructor.
    return ViewDataBinding.<FragmentAreaManageStep2Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaManageStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentAreaManageStep2Binding>inflateInternal(inflater, R.layout.fragment_area_manage_step2, null, false, component);
  }

  public static FragmentAreaManageStep2Binding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_area_manage_step2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaManageStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this class.
    return (FragmentAreaManageStep2Binding)bind(component, view, R.layout.fragment_area_manage_step2);
  }
}
