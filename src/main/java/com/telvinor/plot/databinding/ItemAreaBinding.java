/*
 * Abstract binding for R.layout.item_area. It exposes sbStatus, textView8 and tvEdit and keeps the
 * row's AreaDto in the bindable field mAreaDto. setAreaDto is abstract; the concrete binding
 * stores the value there and schedules the text update, and getAreaDto reads it back. The inflate
 * and bind overloads reach ViewDataBinding with the item_area layout id.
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

import com.suke.widget.SwitchButton;
import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.AreaDto;

/**
 * Binding for a row of the user's own areas; the name and address come from areaDto, and
 * AreaRecyclerAdapter drives the status switch and the edit link.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEdit;

  /**
   * Written by setAreaDto. Null is allowed, and the concrete binding then blanks both texts.
   */
  @Bindable
  protected AreaDto mAreaDto;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton sbStatus, TextView textView8, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbStatus = sbStatus;
    this.textView8 = textView8;
    this.tvEdit = tvEdit;
  }

  /**
   * Set the row through this method rather than the field: a direct write marks nothing dirty, and
   * no rebind follows.
   */
  public abstract void setAreaDto(@Nullable AreaDto areaDto);

  @Nullable
  public AreaDto getAreaDto() {
    // Returns the last value set, or null before the first setAreaDto call.
    return mAreaDto;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is kept only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view of item_area, and the result is cast to this type.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
