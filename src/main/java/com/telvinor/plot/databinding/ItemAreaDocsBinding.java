/*
 * Abstract binding for R.layout.item_area_docs that exposes three final views, ivDelete, ivDoc and
 * pb. They are set once in the constructor and never reassigned. The static overloads reach
 * ViewDataBinding.inflateInternal or bind with the item_area_docs layout id. When no component is
 * given, they use DataBindingUtil's default component.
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
 * Binding for a document thumbnail of an area; AreaDocsAdapter loads the image into ivDoc with pb
 * as its progress bar and wires ivDelete.
 */
public abstract class ItemAreaDocsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ProgressBar pb;

  /**
   * Protected, so instances come from a subclass. The three views are stored as given, in the
   * parameter order ivDelete, ivDoc, pb.
   */
  protected ItemAreaDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDoc, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDoc = ivDoc;
    this.pb = pb;
  }

  @NonNull
  public static ItemAreaDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaDocsBinding>inflateInternal(inflater, R.layout.item_area_docs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemAreaDocsBinding>inflateInternal(inflater, R.layout.item_area_docs, null, false, component);
  }

  @NonNull
  public static ItemAreaDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_area_docs view, and the result is cast to this type.
    return (ItemAreaDocsBinding)bind(component, view, R.layout.item_area_docs);
  }
}
