/*
 * Abstract binding for bottom_sheet_faq that holds the two views with ids as public final fields
 * and offers inflate and bind factories for that layout. There are no bindable variables, so the
 * list's contents and the button's action must be set by the code that inflates it.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for bottom_sheet_faq: the FAQ list and the button back to the map.
 */
public abstract class BottomSheetFaqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  /**
   * Set once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rcvFaqs;

  /**
   * The Button comes before the RecyclerView because parameters follow field name order, not
   * layout order.
   */
  protected BottomSheetFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, RecyclerView rcvFaqs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.rcvFaqs = rcvFaqs;
  }

  @NonNull
  public static BottomSheetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_faq into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetFaqBinding>inflateInternal(inflater, R.layout.bottom_sheet_faq, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the sheet content is returned detached.
    return ViewDataBinding.<BottomSheetFaqBinding>inflateInternal(inflater, R.layout.bottom_sheet_faq, null, false, component);
  }

  @NonNull
  public static BottomSheetFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_faq layout.
    return (BottomSheetFaqBinding)bind(component, view, R.layout.bottom_sheet_faq);
  }
}
