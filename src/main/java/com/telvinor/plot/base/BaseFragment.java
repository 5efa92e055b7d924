/*
 * Gives full-screen fragments a shared data-binding lifecycle. onCreate builds fragment,
 * permission and event helpers, and onCreateView inflates the subclass layout and sets the
 * activity window's keyboard mode. onViewCreated starts the view model and then calls initGui, and
 * onDestroyView stops the view model. The host activity is kept from onAttach to onDetach, so
 * keyboard hiding can be passed on to it while the fragment is attached.
 */
package com.telvinor.plot.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telvinor.plot.ui.FirebaseEventManager;
import com.telvinor.plot.utils.FragmentUtils;
import com.telvinor.plot.utils.PermissionUtils;

public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    VM viewModel;
    B binding;
    public FragmentUtils fragmentUtils;
    public FirebaseEventManager firebaseEventManager;
    protected PermissionUtils permissionUtils;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    // Override for set binding variables
    public abstract void initGui(B binding);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is cast at creation, so the host must be a BaseActivity here, even though
        // mActivity below accepts any host.
        fragmentUtils = new FragmentUtils((BaseActivity) getActivity());
        permissionUtils = new PermissionUtils(getContext());
        firebaseEventManager = new FirebaseEventManager(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Layout is left unchanged when the keyboard opens
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The mode is set on the activity's window, so it stays in force for later fragments of
        // that activity until another base class sets its own.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        viewModel.onViewCreated();
        // Runs last, so the binding exists and the view model has been started before subclasses
        // use them.
        initGui(binding);
    }

    /**
     * Set only when the host is a BaseActivity and cleared on detach; the hideKeyboard methods do
     * nothing whenever it is null.
     */
    private BaseActivity mActivity;
    public void hideKeyboard() {
        if(mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void hideKeyboard(View view) {
        if(mActivity != null) {
            mActivity.hideKeyboard(view);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof BaseActivity){
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so the detached fragment holds no reference to the
        // activity.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Stops the view model while the view still exists; viewModel must have been set in
        // onViewCreated.
        viewModel.onDestroyView();
        super.onDestroyView();
    }
}
