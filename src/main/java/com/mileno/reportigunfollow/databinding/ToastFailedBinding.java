/*
 * Holds no view fields for the toast_failed layout, only the static ways to get its binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.toast_failed. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which must be set because ToastFailedBindingImpl checks
 * for a component in its constructor.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

/**
 * Holds the {@link View}s of the {@code toast_failed} layout
 * and the methods to inflate or bind it.
 */

public abstract class ToastFailedBinding extends ViewDataBinding {

    public ToastFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToastFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the returned view out of root, which then only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return (ToastFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_failed, root, attachToRoot, component);
    }

    @NonNull
    public static ToastFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller gets a detached root and must add or
        // show it itself.
        return (ToastFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_failed, null, false, component);
    }

    public static ToastFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastFailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastFailedBinding) bind(component, view, R.layout.toast_failed);
    }
}
