/*
 * Builds or attaches the binding for the fragment_pincode layout through typed static methods. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms. Those pass R.layout.fragment_pincode to ViewDataBinding to get the concrete
 * binding; only the root is exposed.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for the SMS code screen; PincodeFragment reaches its views through kotlinx synthetics, so
 * the binding holds none of them.
 */
public abstract class FragmentPincodeBinding extends ViewDataBinding {
  /**
   * The count of observables the subclass watches; FragmentPincodeBindingImpl passes zero.
   */
  protected FragmentPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the root's binding. attachToRoot true adds the
    // view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, null, false, component);
  }

  @NonNull
  public static FragmentPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on a fragment_pincode view, or creates one; the layout id
    // selects this type, which is why the cast matches.
    return (FragmentPincodeBinding)bind(component, view, R.layout.fragment_pincode);
  }
}
