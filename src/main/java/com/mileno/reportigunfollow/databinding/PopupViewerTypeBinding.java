/*
 * Exposes the RecyclerView of the popup_viewer_type layout and the static ways to inflate that
 * layout or bind an existing view of it. All overloads converge on ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.popup_viewer_type. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast the result to this
 * type.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;

/**
 * Holds the {@link View}s of the {@code popup_viewer_type} layout
 * and the methods to inflate or bind it.
 */

public abstract class PopupViewerTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * watches no observable fields.
     */
    public PopupViewerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopupViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return (PopupViewerTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_viewer_type, root, attachToRoot,
                component);
    }

    @NonNull
    public static PopupViewerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupViewerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached and without parent
        // layout params.
        return (PopupViewerTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_viewer_type, null, false, component);
    }

    public static PopupViewerTypeBinding bind(@NonNull View view) {
        // Delegates with the default component, which must be set when the implementation requires
        // one, as PopupViewerTypeBindingImpl does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupViewerTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupViewerTypeBinding) bind(component, view, R.layout.popup_viewer_type);
    }
}
