/*
 * Declares the bindable imagePath for the item_full_screen_image layout and the static ways to
 * inflate or wrap it, and exposes no view fields. All inflate overloads reach inflateInternal with
 * R.layout.item_full_screen_image. setImagePath is abstract, so the concrete binding stores the
 * path and schedules the load.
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

/**
 * One page of the full-screen image viewer; imagePath is a URL or a local file path.
 */
public abstract class ItemFullScreenImageBinding extends ViewDataBinding {
  @Bindable
  protected String mImagePath;

  protected ItemFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, null, false, component);
  }

  public static ItemFullScreenImageBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_full_screen_image.
    return (ItemFullScreenImageBinding)bind(component, view, R.layout.item_full_screen_image);
  }
}
