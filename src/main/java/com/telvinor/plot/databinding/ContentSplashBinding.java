/*
 * Gives the splash layout a typed binding even though it exposes no views. Callers use it to
 * inflate content_splash or to attach to a copy already inflated. The overloads without a
 * component fill in DataBindingUtil's default one and then follow the same path through
 * inflateInternal or bind with this layout id.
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
 * Binding for content_splash, the logo and name shown while the app starts. It has no views
 * with ids and no variables.
 */
public abstract class ContentSplashBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. The concrete class
   * passes 0.
   */
  protected ContentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the splash view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ContentSplashBinding>inflateInternal(inflater, R.layout.content_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSplashBinding>inflateInternal(inflater, R.layout.content_splash, null, false, component);
  }

  @NonNull
  public static ContentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a content_splash inflation, since the cast assumes that bind
    // returns the binding for this layout id.
    return (ContentSplashBinding)bind(component, view, R.layout.content_splash);
  }
}
