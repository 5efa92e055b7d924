/*
 * Exposes typed handles to the six views of the dialog_areas layout, with static factories that
 * inflate that layout or bind to an already inflated copy of it. The layout declares no bindable
 * variables, so callers fill the views themselves, for example the text views and the RecyclerView
 * adapter. The non-deprecated factories pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call the ViewDataBinding base with the layout id.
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

public abstract class DialogAreasBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivAreas;

  /**
   * This binding only stores the list reference; its adapter and layout manager are set by the
   * code that uses the dialog.
   */
  @NonNull
  public final RecyclerView rcvAreas;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCount;

  /**
   * Fields are filled in parameter order, so the caller must pass the views in exactly this
   * sequence; the two Buttons and the two TextViews share types and would swap silently if
   * misordered.
   */
  protected DialogAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, ImageView ivAreas, RecyclerView rcvAreas, TextView tvArea,
      TextView tvAreaCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivAreas = ivAreas;
    this.rcvAreas = rcvAreas;
    this.tvArea = tvArea;
    this.tvAreaCount = tvAreaCount;
  }

  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only consulted for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
   * BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_areas and returns the binding created for its root.
    return ViewDataBinding.<DialogAreasBinding>inflateInternal(inflater, R.layout.dialog_areas, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAreasBinding>inflateInternal(inflater, R.layout.dialog_areas, null, false, component);
  }

  @NonNull
  public static DialogAreasBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_areas layout, since that layout id is passed to the
    // base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility
   * @deprecated Use {@link #bind(View)} with default BindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAreasBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAreasBinding)bind(component, view, R.layout.dialog_areas);
  }
}
