/*
 * Exposes the views of the area-management screen as final fields, so fragment code can reach the
 * header, the step pager and the footer without findViewById. Because the class is abstract, a
 * concrete subclass passes each view to the protected constructor. The static inflate and bind
 * overloads return that subclass through the base class helpers for fragment_area_manage. No
 * variables are declared, so everything shown on these views is set by the code that holds the
 * binding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.views.NonSwipeableViewPager;

/**
 * Typed holder for fragment_area_manage: the step header for a new area and the one for an edited
 * area, the pager with the four steps, and the footer with its buttons and spinners.
 */
public abstract class FragmentAreaManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Both header groups are held side by side, and nothing here sets their visibility; the code
   * using the binding decides which one shows.
   */
  @NonNull
  public final ConstraintLayout groupHeaderEdit;

  @NonNull
  public final ConstraintLayout groupHeaderNew;

  /**
   * Each ivStep icon has a tvStep label with the same suffix, but the binding keeps no link
   * between them, so each must be updated on its own.
   */
  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final AppCompatImageView ivStep4;

  @NonNull
  public final AppCompatImageView ivStepA;

  @NonNull
  public final AppCompatImageView ivStepB;

  @NonNull
  public final AppCompatImageView ivStepC;

  @NonNull
  public final AppCompatImageView ivStepD;

  @NonNull
  public final ProgressBar pbAreaDetail;

  @NonNull
  public final ProgressBar pbContinue;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStepA;

  @NonNull
  public final TextView tvStepB;

  @NonNull
  public final TextView tvStepC;

  @NonNull
  public final TextView tvStepD;

  @NonNull
  public final TextView tvSteps;

  /**
   * The field's type is the project's own pager class, so any cast or adapter code has to target
   * NonSwipeableViewPager.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Each argument is stored once in a final field, so the binding refers to the same view objects
   * for its whole life. The parameter order must match what the subclass passes, because many
   * parameters share a type and a swapped pair would still compile.
   */
  protected FragmentAreaManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnContinue, ConstraintLayout clFooter, ConstraintLayout clHeader,
      ConstraintLayout groupHeaderEdit, ConstraintLayout groupHeaderNew, AppCompatImageView ivStep1,
      AppCompatImageView ivStep2, AppCompatImageView ivStep3, AppCompatImageView ivStep4,
      AppCompatImageView ivStepA, AppCompatImageView ivStepB, AppCompatImageView ivStepC,
      AppCompatImageView ivStepD, ProgressBar pbAreaDetail, ProgressBar pbContinue, TextView tv1,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvStepA,
      TextView tvStepB, TextView tvStepC, TextView tvStepD, TextView tvSteps,
      NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.groupHeaderEdit = groupHeaderEdit;
    this.groupHeaderNew = groupHeaderNew;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStepA = ivStepA;
    this.ivStepB = ivStepB;
    this.ivStepC = ivStepC;
    this.ivStepD = ivStepD;
    this.pbAreaDetail = pbAreaDetail;
    this.pbContinue = pbContinue;
    this.tv1 = tv1;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepA = tvStepA;
    this.tvStepB = tvStepB;
    this.tvStepC = tvStepC;
    this.tvStepD = tvStepD;
    this.tvSteps = tvSteps;
    this.viewpager = viewpager;
  }

  /**
   * Passing the container with attachToRoot false builds layout params from the parent without
   * adding the view, which is what onCreateView expects.
   */
  @NonNull
  public static FragmentAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageBinding>inflateInternal(inflater, R.layout.fragment_area_manage, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static FragmentAreaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaManageBinding>inflateInternal(inflater, R.layout.fragment_area_manage, null, false, component);
  }

  @NonNull
  public static FragmentAreaManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This works only on a view whose binding tags come from fragment_area_manage. If a binding is
   * already stored on that view, the base class returns it instead of making a second one.
   */
  @Deprecated
  public static FragmentAreaManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_area_manage.
    return (FragmentAreaManageBinding)bind(component, view, R.layout.fragment_area_manage);
  }
}
