/*
 * Declares the typed holder for the item_new_row layout. It exposes four text views and one other
 * view as final fields and holds one bindable NewsDto. Its static inflate and bind methods build
 * an instance from a fresh inflation or an existing view, and the overloads without a component
 * pass the default binding component on to the ones with it.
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
import com.telvinor.plot.models.NewsDto;

public abstract class ItemNewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Item the concrete subclass reads when filling the texts; it stays null until setNewsDto is
   * called.
   */
  @Bindable
  protected NewsDto mNewsDto;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed on to the
   * base.
   */
  protected ItemNewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDescription, TextView tvStatus, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  public abstract void setNewsDto(@Nullable NewsDto newsDto);

  @Nullable
  public NewsDto getNewsDto() {
    return mNewsDto;
  }

  @NonNull
  public static ItemNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_new_row. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemNewRowBinding>inflateInternal(inflater, R.layout.item_new_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<ItemNewRowBinding>inflateInternal(inflater, R.layout.item_new_row, null, false, component);
  }

  public static ItemNewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout, cast to this type.
    return (ItemNewRowBinding)bind(component, view, R.layout.item_new_row);
  }
}
