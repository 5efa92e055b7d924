/*
 * Typed view holder for the news details dialog, holding six view references and a bindable
 * NewsDto. The concrete class assigns mNewsDto in its setNewsDto, and getNewsDto returns the last
 * value set, null before any call. Static factories inflate R.layout.dialog_news_details or wrap a
 * view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.models.NewsDto;

public abstract class DialogNewsDetailsBinding extends ViewDataBinding {

@Bindable

  protected NewsDto mNewsDto;
  public final Button btnBack;

  public final ImageView iv;

  public final TextView tvDate;

  public final TextView tvDescription;

  public final TextView tvStatus;

  public final TextView tvTitle;

  protected DialogNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnBack
    , ImageView iv
    , TextView tvDate
    , TextView tvDescription
    , TextView tvStatus
    , TextView tvTitle
  ) {
    // The base class keeps the component, the root and the count of observable local fields passed
    // up by the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing class can pair storing the value with marking the binding dirty.
   */
  public abstract void setNewsDto(NewsDto newsDto);

  public NewsDto getNewsDto() {
    // Returns the stored reference as is, or null if setNewsDto was never called.
    return mNewsDto;
  }

  @NonNull

  public static DialogNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // attachToRoot true adds the inflated views to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The layout id decides which binding class the runtime builds, and the result is cast to this
    // type.
    return ViewDataBinding.<DialogNewsDetailsBinding>inflateInternal(inflater, R.layout.dialog_news_details, root, attachToRoot, component);

  }

  @NonNull

  public static DialogNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy.
    return ViewDataBinding.<DialogNewsDetailsBinding>inflateInternal(inflater, R.layout.dialog_news_details, null, false, component);

  }

  @NonNull

  public static DialogNewsDetailsBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  @NonNull

  public static DialogNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {

    // Wraps an existing view, which is expected to be the root of this layout because the lookup
    // is keyed by the layout id.
    return (DialogNewsDetailsBinding)bind(component, view, R.layout.dialog_news_details);

  }
}
