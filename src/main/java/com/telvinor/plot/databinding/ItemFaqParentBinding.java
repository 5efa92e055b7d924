/*
 * Declares the FAQ headline row binding with a single view field, tvTitle, and no variables, so
 * callers write the headline to it directly. Overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads inflate or bind
 * R.layout.item_faq_parent.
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
 * Holds the headline of one FAQ parent row; the adapter sets the text itself.
 */
public abstract class ItemFaqParentBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the implementation's view array.
   */
  @NonNull
  public final TextView tvTitle;

  protected ItemFaqParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemFaqParentBinding>inflateInternal(inflater, R.layout.item_faq_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemFaqParentBinding>inflateInternal(inflater, R.layout.item_faq_parent, null, false, component);
  }

  public static ItemFaqParentBinding bind(@NonNull View view) {
    // Wraps the given existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_faq_parent.
    return (ItemFaqParentBinding)bind(component, view, R.layout.item_faq_parent);
  }
}
