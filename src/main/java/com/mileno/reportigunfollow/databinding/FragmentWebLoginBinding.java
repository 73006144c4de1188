package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

/**
 * Typed view references for fragment_web_login, which declares no binding variables. Every factory
 * below resolves to that one layout resource.
 */
public abstract class FragmentWebLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final ImageView refreshIv;

    @NonNull
    public final LinearLayout titleLayout;


    /**
     * Receives views already located in the inflated tree; the fields are final and never
     * reassigned after this.
     */
    public FragmentWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.FrameLayout container
        , android.widget.TextView privacyTv
        , android.widget.ImageView refreshIv
        , android.widget.LinearLayout titleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.container = container;
        this.privacyTv = privacyTv;
        this.refreshIv = refreshIv;
        this.titleLayout = titleLayout;
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The viewGroup the ViewDataBinding's root View will attach to.
     * @param attachToRoot Whether the inflated view hierarchy should be attached.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The viewGroup the ViewDataBinding's root View will attach to.
     * @param attachToRoot Whether the inflated view hierarchy should be attached.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding is created from fragment_web_login; the
        // component given here decides which adapters the binding uses.
        return (FragmentWebLoginBinding)inflateInternal(inflater, R.layout.fragment_web_login, root, attachToRoot, component);
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_* attributes are not applied until it is
        // added to a container.
        return (FragmentWebLoginBinding)inflateInternal(inflater, R.layout.fragment_web_login, null, false, component);
    }
    /**
     * Binds the incoming View to the layout (if needed).
     * @param view The view to which the layout will be bound. The corresponding layout has to match
     * the view tags in the hierarchy.
     * @return A bound ViewDataBinding instance, or null if data binding is not required for the
     * given view.
     */
    public static FragmentWebLoginBinding bind(@NonNull View view) {
        // Returns null when the view needs no data binding, so callers must check the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout (if needed).
     * @param view The view to which the layout will be bound. The corresponding layout has to match
     * the view tags in the hierarchy.
     * @return A bound ViewDataBinding instance, or null if data binding is not required for the
     * given view.
     */
    @Deprecated
    public static FragmentWebLoginBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view's binding tags must match fragment_web_login, or no binding of this class can
        // be produced.
        return (FragmentWebLoginBinding)bind(component, view, R.layout.fragment_web_login);
    }
}
