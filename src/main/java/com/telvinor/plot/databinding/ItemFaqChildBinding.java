/*
 * Declares the FAQ answer row binding with a single view field, tvAnswer, and no variables, so
 * callers set the answer text on it directly. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind R.layout.item_faq_child.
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
 * Holds the answer text of one FAQ child row; the adapter sets the text itself.
 */
public abstract class ItemFaqChildBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the implementation's id-mapped slot.
   */
  @NonNull
  public final TextView tvAnswer;

  protected ItemFaqChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only gives layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ItemFaqChildBinding>inflateInternal(inflater, R.layout.item_faq_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemFaqChildBinding>inflateInternal(inflater, R.layout.item_faq_child, null, false, component);
  }

  public static ItemFaqChildBinding bind(@NonNull View view) {
    // Uses the default component; the result wraps the given view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_faq_child.
    return (ItemFaqChildBinding)bind(component, view, R.layout.item_faq_child);
  }
}
