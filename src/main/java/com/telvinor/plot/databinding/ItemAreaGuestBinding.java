/*
 * Declares the guest-card row binding. It exposes the switch, the edit text and the card-count
 * text as final fields and keeps the row's PermitAreaDto for the implementation to render. The
 * inflate overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads, which inflate R.layout.item_area_guest through inflateInternal. The
 * bind overloads do the same for an existing view. A caller inflates or binds first and then calls
 * setPermitAreaDto, whose body lives in the subclass.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.PermitAreaDto;

/**
 * Binding for a row of the areas where the user holds guest cards; the name and the card count come
 * from permitAreaDto, and AreaRecyclerAdapter wires the switch, the count and the edit link.
 */
public abstract class ItemAreaGuestBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat sbStatus;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGuestCardCount;

  @Bindable
  protected PermitAreaDto mPermitAreaDto;

  protected ItemAreaGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat sbStatus, TextView tvEdit, TextView tvGuestCardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbStatus = sbStatus;
    this.tvEdit = tvEdit;
    this.tvGuestCardCount = tvGuestCardCount;
  }

  public abstract void setPermitAreaDto(@Nullable PermitAreaDto permitAreaDto);

  @Nullable
  public PermitAreaDto getPermitAreaDto() {
    return mPermitAreaDto;
  }

  @NonNull
  public static ItemAreaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaGuestBinding>inflateInternal(inflater, R.layout.item_area_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add it to a view tree
    // itself.
    return ViewDataBinding.<ItemAreaGuestBinding>inflateInternal(inflater, R.layout.item_area_guest, null, false, component);
  }

  @NonNull
  public static ItemAreaGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_area_guest.
    return (ItemAreaGuestBinding)bind(component, view, R.layout.item_area_guest);
  }
}
