/*
 * Offers the static entry points for the toast_success layout and no view fields of its own.
 * inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, always with R.layout.toast_success, and the result is cast to this type.
 * Those without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Holds the {@link View}s of the {@code toast_success} layout
 * and the methods to inflate or bind it.
 */

public abstract class ToastSuccessBinding extends ViewDataBinding {

    /**
     * Passes _localFieldCount straight to ViewDataBinding; with no views to keep, the constructor
     * stores nothing else.
     */
    public ToastSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root lends only layout params and the returned view stays
        // outside it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return (ToastSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_success, root, attachToRoot, component);
    }

    @NonNull
    public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach give a detached root with no parent layout params.
        return (ToastSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_success, null, false, component);
    }

    public static ToastSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastSuccessBinding) bind(component, view, R.layout.toast_success);
    }
}
