/*
 * Concrete binding for item_usage_repost: the constructor collects the layout's views into a
 * three-slot array, stores them, clears their tags and schedules a first bind. The only bound work
 * is one-off styling, in which executeBindings asks the component's DataBindingAdapter to draw an
 * oval on the plain View using the white color resource. With no variables and no observed fields,
 * mDirtyFlags only ever carries the single bit set by invalidateAll. That bit is read and cleared
 * under the object lock before the adapter runs.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public class ItemUsageRepostBindingImpl extends ItemUsageRepostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // usage_tv is found by id and lands in slot 2; slot 0 (the LinearLayout root) and slot 1
        // (the styled View) are filled from their binding tags instead.
        sViewsWithIds.put(R.id.usage_tv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public ItemUsageRepostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array to hold exactly the root, the styled View and usageTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUsageRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
            // Throws early if the component lacks a DataBindingAdapter, because executeBindings
            // calls mBindingComponent.getDataBindingAdapter() with no null check.
            ensureBindingComponentIsNotNull(com.mileno.core.databinding.DataBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used during mapping are cleared so the views carry no stale binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, so assigning 0x1 is the same as marking everything
                // dirty; requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so an invalidateAll that arrives during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidation; the white color is looked up through mboundView1's own
            // resources.
            mBindingComponent.getDataBindingAdapter().ovalDrawable(this.mboundView1, getColorFromResource(this.mboundView1, R.color.white), 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
