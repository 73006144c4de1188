/*
 * Fills the accounts dialog's views and paints two of them, the root LinearLayout and a plain
 * View, through DataBindingAdapter.rectangleDrawable. The values come from resource dimensions
 * plus either R.color.dialog_color or a literal. The constructor maps four slots, stores them,
 * clears their tags and calls invalidateAll, which sets bit 0 of mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears the flags under the lock and applies both
 * shapes only when bit 0 was set.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogAccountsBindingImpl extends DialogAccountsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    static {
        sIncludes = null;
        // Ids resolve the list to slot 2 and the add-account text to slot 3. Slots 0 and 1 are
        // found by their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.add_account_tv, 3);
    }

    public DialogAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[3], (RecyclerView)bindings[2]);
        // Fails at construction if no component was supplied, because executeBindings reads the
        // adapter from mBindingComponent.
        this.ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 0 is the only flag. After the constructor the flags are 1, so 1 & 1 is nonzero and
        // both shapes are applied. A second call finds 0 and does nothing until invalidateAll runs
        // again.
        if ((dirtyFlags & 1L) != 0L) {
            DataBindingAdapter dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView0, 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, 0, null, 0, 0, null, 0.0F, getColorFromResource(this.mboundView0, R.color.dialog_color), 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_3), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, 0x26ffffff, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
