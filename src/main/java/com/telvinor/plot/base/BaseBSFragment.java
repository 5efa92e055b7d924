/*
 * Gives bottom-sheet dialogs a shared data-binding lifecycle: a subclass supplies a layout id, a
 * view model and a setup hook, and this class calls them in a fixed order. onCreate builds the
 * helpers from the host activity, and onCreateView inflates the layout into a binding.
 * onViewCreated fetches the view model, starts it and then hands the binding to initGui.
 * onDestroyView stops the view model before the view is torn down. The binding and view model
 * fields are package-private, so subclasses in this package share them.
 */
package com.telvinor.plot.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvinor.plot.ui.FirebaseEventManager;
import com.telvinor.plot.utils.FragmentUtils;

public abstract class BaseBSFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BottomSheetDialogFragment {

    VM viewModel;
    B binding;
    protected FirebaseEventManager firebaseEventManager;
    public FragmentUtils fragmentUtils;

    public BaseBSFragment(){
    }

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    // Override for set binding variables
    public abstract void initGui(B binding);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast to BaseActivity, so the sheet must be shown from a
        // BaseActivity or this throws ClassCastException.
        fragmentUtils = new FragmentUtils((BaseActivity) getActivity());
        firebaseEventManager = new FirebaseEventManager(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A clickable root consumes touches that land on it instead of letting them reach the
        // views behind the sheet.
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        viewModel.onViewCreated();
        // Runs last, so the binding already exists and the view model has already had
        // onViewCreated called.
        initGui(binding);
    }

    @Override
    public void onDestroyView() {
        viewModel.onDestroyView();
        super.onDestroyView();
    }

    public void hideKeyboard() {
        // Focus is looked up in the dialog's own window, where the sheet's inputs live; with no
        // focused view the keyboard is left alone.
        View view = getDialog().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
