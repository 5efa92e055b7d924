/*
 * Exposes the activities list and the history link of dialog_activity as public fields. The static
 * factories either inflate that layout or attach to a copy already inflated. The overloads without
 * a component pass DataBindingUtil's default one, and every path ends in inflateInternal or bind
 * with this layout id. The caller fills the list and handles taps on the link.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for dialog_activity: the list of my activities and the link to the history.
 */
public abstract class DialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvActivities;

  @NonNull
  public final TextView tvHistory;

  /**
   * A subclass passes the list and the link already found, in that order, and each final field is
   * set once.
   */
  protected DialogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvActivities, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvActivities = rcvActivities;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog's view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the dialog content is built detached.
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, null, false, component);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_activity inflation, or the cast fails.
    return (DialogActivityBinding)bind(component, view, R.layout.dialog_activity);
  }
}
