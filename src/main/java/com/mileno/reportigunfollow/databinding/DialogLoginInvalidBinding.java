/*
 * Typed holder for the invalid-login dialog layout, exposing two text views, loginNowTv and
 * loginLaterTv. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_login_invalid, and binding goes through ViewDataBinding.bind with the same id.
 * In both cases the returned binding is cast to this type, so the layout and this class must stay
 * in step.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class DialogLoginInvalidBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginLaterTv;
    @NonNull
    public final TextView loginNowTv;

    /**
     * Both fields are TextViews, so the caller must pass them in this order. Swapping them still
     * compiles and silently exchanges the two fields.
     */
    public DialogLoginInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginLaterTv, TextView loginNowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLaterTv = loginLaterTv;
        this.loginNowTv = loginNowTv;
    }

    @NonNull
    public static DialogLoginInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLoginInvalidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_invalid, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLoginInvalidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_invalid, (ViewGroup)null, false, component);
    }

    /**
     * Uses the default component. The view must come from dialog_login_invalid.
     */
    public static DialogLoginInvalidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginInvalidBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginInvalidBinding)ViewDataBinding.bind(component, view, R.layout.dialog_login_invalid);
    }
}
