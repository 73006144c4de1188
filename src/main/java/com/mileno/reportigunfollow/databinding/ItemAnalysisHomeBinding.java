package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

/**
 * Typed view references for item_analysis_home, which declares no binding variables. Every factory
 * below resolves to that one layout resource.
 */
public abstract class ItemAnalysisHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarsIv;

    @NonNull
    public final ImageView changeIv;

    @NonNull
    public final LinearLayout changeNumLayout;

    @NonNull
    public final TextView changeNumTv;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView nameTv;


    /**
     * Receives views already located in the inflated tree; the fields are final and never
     * reassigned after this.
     */
    public ItemAnalysisHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarsIv
        , android.widget.ImageView changeIv
        , android.widget.LinearLayout changeNumLayout
        , android.widget.TextView changeNumTv
        , android.widget.TextView countTv
        , android.widget.TextView nameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarsIv = avatarsIv;
        this.changeIv = changeIv;
        this.changeNumLayout = changeNumLayout;
        this.changeNumTv = changeNumTv;
        this.countTv = countTv;
        this.nameTv = nameTv;
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The viewGroup the ViewDataBinding's root View will attach to.
     * @param attachToRoot Whether the inflated view hierarchy should be attached.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static ItemAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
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
    public static ItemAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // The component given here decides which adapters the binding uses; the cast holds because
        // the layout is item_analysis_home.
        return (ItemAnalysisHomeBinding)inflateInternal(inflater, R.layout.item_analysis_home, root, attachToRoot, component);
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static ItemAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ItemAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_* attributes take effect only once it is
        // added to a container.
        return (ItemAnalysisHomeBinding)inflateInternal(inflater, R.layout.item_analysis_home, null, false, component);
    }
    /**
     * Binds the incoming View to the layout (if needed).
     * @param view The view to which the layout will be bound. The corresponding layout has to match
     * the view tags in the hierarchy.
     * @return A bound ViewDataBinding instance, or null if data binding is not required for the
     * given view.
     */
    public static ItemAnalysisHomeBinding bind(@NonNull View view) {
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
    public static ItemAnalysisHomeBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view's binding tags must match item_analysis_home.
        return (ItemAnalysisHomeBinding)bind(component, view, R.layout.item_analysis_home);
    }
}
