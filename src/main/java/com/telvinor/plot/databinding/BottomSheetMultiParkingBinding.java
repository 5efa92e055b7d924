/*
 * Abstract binding for bottom_sheet_multi_parking that exposes eight views with ids as public
 * final fields and stores one bindable String, url, in mUrl. setUrl is left to the concrete
 * subclass, and getUrl returns whatever that setter last stored, or null before any call. Every
 * inflate and bind factory resolves to R.layout.bottom_sheet_multi_parking.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

/**
 * Binding for bottom_sheet_multi_parking, the lots of a main area. The url variable is the
 * static map image of the area shown at the top.
 */
public abstract class BottomSheetMultiParkingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivArea;

  /**
   * pbImage and pbSlots are separate ProgressBar fields, each bound to its own id.
   */
  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final ProgressBar pbSlots;

  @NonNull
  public final RecyclerView rcvMultiParking;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableSlots;

  @Bindable
  protected String mUrl;

  /**
   * Parameters follow alphabetical field order, so the subclass must pass each view from its
   * matching slot.
   */
  protected BottomSheetMultiParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, EditText etAddress, ImageView ivArea, ProgressBar pbImage,
      ProgressBar pbSlots, RecyclerView rcvMultiParking, TextView tvAddress,
      TextView tvAvailableSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etAddress = etAddress;
    this.ivArea = ivArea;
    this.pbImage = pbImage;
    this.pbSlots = pbSlots;
    this.rcvMultiParking = rcvMultiParking;
    this.tvAddress = tvAddress;
    this.tvAvailableSlots = tvAvailableSlots;
  }

  /**
   * Nullable, so callers may clear the url.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the stored value as is, with no default.
    return mUrl;
  }

  @NonNull
  public static BottomSheetMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetMultiParkingBinding>inflateInternal(inflater, R.layout.bottom_sheet_multi_parking, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMultiParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMultiParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the sheet content is returned detached.
    return ViewDataBinding.<BottomSheetMultiParkingBinding>inflateInternal(inflater, R.layout.bottom_sheet_multi_parking, null, false, component);
  }

  @NonNull
  public static BottomSheetMultiParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMultiParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_multi_parking layout.
    return (BottomSheetMultiParkingBinding)bind(component, view, R.layout.bottom_sheet_multi_parking);
  }
}
