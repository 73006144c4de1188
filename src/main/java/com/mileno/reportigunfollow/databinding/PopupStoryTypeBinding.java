/*
 * Gives typed access to the six views of the popup_story_type layout, three LinearLayout rows each
 * paired with an ImageView, and offers the static ways to obtain such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.popup_story_type, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

/**
 * Holds the {@link View}s of the {@code popup_story_type} layout
 * and the methods to inflate or bind it.
 */

public abstract class PopupStoryTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView allIv;

    @NonNull
    public final LinearLayout allLayout;

    @NonNull
    public final ImageView leastIv;

    @NonNull
    public final LinearLayout leastLayout;

    @NonNull
    public final ImageView mostIv;

    @NonNull
    public final LinearLayout mostLayout;

    /**
     * Each view argument is stored unchanged in the field of the same name, so a subclass must
     * pass them in exactly this order: allIv, allLayout, leastIv, leastLayout, mostIv, mostLayout.
     */
    public PopupStoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allIv,
                                 LinearLayout allLayout, ImageView leastIv, LinearLayout leastLayout, ImageView mostIv,
                                 LinearLayout mostLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allIv = allIv;
        this.allLayout = allLayout;
        this.leastIv = leastIv;
        this.leastLayout = leastLayout;
        this.mostIv = mostIv;
        this.mostLayout = mostLayout;
    }

    @NonNull
    public static PopupStoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupStoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return (PopupStoryTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_story_type, root, attachToRoot,
                component);
    }

    @NonNull
    public static PopupStoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupStoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent and the caller must attach it.
        return (PopupStoryTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_story_type, null, false, component);
    }

    public static PopupStoryTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupStoryTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupStoryTypeBinding) bind(component, view, R.layout.popup_story_type);
    }
}
