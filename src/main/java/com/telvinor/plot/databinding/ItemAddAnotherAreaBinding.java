/*
 * Base binding for a layout that holds a single button, btnAddArea, exposed here for callers to
 * wire up. The static inflate overloads build a new layout, and the bind overloads attach to a
 * view already inflated from item_add_another_area. Overloads without a component pass on
 * DataBindingUtil's default component, and each path ends in ViewDataBinding, which creates the
 * binding for the layout id.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class ItemAddAnotherAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddArea;

  protected ItemAddAnotherAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddArea = btnAddArea;
  }

  @NonNull
  public static ItemAddAnotherAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated root is added to
    // root, and a null root means no parent layout params are applied.
    return ViewDataBinding.<ItemAddAnotherAreaBinding>inflateInternal(inflater, R.layout.item_add_another_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAnotherAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ItemAddAnotherAreaBinding>inflateInternal(inflater, R.layout.item_add_another_area, null, false, component);
  }

  public static ItemAddAnotherAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAnotherAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_add_another_area, because that layout id decides which binding
    // is built before the cast.
    return (ItemAddAnotherAreaBinding)bind(component, view, R.layout.item_add_another_area);
  }
}
