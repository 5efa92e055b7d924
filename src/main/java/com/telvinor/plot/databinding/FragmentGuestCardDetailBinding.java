/*
 * Declares the views of fragment_guest_card_detail as public final fields and the one layout
 * variable, detail, with its getter and abstract setter. A concrete subclass finds the views,
 * passes them to the protected constructor and implements setDetail. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.PermitAreaDetailDto;

/**
 * Typed holder for fragment_guest_card_detail: the area's contact details and guest-card labels
 * bound from a PermitAreaDetailDto, the vehicle rows container, the progress bar and the back
 * button.
 */
public abstract class FragmentGuestCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Read only on rebind; assign it through setDetail so the dirty flag is set and the change is
   * notified.
   */
  @Bindable
  protected PermitAreaDetailDto mDetail;

  /**
   * Each field is assigned exactly once, in the parameter order the subclass uses. Reordering or
   * adding a view means changing that subclass's call as well.
   */
  protected FragmentGuestCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, LinearLayout llVehicles, ProgressBar pb, ScrollView sv, TextView tv1,
      TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, TextView tv8, TextView tv9, TextView tvAddress, TextView tvEmail,
      TextView tvPhone) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llVehicles = llVehicles;
    this.pb = pb;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by the concrete subclass; null is accepted, as the annotation allows.
   */
  public abstract void setDetail(@Nullable PermitAreaDetailDto detail);

  @Nullable
  public PermitAreaDetailDto getDetail() {
    // Returns what was last given to setDetail, or null before the first call.
    return mDetail;
  }

  @NonNull
  public static FragmentGuestCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding, so it must be the layout actually inflated.
    return ViewDataBinding.<FragmentGuestCardDetailBinding>inflateInternal(inflater, R.layout.fragment_guest_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, without the layout parameters declared on its
    // XML root.
    return ViewDataBinding.<FragmentGuestCardDetailBinding>inflateInternal(inflater, R.layout.fragment_guest_card_detail, null, false, component);
  }

  @NonNull
  public static FragmentGuestCardDetailBinding bind(@NonNull View view) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_guest_card_detail.
    return (FragmentGuestCardDetailBinding)bind(component, view, R.layout.fragment_guest_card_detail);
  }
}
