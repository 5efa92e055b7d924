/*
 * Abstract binding for bottom_sheet_invite that exposes seven views by id as public final fields:
 * two buttons, an image button, a text field, a progress bar and two text views. The concrete
 * subclass passes them in from the mapBindings array. Every inflate and bind factory resolves to
 * R.layout.bottom_sheet_invite.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for bottom_sheet_invite: the invitation code to share and the promo code to redeem.
 * It has no variables; the sheet fills the texts when the profile and points arrive.
 */
public abstract class BottomSheetInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  @NonNull
  public final ImageButton btnRedeem;

  @NonNull
  public final Button btnShare;

  /**
   * The binding neither reads nor writes this field's text; the caller does.
   */
  @NonNull
  public final EditText etCode;

  /**
   * The binding does not change this progress bar; its visibility is left to the caller.
   */
  @NonNull
  public final ProgressBar pbRedeemCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvUserPlotPoints;

  /**
   * Parameters run in alphabetical field order, from btnBackToMap to tvUserPlotPoints, which
   * differs from the layout's slot order.
   */
  protected BottomSheetInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, ImageButton btnRedeem, Button btnShare, EditText etCode,
      ProgressBar pbRedeemCode, TextView tvInviteCode, TextView tvUserPlotPoints) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.btnRedeem = btnRedeem;
    this.btnShare = btnShare;
    this.etCode = etCode;
    this.pbRedeemCode = pbRedeemCode;
    this.tvInviteCode = tvInviteCode;
    this.tvUserPlotPoints = tvUserPlotPoints;
  }

  @NonNull
  public static BottomSheetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_invite into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetInviteBinding>inflateInternal(inflater, R.layout.bottom_sheet_invite, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the content is returned unattached.
    return ViewDataBinding.<BottomSheetInviteBinding>inflateInternal(inflater, R.layout.bottom_sheet_invite, null, false, component);
  }

  @NonNull
  public static BottomSheetInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_invite layout.
    return (BottomSheetInviteBinding)bind(component, view, R.layout.bottom_sheet_invite);
  }
}
