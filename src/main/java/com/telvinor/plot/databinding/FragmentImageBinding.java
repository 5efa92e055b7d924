/*
 * Declares the typed binding for fragment_image, holding an ImageView, a ProgressBar and a
 * bindable image URL string. The setter is abstract and left to the concrete binding, while the
 * getter reads the protected field directly. Static factories inflate or bind the fragment_image
 * layout.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  /**
   * The field is protected so the subclass's setImageUrl can store the value that getImageUrl
   * returns.
   */
  @Bindable
  protected String mImageUrl;

  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.pb = pb;
  }

  /**
   * Being abstract, the subclass decides how a new URL is stored and when the views are rebound.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last stored URL, which is null until a value is stored.
    return mImageUrl;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the cast assumes it was inflated from fragment_image.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
