/*
 * Builds or attaches the binding for the fragment_password layout through typed static entry
 * points. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.fragment_password to ViewDataBinding, which picks the
 * concrete binding for that layout id. The binding exposes only its root.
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
 * Binding for the password screen; PasswordFragment reaches its fields and buttons through the
 * view, so the binding holds none of them.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  /**
   * Subclass entry point. The local field count is how many observables the subclass watches;
   * FragmentPasswordBindingImpl passes zero.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root. With attachToRoot true the view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no container layout parameters and
    // the caller must add it to a parent.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_password, creating it if the
    // view has none. The layout id is what selects this binding type, so the cast matches.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
