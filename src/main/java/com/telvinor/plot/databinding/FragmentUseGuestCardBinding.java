/*
 * Holds typed final references to the views of the guest-card layout: two buttons, an EditText, an
 * AppCompatImageView, a ProgressBar and six TextViews. Static factories either inflate
 * R.layout.fragment_use_guest_card or bind a view already built from it. No model variable is
 * declared, so a concrete subclass only has to supply the views. The non-deprecated overloads pass
 * the default binding component, then share the deprecated overloads' path into ViewDataBinding.
 */
package com.telvinor.plot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

public abstract class FragmentUseGuestCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final EditText etRegNumber;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final ProgressBar pbContinue;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvGuestCardAppliesFor;

    @NonNull
    public final TextView tvGuestCardCount;

    @NonNull
    public final TextView tvRegNumber;

    /**
     * Parameters follow alphabetical field order. Six of them are TextViews, so a subclass that
     * puts a view in the wrong TextView slot still compiles.
     */
    protected FragmentUseGuestCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCancel, Button btnContinue, EditText etRegNumber,
        AppCompatImageView iv1, ProgressBar pbContinue, TextView tv1, TextView tv2, TextView tv5,
        TextView tvGuestCardAppliesFor, TextView tvGuestCardCount, TextView tvRegNumber) {
        // The count passed to ViewDataBinding is the number of observable local fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.etRegNumber = etRegNumber;
        this.iv1 = iv1;
        this.pbContinue = pbContinue;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv5 = tv5;
        this.tvGuestCardAppliesFor = tvGuestCardAppliesFor;
        this.tvGuestCardCount = tvGuestCardCount;
        this.tvRegNumber = tvRegNumber;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentUseGuestCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentUseGuestCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_use_guest_card is bound to a FragmentUseGuestCardBinding
        // subclass.
        return (FragmentUseGuestCardBinding)ViewDataBinding.<FragmentUseGuestCardBinding>inflateInternal(inflater, R.layout.fragment_use_guest_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUseGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentUseGuestCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means no parent layout parameters are applied to the root.
        return (FragmentUseGuestCardBinding)ViewDataBinding.<FragmentUseGuestCardBinding>inflateInternal(inflater, R.layout.fragment_use_guest_card, null, false, component);
    }

    @NonNull
    public static FragmentUseGuestCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragmentUseGuestCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding by this layout id before the cast.
        return (FragmentUseGuestCardBinding)bind(component, view, R.layout.fragment_use_guest_card);
    }
}
