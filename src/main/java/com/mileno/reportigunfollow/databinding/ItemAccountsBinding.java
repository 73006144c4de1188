package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.RoundImageView;

/**
 * Row binding for item_accounts with one variable, account. The setter is abstract so the subclass
 * can mark the variable dirty and schedule a rebind.
 */
public abstract class ItemAccountsBinding extends ViewDataBinding {
    /**
     * The Bindable ViewModel for this DataBinding View. Using this reference is often
     * more convenient in Binding Adapters or to observe changes using {@link androidx.databinding.Observable}
     */
    @Bindable
    public com.mileno.reportigunfollow.db.table.AccountTable mAccount;

    @NonNull
    public final RoundImageView avatarIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView selectIv;

    @Nullable
    public com.mileno.reportigunfollow.db.table.AccountTable getAccount() {
        // Null until setAccount is called, or after null is passed to it.
        return mAccount;
    }

    /**
     * Null is accepted; the bound name text is then cleared.
     */
    public abstract void setAccount(@Nullable com.mileno.reportigunfollow.db.table.AccountTable Account);


    /**
     * Receives views already located in the inflated tree, in the order the subclass passes them.
     */
    public ItemAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mileno.reportigunfollow.view.RoundImageView avatarIv
        , android.widget.TextView nameTv
        , android.widget.ImageView selectIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.nameTv = nameTv;
        this.selectIv = selectIv;
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The viewGroup the ViewDataBinding's root View will attach to.
     * @param attachToRoot Whether the inflated view hierarchy should be attached.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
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
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // The component given here decides which adapters the binding uses; the cast holds because
        // the layout is item_accounts.
        return (ItemAccountsBinding)inflateInternal(inflater, R.layout.item_accounts, root, attachToRoot, component);
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a read-only view and returns a new ViewDataBinding instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_* attributes take effect only once it is
        // added to a container.
        return (ItemAccountsBinding)inflateInternal(inflater, R.layout.item_accounts, null, false, component);
    }
    /**
     * Binds the incoming View to the layout (if needed).
     * @param view The view to which the layout will be bound. The corresponding layout has to match
     * the view tags in the hierarchy.
     * @return A bound ViewDataBinding instance, or null if data binding is not required for the
     * given view.
     */
    public static ItemAccountsBinding bind(@NonNull View view) {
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
    public static ItemAccountsBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view's binding tags must match item_accounts.
        return (ItemAccountsBinding)bind(component, view, R.layout.item_accounts);
    }
}
