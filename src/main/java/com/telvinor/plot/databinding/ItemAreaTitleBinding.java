/*
 * Declares a binding for R.layout.item_area_title with no variables and no view fields. It lets
 * the header row be inflated or bound through the same static factories as the other rows. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with the layout id.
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
 * Binding for the header row of the areas list; it shows a fixed title.
 */
public abstract class ItemAreaTitleBinding extends ViewDataBinding {
  protected ItemAreaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view joins root only if attachToRoot is true.
    return ViewDataBinding.<ItemAreaTitleBinding>inflateInternal(inflater, R.layout.item_area_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemAreaTitleBinding>inflateInternal(inflater, R.layout.item_area_title, null, false, component);
  }

  @NonNull
  public static ItemAreaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_area_title.
    return (ItemAreaTitleBinding)bind(component, view, R.layout.item_area_title);
  }
}
