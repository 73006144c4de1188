/*
 * Typed holder for the accounts dialog layout, exposing its add-account text view and its list.
 * The static inflate overloads build the view tree from R.layout.dialog_accounts, and bind wraps a
 * view already inflated from that layout. Each goes through ViewDataBinding, which returns a
 * binding cast to this type whose views were located and passed to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;

public abstract class DialogAccountsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addAccountTv;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the subclass with views already located by mapBindings. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    public DialogAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addAccountTv, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountTv = addAccountTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accounts, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accounts, (ViewGroup)null, false, component);
    }

    public static DialogAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAccountsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_accounts);
    }
}
