/*
 * Holds the typed view handles and the bound AreaDetailFreeAdmissionDto for one row of the
 * item_free_admission layout, plus the static ways to inflate or wrap it. All inflate overloads
 * end in inflateInternal with R.layout.item_free_admission, using the default binding component
 * when none is given. setFreeAdmissionDto is abstract; the concrete binding stores the model and
 * schedules the row's update.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto;

/**
 * One free-admission vehicle of an area: name and registration number fields, a tick that
 * saves and a cross that removes it.
 */
public abstract class ItemFreeAdmissionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivTick;

  @Bindable
  protected AreaDetailFreeAdmissionDto mFreeAdmissionDto;

  protected ItemFreeAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etRegNo, ImageView ivCross, ImageView ivTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etRegNo = etRegNo;
    this.ivCross = ivCross;
    this.ivTick = ivTick;
  }

  public abstract void setFreeAdmissionDto(@Nullable AreaDetailFreeAdmissionDto freeAdmissionDto);

  @Nullable
  public AreaDetailFreeAdmissionDto getFreeAdmissionDto() {
    return mFreeAdmissionDto;
  }

  @NonNull
  public static ItemFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeAdmissionBinding>inflateInternal(inflater, R.layout.item_free_admission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeAdmissionBinding>inflateInternal(inflater, R.layout.item_free_admission, null, false, component);
  }

  public static ItemFreeAdmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeAdmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_free_admission.
    return (ItemFreeAdmissionBinding)bind(component, view, R.layout.item_free_admission);
  }
}
