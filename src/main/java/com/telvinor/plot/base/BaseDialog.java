/*
 * Builds a plain dialog fragment from a data-bound layout that a subclass describes through
 * abstract hooks for layout, view model, gravity, size and dimming. onCreateDialog does the setup:
 * it inflates the layout without a parent, starts the view model, binds the view, wraps it in a
 * title-less dialog and calls initGui. onCreateView runs after the dialog exists and applies
 * gravity, then the width and height from the size model, to the dialog window. The view model is
 * stopped in onDestroy. Keyboard hiding is passed on to the host BaseActivity.
 */
package com.telvinor.plot.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telvinor.plot.R;
import com.telvinor.plot.utils.FragmentUtils;
import com.telvinor.plot.views.DisplaySizesModel;

public abstract class BaseDialog<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

    private VM viewModel;
    public B binding;
    public FragmentUtils fragmentUtils;

    // when true, the background behind the dialog is not dimmed
    public abstract boolean isDimmedRemoved();

    public abstract int getGravity();
    public abstract DisplaySizesModel getDisplaySizesModel();

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    // Override for set binding variables
    public abstract void initGui(B binding);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(getGravity());
        getDialog().getWindow().setLayout(getDisplaySizesModel().getWidth(),getDisplaySizesModel().getHeight());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params on the XML root are not applied; the window size
        // set in onCreateView decides the dialog's size instead.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        viewModel = getViewModel();
        viewModel.onViewCreated();
        fragmentUtils = new FragmentUtils((BaseActivity) getActivity());
        // bind attaches a binding to the view inflated above rather than inflating a second copy.
        binding = DataBindingUtil.bind(view);
        Dialog dialog = new Dialog(getContext(), R.style.ThemeOverlay_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(isDimmedRemoved()){
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.setContentView(view);
        // initGui gets the binding before the dialog is returned, so a subclass sets its variables
        // before anything is shown.
        initGui(binding);
        return dialog;
    }

    public void show(FragmentManager fragmentManager) {
        // Every instance uses the class name as its tag, so a tag lookup cannot tell two open
        // dialogs of this kind apart.
        show(fragmentManager, BaseDialog.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is stopped only after super.onDestroy, once the whole fragment is going
        // away rather than just its view.
        viewModel.onDestroyView();
    }

    public void hideKeyboard() {
        // Does nothing once the fragment is detached; otherwise the host must be a BaseActivity
        // for the cast to succeed.
        if(getActivity() != null) {
            ((BaseActivity)getActivity()).hideKeyboard();
        }
    }

    public void hideKeyboard(View view) {
        if(getActivity() != null) {
            ((BaseActivity)getActivity()).hideKeyboard(view);
        }
    }
}
