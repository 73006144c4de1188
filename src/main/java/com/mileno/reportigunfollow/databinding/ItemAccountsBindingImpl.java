/*
 * Binds one account row. The account's user name goes into nameTv, while the avatar's oval
 * background and the selector's two drawables are applied on full invalidation. Bit 0x1 of
 * mDirtyFlags marks a new account and bit 0x2 marks a full invalidation. setAccount and
 * invalidateAll set bits under the lock and request a rebind, and executeBindings takes the bits
 * and clears them.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class ItemAccountsBindingImpl extends ItemAccountsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id here; the constructor reads slot 0 as the root, 1 as avatarIv,
        // 2 as nameTv and 3 as selectIv.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Fails early without a binding component, because the full-invalidation step in
        // executeBindings fetches the adapter from it.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.selectIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside both masks in executeBindings, so one invalidation reapplies the
            // name, the avatar background and the selector drawables.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the generated id of the account variable
        if (1 == variableId) {
            setAccount((com.mileno.reportigunfollow.db.table.AccountTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.mileno.reportigunfollow.db.table.AccountTable Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Setting only bit 0x1 refreshes the name text without rebuilding the drawables, which
            // wait for bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mileno.reportigunfollow.db.table.AccountTable account = mAccount;
        // Stays null when account is null, so a null account still reaches setText, with a null
        // name.
        java.lang.String accountUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (account != null) {
                    accountUserName = account.getUserName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter dataBindingAdapter =
                    mBindingComponent.getDataBindingAdapter();
            // Reads the white color resource and the dp_1 dimension; the other arguments are fixed
            // literals, so changing the account never alters this background.
            dataBindingAdapter.ovalDrawable(this.avatarIv,
                    0x0,
                    getColorFromResource(this.avatarIv, R.color.white),
                    this.avatarIv.getResources().getDimension(R.dimen.dp_1),
                    0, 0, 0, 0,
                    0, 0);
            // Loads the unselected icon and then the selected icon from resources, and passes both
            // to setImageDrawables in that order.
            dataBindingAdapter.setImageDrawables(this.selectIv,
            AppCompatResources.getDrawable(this.selectIv.getContext(), R.drawable.ic_account_unselected),
            AppCompatResources.getDrawable(this.selectIv.getContext(), R.drawable.ic_account_selected));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setAccount sets bit 0x1, this mask matches it, and the new account's user
            // name is written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, accountUserName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
