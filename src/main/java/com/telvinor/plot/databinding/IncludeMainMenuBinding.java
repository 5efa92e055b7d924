/*
 * Gives typed access to the views of the include_main_menu layout: its image buttons, texts, a
 * progress bar and a ripple view, each held in a final field set once by the protected
 * constructor. Callers get an instance through the static inflate or bind methods, which hand the
 * layout id to the data binding library. That library builds a concrete subclass and passes the
 * found views into the constructor. The class declares no bindable variables, so it only holds
 * view references.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

public abstract class IncludeMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dummy;

  @NonNull
  public final ImageView ibtnActivity;

  @NonNull
  public final ImageView ibtnAreas;

  @NonNull
  public final ImageView ibtnLocation;

  @NonNull
  public final ImageView ibtnMore;

  @NonNull
  public final ImageView ibtnProfile;

  @NonNull
  public final ImageView ibtnReserve;

  @NonNull
  public final ImageView ibtnVehicles;

  @NonNull
  public final ProgressBar pbLoadingAreas;

  @NonNull
  public final ShapeRipple ripple;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvActivityCount;

  /**
   * The subclass passes each view from its mapped view array. The field order here must match the
   * argument order it uses, because arguments of the same type would compile in any order and
   * silently land in the wrong fields.
   */
  protected IncludeMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dummy, ImageView ibtnActivity, ImageView ibtnAreas, ImageView ibtnLocation,
      ImageView ibtnMore, ImageView ibtnProfile, ImageView ibtnReserve, ImageView ibtnVehicles,
      ProgressBar pbLoadingAreas, ShapeRipple ripple, TextView textView, TextView textView2,
      TextView textView3, TextView tvA, TextView tvActivityCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.ibtnActivity = ibtnActivity;
    this.ibtnAreas = ibtnAreas;
    this.ibtnLocation = ibtnLocation;
    this.ibtnMore = ibtnMore;
    this.ibtnProfile = ibtnProfile;
    this.ibtnReserve = ibtnReserve;
    this.ibtnVehicles = ibtnVehicles;
    this.pbLoadingAreas = pbLoadingAreas;
    this.ripple = ripple;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvA = tvA;
    this.tvActivityCount = tvActivityCount;
  }

  /**
   * Uses the library's default component. With attachToRoot true the new views are added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is passed through unchanged, and inflateInternal inflates
   * R.layout.include_main_menu and returns its binding.
   */
  @NonNull
  @Deprecated
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMainMenuBinding>inflateInternal(inflater, R.layout.include_main_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMainMenuBinding>inflateInternal(inflater, R.layout.include_main_menu, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of include_main_menu.
   */
  public static IncludeMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMainMenuBinding)bind(component, view, R.layout.include_main_menu);
  }
}
