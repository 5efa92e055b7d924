/*
 * Declares the guide-card binding, which holds one AreaGuideFragment.GuideItem and no view fields;
 * every view is driven from the implementation. Each inflate or bind overload without a component
 * fills in DataBindingUtil's default component and hands off to the deprecated overload. That
 * overload inflates or binds R.layout.item_area_guide.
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
import com.telvinor.plot.ui.area.AreaGuideFragment;

/**
 * Binding for a card of the add-area guide; the picture, title and description come from guideItem.
 */
public abstract class ItemAreaGuideBinding extends ViewDataBinding {
  /**
   * Written only by setGuideItem in the subclass; getGuideItem returns it as last set, or null
   * before any set.
   */
  @Bindable
  protected AreaGuideFragment.GuideItem mGuideItem;

  protected ItemAreaGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideItem(@Nullable AreaGuideFragment.GuideItem guideItem);

  @Nullable
  public AreaGuideFragment.GuideItem getGuideItem() {
    return mGuideItem;
  }

  @NonNull
  public static ItemAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemAreaGuideBinding>inflateInternal(inflater, R.layout.item_area_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemAreaGuideBinding>inflateInternal(inflater, R.layout.item_area_guide, null, false, component);
  }

  @NonNull
  public static ItemAreaGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_area_guide, or the cast fails.
    return (ItemAreaGuideBinding)bind(component, view, R.layout.item_area_guide);
  }
}
