/*
 * Declares the view fields of bottom_sheet_settings and the static factories that inflate or bind
 * that layout. The binding has no variables: the owner reads and sets the three SwitchButton views
 * and handles the two buttons and pbSave itself. Every inflate and bind overload without a
 * component passes DataBindingUtil's default component on to its deprecated twin, and all of them
 * resolve R.layout.bottom_sheet_settings.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.telvinor.plot.R;

/**
 * Binding for bottom_sheet_settings: the three notification switches and the save button.
 * It has no variables; the sheet reads and sets the switches itself.
 */
public abstract class BottomSheetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar pbSave;

  /**
   * A SwitchButton from the com.suke.widget library, not a platform Switch, so its own API is used
   * to read and set the state.
   */
  @NonNull
  public final SwitchButton sbActivity;

  @NonNull
  public final SwitchButton sbParkingReminder;

  @NonNull
  public final SwitchButton sbUpdates;

  /**
   * The view arguments are in alphabetical field order. The concrete class has to pass its slots
   * to match, not in layout order.
   */
  protected BottomSheetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, Button btnSave, ProgressBar pbSave, SwitchButton sbActivity,
      SwitchButton sbParkingReminder, SwitchButton sbUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.btnSave = btnSave;
    this.pbSave = pbSave;
    this.sbActivity = sbActivity;
    this.sbParkingReminder = sbParkingReminder;
    this.sbUpdates = sbUpdates;
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; that component is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for that layout,
    // cast to this type.
    return ViewDataBinding.<BottomSheetSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<BottomSheetSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_settings, null, false, component);
  }

  @NonNull
  public static BottomSheetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is required. The view must be the root
    // of this layout.
    return (BottomSheetSettingsBinding)bind(component, view, R.layout.bottom_sheet_settings);
  }
}
