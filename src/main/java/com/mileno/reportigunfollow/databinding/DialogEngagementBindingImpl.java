/*
 * Binds the engagement dialog and styles three of its views with
 * DataBindingAdapter.rectangleDrawable: the close text, the root LinearLayout and a plain View.
 * There is no id table, so all three slots are found by binding tags, and the constructor clears
 * those tags once the views are stored. invalidateAll sets bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and makes the three calls only
 * when bit 0 was set.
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

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogEngagementBindingImpl extends DialogEngagementBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets the single bit in
     * use.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    public DialogEngagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the plain View and 2 the close text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogEngagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2]);
        // Runs before invalidateAll, so a missing component fails at construction rather than
        // during a later executeBindings.
        this.ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.closeTv.setTag(null);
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

        // Right after construction the flags are 1, so the calls run, and hasPendingBindings then
        // reports false until invalidateAll sets the bit again.
        if ((dirtyFlags & 1L) != 0L) {
            DataBindingAdapter dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            // Unlike the other two calls, this one passes a literal and the dp_1_5 dimension where
            // they pass null and 0, and passes null where they pass a literal int.
            dataBindingAdapter.rectangleDrawable(this.closeTv, this.closeTv.getResources().getDimension(R.dimen.dp_24), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, 0x26ffffff, this.closeTv.getResources().getDimension(R.dimen.dp_1_5), null, 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView0, 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, 0, null, 0, 0, null, 0.0F, 0xff242a37, 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_3), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, 0x26ffffff, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
