/*
 * Builds or attaches the binding for the fragment_send_email layout with typed static methods.
 * Each overload without a component supplies DataBindingUtil's default component to a deprecated
 * form. That form passes R.layout.fragment_send_email to ViewDataBinding, which returns the
 * concrete binding. No child views are exposed, only the root.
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
 * Binding for the support message screen; SendEmailFragment finds its views by id.
 */
public abstract class FragmentSendEmailBinding extends ViewDataBinding {
  /**
   * The subclass supplies its observed field count; FragmentSendEmailBindingImpl gives zero.
   */
  protected FragmentSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the root's binding. attachToRoot true adds the
    // view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and unparented.
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, null, false, component);
  }

  @NonNull
  public static FragmentSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding of a fragment_send_email view or makes one; the layout id
    // selects this type, so the cast matches.
    return (FragmentSendEmailBinding)bind(component, view, R.layout.fragment_send_email);
  }
}
