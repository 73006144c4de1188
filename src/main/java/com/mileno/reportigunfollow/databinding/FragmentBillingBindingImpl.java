/*
 * Billing screen binding with no variables or expressions: it only resolves five id'd views and
 * the root ConstraintLayout from the inflated tree. Its dirty mask exists only to report a pending
 * pass after creation, and executeBindings just clears it.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a fixed slot (1 to 5) that the constructor casts back; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.title_bar, 1);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.privacy_tv, 2);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.subscribe_tv, 3);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.sku_recycler, 4);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.banner, 5);
    }
    /**
     * Starts with all bits set; the constructor resets it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id, even though the layout declares no variables, so a caller
            // sees every variable as accepted.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so a pass only clears the pending bit that hasPendingBindings
        // reports.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}
