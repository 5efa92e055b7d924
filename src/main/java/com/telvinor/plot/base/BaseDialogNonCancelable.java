/*
 * Builds a dialog fragment that the user cannot dismiss by pressing back or tapping outside; it
 * follows the same steps as the cancelable base dialog. onCreateDialog inflates and binds the
 * subclass layout, starts the view model, wraps the view in a title-less dialog and calls initGui.
 * Later, onCreateView sizes and places the window from the subclass hooks and turns cancelation
 * off. The view model is stopped in onDestroy, and the host BaseActivity hides the keyboard.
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

public abstract class BaseDialogNonCancelable<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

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
        // setCancelable(false) blocks back presses and outside taps, so the dialog closes only
        // when code dismisses it.
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so root layout params are ignored and the window layout set in
        // onCreateView governs the size.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        viewModel = getViewModel();
        viewModel.onViewCreated();
        fragmentUtils = new FragmentUtils((BaseActivity) getActivity());
        // Binds the view already inflated instead of inflating it again.
        binding = DataBindingUtil.bind(view);
        Dialog dialog = new Dialog(getContext(), R.style.ThemeOverlay_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(isDimmedRemoved()){
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.setContentView(view);
        // initGui runs before the dialog is returned, so its bindings are set before the first
        // show.
        initGui(binding);
        return dialog;
    }

    public void show(FragmentManager fragmentManager) {
        // Every instance shares the class name as its tag, so a tag lookup cannot tell two such
        // dialogs apart.
        show(fragmentManager, BaseDialogNonCancelable.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy, when the fragment itself is destroyed rather than just
        // its view.
        viewModel.onDestroyView();
    }

    public void hideKeyboard() {
        // Skipped once detached; otherwise the activity is cast, so the host must be a
        // BaseActivity.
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
