/*
 * Gives typed access to the back image, right image, right text and title text of layout_title_bar
 * and supplies static ways to create the binding. Inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. Each short overload
 * adds DataBindingUtil's default component before delegating to its deprecated long form.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Two ImageViews then two TextViews; because each pair shares a type, swapping them by mistake
     * still compiles, so callers must keep this order.
     */
    public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, ImageView rightIv, TextView rightTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.titleTv = titleTv;
    }
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate path produces the title bar tree whatever
        // the caller passes.
        return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is detached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, bindingComponent);
    }
    public static LayoutTitleBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleBarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutTitleBarBinding)bind(bindingComponent, view, R.layout.layout_title_bar);
    }
}
