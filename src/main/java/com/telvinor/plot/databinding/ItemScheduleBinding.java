/*
 * Binding base for the schedule row layout, holding one bindable WeeklyScheduleDto. The subclass
 * implements setScheduleDto, which stores the value in mScheduleDto and schedules a refresh.
 * getScheduleDto returns what was last set, or null before any call. The inflate overloads build
 * R.layout.item_schedule through ViewDataBinding.inflateInternal, and bind wraps an existing view
 * of that layout. DataBindingUtil.getDefaultComponent() is filled in where no component is given.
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
 * One opening period of an area that is not available now: the day and the time span.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  @Bindable
  protected WeeklyScheduleDto mScheduleDto;

  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. The views change on
   * the next binding pass, not during this call.
   */
  public abstract void setScheduleDto(@Nullable WeeklyScheduleDto scheduleDto);

  @Nullable
  public WeeklyScheduleDto getScheduleDto() {
    return mScheduleDto;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned unattached, as list adapters require.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_schedule.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
