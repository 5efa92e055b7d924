/*
 * Typed view holder for the location-permission rationale dialog. It stores two buttons and two
 * text views as public finals, and its static factories inflate
 * R.layout.dialog_location_rationale_permission or wrap a view already inflated from it. Factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding directly. The constructor is protected because
 * instances come from a subclass that locates the views.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class DialogLocationRationalePermissionBinding extends ViewDataBinding {

  public final Button btnCancel;

  public final Button btnSetting;

  public final TextView tvPermissionText;

  public final TextView tvTitle;

  protected DialogLocationRationalePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , Button btnCancel
    , Button btnSetting
    , TextView tvPermissionText
    , TextView tvTitle
  ) {
    // The base class keeps the component and root. The count of observable local fields comes from
    // the concrete class, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSetting = btnSetting;
    this.tvPermissionText = tvPermissionText;
    this.tvTitle = tvTitle;
  }

  @NonNull

  public static DialogLocationRationalePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // With attachToRoot true the views are added to root; with false, root only provides layout
    // params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLocationRationalePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The layout id decides which binding class is built, and the type argument casts the result
    // to this abstract type.
    return ViewDataBinding.<DialogLocationRationalePermissionBinding>inflateInternal(inflater, R.layout.dialog_location_rationale_permission, root, attachToRoot, component);

  }

  @NonNull

  public static DialogLocationRationalePermissionBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLocationRationalePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // Detached inflation with no parent: the caller must place getRoot() into a view hierarchy.
    return ViewDataBinding.<DialogLocationRationalePermissionBinding>inflateInternal(inflater, R.layout.dialog_location_rationale_permission, null, false, component);

  }

  @NonNull

  public static DialogLocationRationalePermissionBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLocationRationalePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {

    // Reuses a view inflated elsewhere. It must be this layout's root, because the lookup is keyed
    // by the layout id.
    return (DialogLocationRationalePermissionBinding)bind(component, view, R.layout.dialog_location_rationale_permission);

  }
}
