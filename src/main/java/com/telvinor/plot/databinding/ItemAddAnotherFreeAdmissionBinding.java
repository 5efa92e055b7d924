/*
 * Base binding for a layout with one button, btnAddFreeAdmission, that callers reach through the
 * public field. The static inflate overloads create the layout from
 * R.layout.item_add_another_free_admission, and the bind overloads wrap a view already built from
 * it. Overloads without a component fall back to DataBindingUtil's default component before
 * delegating to ViewDataBinding.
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

import com.telvinor.plot.R;

public abstract class ItemAddAnotherFreeAdmissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFreeAdmission;

  protected ItemAddAnotherFreeAdmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddFreeAdmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFreeAdmission = btnAddFreeAdmission;
  }

  @NonNull
  public static ItemAddAnotherFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root gives the view no
    // parent layout params.
    return ViewDataBinding.<ItemAddAnotherFreeAdmissionBinding>inflateInternal(inflater, R.layout.item_add_another_free_admission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAnotherFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAnotherFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so sizing from a parent's layout params is
    // not applied here.
    return ViewDataBinding.<ItemAddAnotherFreeAdmissionBinding>inflateInternal(inflater, R.layout.item_add_another_free_admission, null, false, component);
  }

  public static ItemAddAnotherFreeAdmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAnotherFreeAdmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from item_add_another_free_admission, since the
    // binding built before the cast is chosen by that layout id.
    return (ItemAddAnotherFreeAdmissionBinding)bind(component, view, R.layout.item_add_another_free_admission);
  }
}
