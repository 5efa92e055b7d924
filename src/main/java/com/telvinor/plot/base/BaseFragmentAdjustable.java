/*
 * Runs the same data-binding lifecycle as the full-screen base fragment, but lets the window pan
 * when the keyboard opens. onCreate creates the fragment, permission and event helpers from the
 * host, and onCreateView inflates the subclass layout and sets pan mode on the activity window.
 * onViewCreated fetches and starts the view model before initGui receives the binding, and
 * onDestroyView stops that view model again. Between attach and detach a BaseActivity host is
 * held, so keyboard hiding goes through it.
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

public abstract class BaseFragmentAdjustable<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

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
        // Casts the host at creation, so this fragment must live in a BaseActivity even though
        // onAttach tolerates other hosts.
        fragmentUtils = new FragmentUtils((BaseActivity) getActivity());
        permissionUtils = new PermissionUtils(getContext());
        firebaseEventManager = new FirebaseEventManager(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Window pans so the focused view stays visible above the keyboard
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Pan mode is stored on the shared activity window and stays in effect after this fragment
        // leaves, until another base class changes it.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        viewModel.onViewCreated();
        // initGui comes after the view model starts, so subclasses can read both the binding and a
        // started view model.
        initGui(binding);
    }

    /**
     * Non-null only between onAttach and onDetach with a BaseActivity host; outside that window
     * the keyboard calls do nothing.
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
        // Dropped before super.onDetach, so no activity reference outlives the attachment.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Stops the view model before the superclass destroys the view, relying on onViewCreated
        // having set it.
        viewModel.onDestroyView();
        super.onDestroyView();
    }
}
