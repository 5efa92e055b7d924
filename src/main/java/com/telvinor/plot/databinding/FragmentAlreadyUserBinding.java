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
import com.telvinor.plot.models.AlreadyUserDto;

/**
 * Binding for fragment_already_user. Its only member is the bound AlreadyUserDto, whose user name
 * and password follow the two input fields both ways.
 */
public abstract class FragmentAlreadyUserBinding extends ViewDataBinding {
  /**
   * Read only on rebind; assign it through setAlreadyUser so the dirty flag is set and the change is
   * notified.
   */
  @Bindable
  protected AlreadyUserDto mAlreadyUser;

  /**
   * The concrete class passes 0 local fields. alreadyUser is not observed, so edits made to it in
   * code reach the fields only after setAlreadyUser or invalidateAll.
   */
  protected FragmentAlreadyUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The generated subclass stores the value and schedules a rebind.
   */
  public abstract void setAlreadyUser(@Nullable AlreadyUserDto alreadyUser);

  @Nullable
  public AlreadyUserDto getAlreadyUser() {
    // Null until setAlreadyUser is given an object. While it is null, typed text is not stored
    // anywhere.
    return mAlreadyUser;
  }

  @NonNull
  public static FragmentAlreadyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlreadyUserBinding>inflateInternal(inflater, R.layout.fragment_already_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlreadyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container. The caller
    // attaches it.
    return ViewDataBinding.<FragmentAlreadyUserBinding>inflateInternal(inflater, R.layout.fragment_already_user, null, false, component);
  }

  @NonNull
  public static FragmentAlreadyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlreadyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_already_user.
    return (FragmentAlreadyUserBinding)bind(component, view, R.layout.fragment_already_user);
  }
}
