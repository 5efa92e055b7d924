/*
 * Exposes the add-card dialog's views as public fields: the card entry view, the cancel and done
 * buttons, and a progress bar. The static factories inflate dialog_add_card or attach to a copy
 * already inflated. The overloads without a component fill in DataBindingUtil's default one, and
 * every path ends in inflateInternal or bind with this layout id.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aq.creditcardview.CreditCardView;
import com.telvinor.plot.R;

/**
 * Binding for dialog_add_card: the card form and its two buttons.
 */
public abstract class DialogAddCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CreditCardView cCardView;

  @NonNull
  public final ProgressBar pbAddCard;

  /**
   * A subclass passes the four views already found in the order cancel, done, card view, progress
   * bar. Each final field is set once here.
   */
  protected DialogAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, CreditCardView cCardView, ProgressBar pbAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cCardView = cCardView;
    this.pbAddCard = pbAddCard;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog's view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the form is built detached and without parent layout parameters.
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, null, false, component);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_add_card inflation for this cast to succeed.
    return (DialogAddCardBinding)bind(component, view, R.layout.dialog_add_card);
  }
}
