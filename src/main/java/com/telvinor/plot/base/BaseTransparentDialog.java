/*
 * Replaces the window background before BaseDialog builds the view, so the window frame behind the
 * layout is not drawn.
 */
package com.telvinor.plot.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Cancelable dialog whose window has no background, so only the layout's own drawing shows.
 */
public abstract class BaseTransparentDialog<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseDialog<VM, B> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the dialog already exists when onCreateView runs; the transparent drawable
        // replaces the theme's window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
