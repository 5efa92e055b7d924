/*
 * Declares the typed view fields and the profileDto variable of bottom_sheet_profile, plus static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin asks ViewDataBinding for
 * the binding of R.layout.bottom_sheet_profile. Callers then set profileDto and use the six view
 * fields.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.ProfileDto;

/**
 * Binding for bottom_sheet_profile. The profileDto variable fills the name, phone, e-mail and
 * the counts of areas, vehicles and cards; the sheet wires the links itself.
 */
public abstract class BottomSheetProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final ImageView ivAreas;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivVehicles;

  @NonNull
  public final TextView tvEditProfile;

  /**
   * Set by the concrete setProfileDto; getProfileDto returns it as is, so it is null until a dto
   * has been set.
   */
  @Bindable
  protected ProfileDto mProfileDto;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The concrete class
   * passes 0, and each view argument must match the order of the fields.
   */
  protected BottomSheetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, Button btnHistory, ImageView ivAreas, ImageView ivPayment,
      ImageView ivVehicles, TextView tvEditProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.btnHistory = btnHistory;
    this.ivAreas = ivAreas;
    this.ivPayment = ivPayment;
    this.ivVehicles = ivVehicles;
    this.tvEditProfile = tvEditProfile;
  }

  /**
   * The implementation stores the dto, marks it dirty and requests a rebind, so the texts change
   * on the next bind and not at once.
   */
  public abstract void setProfileDto(@Nullable ProfileDto profileDto);

  @Nullable
  public ProfileDto getProfileDto() {
    return mProfileDto;
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding registered for it. The
    // cast to this type holds because the id is fixed.
    return ViewDataBinding.<BottomSheetProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<BottomSheetProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile, null, false, component);
  }

  @NonNull
  public static BottomSheetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The view passed in must be
    // the root of a bottom_sheet_profile layout.
    return (BottomSheetProfileBinding)bind(component, view, R.layout.bottom_sheet_profile);
  }
}
