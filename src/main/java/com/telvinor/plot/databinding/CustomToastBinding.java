/*
 * Holds the toast's icon and message views as public fields, so the caller can set the image and
 * text after inflating custom_toast. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component fill in DataBindingUtil's default one,
 * and the deprecated ones take a component explicitly.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for custom_toast: the tick or cross icon and the message.
 */
public abstract class CustomToastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTickCross;

  @NonNull
  public final TextView tvMessage;

  /**
   * A subclass passes the two views already found, icon first and then message, and each final
   * field is set once.
   */
  protected CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTickCross, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTickCross = ivTickCross;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the toast view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, null, false, component);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from custom_toast, because bind resolves the binding by this
    // layout id.
    return (CustomToastBinding)bind(component, view, R.layout.custom_toast);
  }
}
