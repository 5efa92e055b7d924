package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class SampleStylesBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track, which is 0 for this layout.
   */
  protected SampleStylesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SampleStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sample_styles, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SampleStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SampleStylesBinding)ViewDataBinding.<SampleStylesBinding>inflateInternal(inflater, R.layout.sample_styles, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SampleStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should be used for non-merge layouts with bindings to inflate
   * the binding object. For merge layouts, use
   * {@link SampleStylesBinding#inflate(LayoutInflater, ViewGroup, boolean)}.</p>
   *
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sample_styles, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SampleStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SampleStylesBinding)ViewDataBinding.<SampleStylesBinding>inflateInternal(inflater, R.layout.sample_styles, null, false, bindingComponent);
  }

  public static SampleStylesBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.sample_styles, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the other bind(View) overload instead.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static SampleStylesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SampleStylesBinding)bind(bindingComponent, view, R.layout.sample_styles);
  }
}
