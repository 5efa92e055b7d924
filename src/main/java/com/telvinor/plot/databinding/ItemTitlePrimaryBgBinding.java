/*
 * Gives the item_title_primary_bg layout a typed binding that holds one title string. Each inflate
 * overload without a component fills in DataBindingUtil's default component and defers to the
 * deprecated overload, which passes the layout id to inflateInternal. bind does the same for a
 * view that already exists. setTitle is abstract, so the subclass decides how a new title reaches
 * the text view, while getTitle just returns the stored field.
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
 * A section title on the primary colour, used for the day headings of the opening hours.
 */
public abstract class ItemTitlePrimaryBgBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitle, which also marks it dirty; assigning it directly would not
   * schedule a rebind.
   */
  @Bindable
  protected String mTitle;

  protected ItemTitlePrimaryBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTitlePrimaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitlePrimaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitlePrimaryBgBinding>inflateInternal(inflater, R.layout.item_title_primary_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitlePrimaryBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitlePrimaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, with no parent layout params
    // applied to it.
    return ViewDataBinding.<ItemTitlePrimaryBgBinding>inflateInternal(inflater, R.layout.item_title_primary_bg, null, false, component);
  }

  public static ItemTitlePrimaryBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitlePrimaryBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_title_primary_bg.
    return (ItemTitlePrimaryBgBinding)bind(component, view, R.layout.item_title_primary_bg);
  }
}
