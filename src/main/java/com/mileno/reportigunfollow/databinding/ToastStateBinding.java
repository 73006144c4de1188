/*
 * Exposes the message TextView and the state ImageView of the toast_state layout, together with
 * static inflate and bind helpers. Each helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.toast_state and casts the result. The component-less versions
 * pass DataBindingUtil.getDefaultComponent(), which ToastStateBindingImpl requires to be non-null.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

/**
 * Holds the {@link View}s of the {@code toast_state} layout
 * and the methods to inflate or bind it.
 */

public abstract class ToastStateBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ImageView stateIv;

    /**
     * The TextView comes before the ImageView in the parameters; the implementation passes
     * bindings[2] and then bindings[1] to match.
     */
    public ToastStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTv, ImageView stateIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
        this.stateIv = stateIv;
    }

    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false returns the layout root unattached and uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        return (ToastStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_state, root, attachToRoot, component);
    }

    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout params and must be
        // attached by the caller.
        return (ToastStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_state, null, false, component);
    }

    public static ToastStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastStateBinding) bind(component, view, R.layout.toast_state);
    }
}
