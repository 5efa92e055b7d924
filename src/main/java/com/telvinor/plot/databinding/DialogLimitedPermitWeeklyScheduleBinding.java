/*
 * Declares the typed view holder for the weekly-schedule dialog layout. It has four public final
 * view references, set once in the protected constructor, and static factories that either inflate
 * the layout or wrap an existing view. Every factory ends in a ViewDataBinding call keyed to
 * R.layout.dialog_limited_permit_weekly_schedule, so the object returned is whatever the data
 * binding runtime maps that layout to. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.plot.R;

public abstract class DialogLimitedPermitWeeklyScheduleBinding extends ViewDataBinding {

  public final Button btnBack;

  public final ImageView iv;

  public final RecyclerView rcvWeeklySchedule;

  public final TextView tvTitle;

  protected DialogLimitedPermitWeeklyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnBack
    , ImageView iv
    , RecyclerView rcvWeeklySchedule
    , TextView tvTitle
  ) {
    // The base class records the component and root view. _localFieldCount is how many observable
    // fields the concrete class tracks, and the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.iv = iv;
    this.rcvWeeklySchedule = rcvWeeklySchedule;
    this.tvTitle = tvTitle;
  }

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // root and attachToRoot pass straight through. With attachToRoot true the inflated views are
    // added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The layout id chooses which binding class the runtime builds, and the type argument casts
    // the result to this type.
    return ViewDataBinding.<DialogLimitedPermitWeeklyScheduleBinding>inflateInternal(inflater, R.layout.dialog_limited_permit_weekly_schedule, root, attachToRoot, component);

  }

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // A null root and false leave the new views detached and without parent layout params, so the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogLimitedPermitWeeklyScheduleBinding>inflateInternal(inflater, R.layout.dialog_limited_permit_weekly_schedule, null, false, component);

  }

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogLimitedPermitWeeklyScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {

    // Wraps a view that is already inflated instead of inflating a new one. The view is expected
    // to be the root of this layout, since the lookup is keyed by the layout id.
    return (DialogLimitedPermitWeeklyScheduleBinding)bind(component, view, R.layout.dialog_limited_permit_weekly_schedule);

  }
}
