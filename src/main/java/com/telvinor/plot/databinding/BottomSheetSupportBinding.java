/*
 * Declares the view fields and the contactsDto variable of bottom_sheet_support, plus static
 * factories that inflate or bind that layout. The concrete class fills four contact texts from the
 * dto. The caller handles the links, the buttons and rlProgress through the public fields. Every
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which resolves R.layout.bottom_sheet_support.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.ContactDto;

/**
 * Binding for bottom_sheet_support. The contactsDto variable fills the support contact
 * texts; rlProgress covers the sheet until the contact has arrived.
 */
public abstract class BottomSheetSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToMap;

  @NonNull
  public final Button btnGoToChat;

  /**
   * A view field only; no binding expression touches it, so its visibility is up to the caller.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvFaqs;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Set only through setContactsDto. getContactsDto returns it as stored, null until a dto
   * arrives.
   */
  @Bindable
  protected ContactDto mContactsDto;

  /**
   * The view arguments follow alphabetical field order. The concrete class has to pass its slots
   * in that order.
   */
  protected BottomSheetSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToMap, Button btnGoToChat, RelativeLayout rlProgress, TextView tvAppVersion,
      TextView tvFaqs, TextView tvPhoneNumber, TextView tvPrivacy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMap = btnBackToMap;
    this.btnGoToChat = btnGoToChat;
    this.rlProgress = rlProgress;
    this.tvAppVersion = tvAppVersion;
    this.tvFaqs = tvFaqs;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  /**
   * The implementation marks the dto dirty and requests a rebind, so the texts update on the next
   * bind pass.
   */
  public abstract void setContactsDto(@Nullable ContactDto contactsDto);

  @Nullable
  public ContactDto getContactsDto() {
    return mContactsDto;
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for
    // bottom_sheet_support.
    return ViewDataBinding.<BottomSheetSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_support, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<BottomSheetSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_support, null, false, component);
  }

  @NonNull
  public static BottomSheetSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding. The view must be the
    // root of this layout.
    return (BottomSheetSupportBinding)bind(component, view, R.layout.bottom_sheet_support);
  }
}
