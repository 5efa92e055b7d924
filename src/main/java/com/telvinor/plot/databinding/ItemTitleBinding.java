/*
 * Binding base for a title row. It exposes tvTitle as a final field and holds one bindable String
 * title. The subclass supplies tvTitle from its bindings array and implements setTitle to store
 * the text and schedule a binding pass. getTitle returns the last value set, or null. The inflate
 * overloads create the row from R.layout.item_title via ViewDataBinding.inflateInternal, and bind
 * wraps an existing view of that layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * A section title row; the schedules list also recolours tvTitle for the not-available
 * title.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  /**
   * Its text is rewritten from mTitle on each binding pass, so a direct setText lasts only until
   * the next setTitle or invalidateAll pass. Other properties, such as its colour, are not touched
   * by the binding.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The text appears on the next binding pass, and a null title gives tvTitle a null text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned without being added to root, which serves only
    // for layout parameters.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_title.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
