/*
 * Exposes the terms-of-service layout's back button and its ObservableWebView as typed final
 * fields. Static factories either inflate R.layout.fragment_terms_services or bind a view already
 * built from it. The non-deprecated overloads supply the default binding component and then follow
 * the same path as the deprecated ones into ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;
import com.telvinor.plot.views.ObservableWebView;

public abstract class FragmentTermsServicesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final ObservableWebView wvGdpr;

    /**
     * Stores the two views supplied by the concrete binding. The subclass decides which bindings
     * slot goes into each parameter.
     */
    protected FragmentTermsServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBack, ObservableWebView wvGdpr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.wvGdpr = wvGdpr;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentTermsServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentTermsServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTermsServicesBinding)ViewDataBinding.<FragmentTermsServicesBinding>inflateInternal(inflater, R.layout.fragment_terms_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentTermsServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentTermsServicesBinding)ViewDataBinding.<FragmentTermsServicesBinding>inflateInternal(inflater, R.layout.fragment_terms_services, null, false, component);
    }

    @NonNull
    public static FragmentTermsServicesBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentTermsServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view against this layout id before the cast.
        return (FragmentTermsServicesBinding)bind(component, view, R.layout.fragment_terms_services);
    }
}
