/*
 * Declares the typed view handle and the bindable title for the item_filterable layout, and gives
 * the static ways to build one. Every inflate overload ends in inflateInternal with
 * R.layout.item_filterable, using the default binding component when none is passed, and bind
 * wraps a view that is already inflated. The title setter is left abstract, so storing the value
 * and scheduling the text update belong to the concrete binding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * One chip of the history filter lists (vehicles or areas); the adapters colour tvTitle by
 * selection and set its title.
 */
public abstract class ItemFilterableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  protected ItemFilterableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterableBinding>inflateInternal(inflater, R.layout.item_filterable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes get no LayoutParams until the view is added to
    // a container.
    return ViewDataBinding.<ItemFilterableBinding>inflateInternal(inflater, R.layout.item_filterable, null, false, component);
  }

  public static ItemFilterableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filterable.
    return (ItemFilterableBinding)bind(component, view, R.layout.item_filterable);
  }
}
