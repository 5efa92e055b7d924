/*
 * Typed binding for item_weekly_schedule that holds one WeeklyScheduleDto for a schedule row.
 * Inflate and bind resolve the layout id and DataBindingUtil's default component. setWeeklyDto is
 * abstract: ItemWeeklyScheduleBindingImpl turns the DTO into the day name and a time text built
 * with the root view's Context, while getWeeklyDto just returns the stored field.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.profile.WeeklyScheduleDto;

/**
 * One day of a guest card's weekly or daily schedule: the day and the time span.
 */
public abstract class ItemWeeklyScheduleBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setWeeklyDto, which marks it dirty; a null DTO leaves both texts
   * null on the next pass.
   */
  @Bindable
  protected WeeklyScheduleDto mWeeklyDto;

  protected ItemWeeklyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect on the next bind pass, not at once; calling executePendingBindings on the binding
   * forces that pass.
   */
  public abstract void setWeeklyDto(@Nullable WeeklyScheduleDto weeklyDto);

  @Nullable
  public WeeklyScheduleDto getWeeklyDto() {
    return mWeeklyDto;
  }

  @NonNull
  public static ItemWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<ItemWeeklyScheduleBinding>inflateInternal(inflater, R.layout.item_weekly_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeeklyScheduleBinding>inflateInternal(inflater, R.layout.item_weekly_schedule, null, false, component);
  }

  public static ItemWeeklyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_weekly_schedule.
    return (ItemWeeklyScheduleBinding)bind(component, view, R.layout.item_weekly_schedule);
  }
}
