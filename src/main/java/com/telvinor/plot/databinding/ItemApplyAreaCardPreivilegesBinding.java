/*
 * Abstract binding for R.layout.item_apply_area_card_preivileges that holds one public Button,
 * btnApplyArea, fixed at construction. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil's default one.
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

/**
 * Binding for the apply-for-guest-card row at the end of the areas list; it exposes the button.
 */
public abstract class ItemApplyAreaCardPreivilegesBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same Button for the binding's whole
   * life.
   */
  @NonNull
  public final Button btnApplyArea;

  protected ItemApplyAreaCardPreivilegesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the concrete binding passes the view it mapped into slot 1.
    this.btnApplyArea = btnApplyArea;
  }

  @NonNull
  public static ItemApplyAreaCardPreivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAreaCardPreivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAreaCardPreivilegesBinding>inflateInternal(inflater, R.layout.item_apply_area_card_preivileges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyAreaCardPreivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAreaCardPreivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ItemApplyAreaCardPreivilegesBinding>inflateInternal(inflater, R.layout.item_apply_area_card_preivileges, null, false, component);
  }

  @NonNull
  public static ItemApplyAreaCardPreivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAreaCardPreivilegesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this row layout, and the result is cast to this type.
    return (ItemApplyAreaCardPreivilegesBinding)bind(component, view, R.layout.item_apply_area_card_preivileges);
  }
}
