/*
 * Holds the three typed TextView handles and the bound ReservationsItem for one row of the
 * item_history layout, plus the static ways to inflate or wrap it. All inflate overloads end in
 * inflateInternal with R.layout.item_history, using the default binding component when none is
 * given. setResDto is abstract, so storing the item and updating the row fall to the concrete
 * binding; getResDto only returns the field.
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
import com.telvinor.plot.models.history.ReservationsItem;

/**
 * One history row: the date, the price (coloured by earning or guest card) and the details
 * text of a ReservationsItem.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @Bindable
  protected ReservationsItem mResDto;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView50, TextView textView54, TextView textView56) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.textView56 = textView56;
  }

  public abstract void setResDto(@Nullable ReservationsItem resDto);

  @Nullable
  public ReservationsItem getResDto() {
    return mResDto;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
