/*
 * Declares the views and the bound AreaSlotDto of a parking slot row, and leaves setAreaSlot to
 * the subclass that writes the views. The static inflate methods create the row from the
 * item_multi_parking layout, and bind wraps a view already inflated from it. The variants that
 * take no component use the default one from DataBindingUtil.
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
import com.telvinor.plot.models.AreaSlotDto;

public abstract class ItemMultiParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View v;

  /**
   * Holds the slot last passed to setAreaSlot; getAreaSlot returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected AreaSlotDto mAreaSlot;

  /**
   * Keeps the four view references the subclass pulls from the mapped layout; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ItemMultiParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6, TextView tvBook, TextView tvPrice, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.tvBook = tvBook;
    this.tvPrice = tvPrice;
    this.v = v;
  }

  public abstract void setAreaSlot(@Nullable AreaSlotDto areaSlot);

  @Nullable
  public AreaSlotDto getAreaSlot() {
    return mAreaSlot;
  }

  @NonNull
  public static ItemMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component form with the default component; the row is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiParkingBinding>inflateInternal(inflater, R.layout.item_multi_parking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemMultiParkingBinding>inflateInternal(inflater, R.layout.item_multi_parking, null, false, component);
  }

  public static ItemMultiParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_multi_parking.
    return (ItemMultiParkingBinding)bind(component, view, R.layout.item_multi_parking);
  }
}
