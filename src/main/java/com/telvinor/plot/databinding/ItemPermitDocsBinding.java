/*
 * Exposes the permit-document row layout as typed fields. ivDoc, ivDelete and pb are handed in by
 * the subclass constructor and stay fixed for the binding's life. The static inflate overloads
 * build the row from R.layout.item_permit_docs through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers drive these
 * views directly.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * One uploaded guest-card document: its image, a progress bar while it loads and a delete
 * button. PermitDocsAdapter loads the image itself.
 */
public abstract class ItemPermitDocsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ProgressBar pb;

  /**
   * The subclass passes the three views in the order ivDelete, ivDoc, pb, matching this parameter
   * list. Swapping the two ImageView arguments would still compile but would bind the wrong views.
   */
  protected ItemPermitDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDoc, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDoc = ivDoc;
    this.pb = pb;
  }

  @NonNull
  public static ItemPermitDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermitDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, an adapter can inflate against the parent for layout parameters
    // without adding the row to it.
    return ViewDataBinding.<ItemPermitDocsBinding>inflateInternal(inflater, R.layout.item_permit_docs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermitDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermitDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPermitDocsBinding>inflateInternal(inflater, R.layout.item_permit_docs, null, false, component);
  }

  /**
   * Used when the view already exists, rather than inflating a new one.
   */
  public static ItemPermitDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermitDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_permit_docs.
    return (ItemPermitDocsBinding)bind(component, view, R.layout.item_permit_docs);
  }
}
