/*
 * Abstract binding for bottom_menu_more that exposes eight menu TextViews as public final fields
 * for the caller to work with directly. The concrete subclass passes each view from the array
 * built by mapBindings. Every static inflate and bind factory resolves to
 * R.layout.bottom_menu_more.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for bottom_menu_more, the home screen's "more" menu. It has no variables; the
 * home screen wires each entry itself.
 */
public abstract class BottomMenuMoreBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor with the view that has the matching id.
   */
  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyAreas;

  @NonNull
  public final TextView tvNewNews;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvUpdates;

  /**
   * Parameters are in alphabetical order of field name, not the order the views have in the
   * layout; the subclass maps each array slot to the right argument.
   */
  protected BottomMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInvite, TextView tvLogout, TextView tvMyAreas, TextView tvNewNews,
      TextView tvProfile, TextView tvSettings, TextView tvSupport, TextView tvUpdates) {
    // The superclass stores the component and root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvite = tvInvite;
    this.tvLogout = tvLogout;
    this.tvMyAreas = tvMyAreas;
    this.tvNewNews = tvNewNews;
    this.tvProfile = tvProfile;
    this.tvSettings = tvSettings;
    this.tvSupport = tvSupport;
    this.tvUpdates = tvUpdates;
  }

  @NonNull
  public static BottomMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the menu into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<BottomMenuMoreBinding>inflateInternal(inflater, R.layout.bottom_menu_more, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the menu root comes back unattached.
    return ViewDataBinding.<BottomMenuMoreBinding>inflateInternal(inflater, R.layout.bottom_menu_more, null, false, component);
  }

  @NonNull
  public static BottomMenuMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated bottom_menu_more layout.
    return (BottomMenuMoreBinding)bind(component, view, R.layout.bottom_menu_more);
  }
}
