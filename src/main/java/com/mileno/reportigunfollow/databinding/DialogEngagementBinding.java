/*
 * Typed holder for the engagement dialog layout, with a single exposed view, the close text. The
 * inflate overloads create the tree from R.layout.dialog_engagement and the bind overloads wrap an
 * existing view of that layout. All of them resolve through ViewDataBinding and cast the result to
 * this type.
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

public abstract class DialogEngagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeTv;

    /**
     * The subclass supplies closeTv from its mapped slot 2 and passes 0 local fields, since it
     * observes nothing.
     */
    public DialogEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTv = closeTv;
    }

    @NonNull
    public static DialogEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEngagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_engagement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEngagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogEngagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_engagement, (ViewGroup)null, false, component);
    }

    public static DialogEngagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout. The one-argument form above supplies the
     * default component.
     */
    @Deprecated
    public static DialogEngagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEngagementBinding)ViewDataBinding.bind(component, view, R.layout.dialog_engagement);
    }
}
