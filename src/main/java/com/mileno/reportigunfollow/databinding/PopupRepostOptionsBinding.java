/*
 * Holds the five option TextViews of popup_repost_options and the static methods that inflate or
 * bind that layout into this type. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.popup_repost_options, and each bind overload ends in ViewDataBinding.bind with
 * that same id. Overloads without a component forward DataBindingUtil's default one.
 * PopupRepostOptionsBindingImpl's constructor requires a component, so that default must be set
 * before the short overloads are used.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class PopupRepostOptionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionTv;
    @NonNull
    public final TextView hashtagsTv;
    @NonNull
    public final TextView linkTv;
    @NonNull
    public final TextView openInsTv;
    @NonNull
    public final TextView reshareTv;
    /**
     * All five arguments are TextViews, so argument order alone decides which field gets which
     * view: caption, hashtags, link, open, reshare.
     */
    public PopupRepostOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView captionTv, TextView hashtagsTv, TextView linkTv, TextView openInsTv,
        TextView reshareTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionTv = captionTv;
        this.hashtagsTv = hashtagsTv;
        this.linkTv = linkTv;
        this.openInsTv = openInsTv;
        this.reshareTv = reshareTv;
    }
    @NonNull
    public static PopupRepostOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever DataBindingUtil holds as the default component; if none has been set,
        // the Impl constructor rejects the null component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupRepostOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupRepostOptionsBinding>inflateInternal(inflater, R.layout.popup_repost_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupRepostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupRepostOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupRepostOptionsBinding>inflateInternal(inflater, R.layout.popup_repost_options, null, false, bindingComponent);
    }
    public static PopupRepostOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupRepostOptionsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (PopupRepostOptionsBinding)bind(bindingComponent, view, R.layout.popup_repost_options);
    }
}
