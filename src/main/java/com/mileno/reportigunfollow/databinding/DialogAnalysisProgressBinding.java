/*
 * Typed holder for the analysis progress dialog layout, exposing a cancel text, a progress text, a
 * ProgressView and a reward FrameLayout. The static inflate overloads create the tree from
 * R.layout.dialog_analysis_progress, and bind wraps a view already inflated from it. All of them
 * go through ViewDataBinding and cast the returned binding to this type, whose constructor
 * receives the located views.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.ProgressView;

public abstract class DialogAnalysisProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView progressTv;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final FrameLayout rewardLayout;

    /**
     * Stores the views in the order received. The two TextViews share a type, so swapping those
     * arguments would still compile but put each view in the other's field.
     */
    public DialogAnalysisProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView progressTv, ProgressView progressView, FrameLayout rewardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.progressTv = progressTv;
        this.progressView = progressView;
        this.rewardLayout = rewardLayout;
    }

    @NonNull
    public static DialogAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAnalysisProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_analysis_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAnalysisProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_analysis_progress, (ViewGroup)null, false, component);
    }

    /**
     * Expects a view inflated from dialog_analysis_progress and binds it with the default
     * component.
     */
    public static DialogAnalysisProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAnalysisProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAnalysisProgressBinding)ViewDataBinding.bind(component, view, R.layout.dialog_analysis_progress);
    }
}
