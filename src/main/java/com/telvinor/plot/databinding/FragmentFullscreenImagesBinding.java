/*
 * Gives typed inflate and bind entry points for fragment_fullscreen_images and exposes its
 * RecyclerView as rcvImages. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those forms call
 * ViewDataBinding with the layout id, and the concrete subclass built there supplies the list to
 * the constructor. The field is final and is set once per binding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for fragment_fullscreen_images; the paging image list is the only view reached through
 * it. The layout has no variables.
 */
public abstract class FragmentFullscreenImagesBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped view array and non-null as long as the layout keeps a view
   * with id rcvImages.
   */
  @NonNull
  public final RecyclerView rcvImages;

  /**
   * The subclass passes 0 for _localFieldCount and the RecyclerView it found in slot 1.
   */
  protected FragmentFullscreenImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvImages = rcvImages;
  }

  @NonNull
  public static FragmentFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, so it must match the inflated layout.
    return ViewDataBinding.<FragmentFullscreenImagesBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, without the layout parameters declared on its XML
    // root.
    return ViewDataBinding.<FragmentFullscreenImagesBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_images, null, false, component);
  }

  @NonNull
  public static FragmentFullscreenImagesBinding bind(@NonNull View view) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fullscreen_images.
    return (FragmentFullscreenImagesBinding)bind(component, view, R.layout.fragment_fullscreen_images);
  }
}
