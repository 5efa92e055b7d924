/*
 * Typed handle on the include_public_area_details layout: final fields for its buttons, images and
 * texts, plus one bindable variable, the PublicAreaDto whose values some of the texts show. The
 * static inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete subclass and feeds it the found views. Callers then set the area with setAreaDto, and
 * the subclass turns that into a scheduled refresh of the texts.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.publicarea.PublicAreaDto;

public abstract class IncludePublicAreaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPInfo;

  @NonNull
  public final Button btnPublicRoute;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivKk;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written through setAreaDto in the subclass and returned by getAreaDto. It is null until set,
   * and null is accepted.
   */
  @Bindable
  protected PublicAreaDto mAreaDto;

  /**
   * The argument order must match the order in which the subclass passes its mapped views; several
   * arguments share a type, so a mismatch would still compile.
   */
  protected IncludePublicAreaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPInfo, Button btnPublicRoute, ImageView imageView5,
      ImageView ivKk, TextView textView18, TextView textView60, TextView tvLocation,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPInfo = btnPInfo;
    this.btnPublicRoute = btnPublicRoute;
    this.imageView5 = imageView5;
    this.ivKk = ivKk;
    this.textView18 = textView18;
    this.textView60 = textView60;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setAreaDto(@Nullable PublicAreaDto areaDto);

  @Nullable
  public PublicAreaDto getAreaDto() {
    return mAreaDto;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new views are added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static IncludePublicAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePublicAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component is passed through unchanged to inflateInternal together
    // with the layout id.
    return ViewDataBinding.<IncludePublicAreaDetailsBinding>inflateInternal(inflater, R.layout.include_public_area_details, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePublicAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePublicAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePublicAreaDetailsBinding>inflateInternal(inflater, R.layout.include_public_area_details, null, false, component);
  }

  /**
   * Binds to an existing view that is the root of this layout instead of inflating a new one.
   */
  public static IncludePublicAreaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePublicAreaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePublicAreaDetailsBinding)bind(component, view, R.layout.include_public_area_details);
  }
}
