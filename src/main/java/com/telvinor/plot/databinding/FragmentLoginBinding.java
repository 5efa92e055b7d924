/*
 * Declares the login layout's single variable, userDto, with its getter and abstract setter. It
 * also gives typed inflate and bind entry points for fragment_login. All of them reach
 * ViewDataBinding with that layout id, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). FragmentLoginBindingImpl, built for that id, ties the
 * variable to the two text fields.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.UserDto;

/**
 * Binding for the phone and password login screen; LoginFragment reaches its views through kotlinx
 * synthetics and reads what is typed from userDto.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Written back by the two text fields, so LoginFragment reads the typed username and password
   * from it.
   */
  @Bindable
  protected UserDto mUserDto;

  /**
   * FragmentLoginBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the object, sets dirty bit 0x1 and schedules a rebind that copies username
   * and password into the fields.
   */
  public abstract void setUserDto(@Nullable UserDto userDto);

  @Nullable
  public UserDto getUserDto() {
    // Null until setUserDto is called; while it is null the fields show empty text and typing is
    // not stored anywhere.
    return mUserDto;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached and its XML layout parameters are not applied.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
