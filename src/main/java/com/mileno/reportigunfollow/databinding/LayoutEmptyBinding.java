/*
 * Holds typed references to the image, message text and ConstraintLayout of the layout_empty view
 * tree and offers static ways to build one. Every inflate and bind overload funnels into the
 * library's inflateInternal or bind with R.layout.layout_empty. The short overloads fill in
 * DataBindingUtil's default component, and the deprecated ones let a caller pass it. Whoever calls
 * the constructor supplies the views.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the three views are stored exactly
     * as given, with no check that they belong to _root.
     */
    public LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyIv, TextView messageTv, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIv = emptyIv;
        this.messageTv = messageTv;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // tree is also added to it.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent and no
        // parent-derived layout params.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, bindingComponent);
    }
    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmptyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the tree under view was inflated from layout_empty.
        return (LayoutEmptyBinding)bind(bindingComponent, view, R.layout.layout_empty);
    }
}
