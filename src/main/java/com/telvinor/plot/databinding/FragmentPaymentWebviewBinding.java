/*
 * Exposes the fragment_payment_webview layout's web view and progress bar as final fields, with
 * typed ways to inflate or attach the layout. The no-component overloads forward DataBindingUtil's
 * default component to the deprecated ones. Those pass the layout id to ViewDataBinding, which
 * builds the concrete binding. That binding's constructor supplies the two views it found in the
 * tree.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Binding for the card web page dialog; PaymentWebViewFragment drives the web view and hides the
 * progress bar itself.
 */
public abstract class FragmentPaymentWebviewBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped view array; final, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Filled from slot 1 of the mapped view array.
   */
  @NonNull
  public final WebView wvPayment;

  /**
   * Receives the views in declaration order (progress bar, then web view), which differs from
   * their slot order.
   */
  protected FragmentPaymentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pb, WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.wvPayment = wvPayment;
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil and returns its binding. With attachToRoot true
    // the view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller gets a detached root without container layout
    // parameters.
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, null, false, component);
  }

  @NonNull
  public static FragmentPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one for the
    // fragment_payment_webview layout; the layout id decides the type, so the cast matches.
    return (FragmentPaymentWebviewBinding)bind(component, view, R.layout.fragment_payment_webview);
  }
}
