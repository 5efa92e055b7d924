/*
 * Declares the typed binding for the fragment_home layout, exposing a locate button, a zoom-level
 * card, three RelativeLayouts and five included sub-bindings such as the center map pin, the
 * area-detail dialogs and the bottom menu. The constructor stores the views handed over by the
 * subclass and registers each included binding as contained. The static factories inflate or bind
 * fragment_home through ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuMoreBinding bottomMenuMore;

  @NonNull
  public final ImageButton btnLocate;

  @NonNull
  public final CardView cvZoomLevel;

  @NonNull
  public final DialogActiveParkingBinding incActivity;

  @NonNull
  public final DialogAreaDetailsBinding incAreaDetails;

  /**
   * Unlike the other inc-prefixed fields, this one is a plain RelativeLayout, not a binding. The
   * search-address binding nested inside it is held by FragmentHomeBindingImpl.
   */
  @NonNull
  public final RelativeLayout incGoogleSearch;

  @NonNull
  public final IncludePublicAreaDetailsBinding incPublicArea;

  @NonNull
  public final MarkerViewCenterPinBinding mapCarPin;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlMainMenu;

  /**
   * The subclass passes each view by position, so the parameter order must match the slots it
   * casts.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuMoreBinding bottomMenuMore, ImageButton btnLocate, CardView cvZoomLevel,
      DialogActiveParkingBinding incActivity, DialogAreaDetailsBinding incAreaDetails,
      RelativeLayout incGoogleSearch, IncludePublicAreaDetailsBinding incPublicArea,
      MarkerViewCenterPinBinding mapCarPin, RelativeLayout rlActivity, RelativeLayout rlMainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuMore = bottomMenuMore;
    // Each included binding is registered right after it is assigned. The button, the card and the
    // RelativeLayouts are plain views and need no registration.
    setContainedBinding(this.bottomMenuMore);
    this.btnLocate = btnLocate;
    this.cvZoomLevel = cvZoomLevel;
    this.incActivity = incActivity;
    setContainedBinding(this.incActivity);
    this.incAreaDetails = incAreaDetails;
    setContainedBinding(this.incAreaDetails);
    this.incGoogleSearch = incGoogleSearch;
    this.incPublicArea = incPublicArea;
    setContainedBinding(this.incPublicArea);
    this.mapCarPin = mapCarPin;
    setContainedBinding(this.mapCarPin);
    this.rlActivity = rlActivity;
    this.rlMainMenu = rlMainMenu;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home into the given parent. With attachToRoot false, the parent only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and the cast assumes the view came from
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
