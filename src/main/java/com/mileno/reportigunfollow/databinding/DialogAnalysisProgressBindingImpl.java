/*
 * Binds the analysis progress dialog. It maps six view slots, keeps the root LinearLayout and a
 * plain View as its own fields, and passes the other four to the parent. It then styles four views
 * through DataBindingAdapter.rectangleDrawable with dimensions read from resources and literal
 * ints. The cancel text's call differs from the others by passing the dp_1_5 dimension and a
 * literal in positions where they pass null and 0. Styling happens once per invalidateAll, because
 * mDirtyFlags holds a single bit that executeBindings reads and clears under the lock.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.ProgressView;

public class DialogAnalysisProgressBindingImpl extends DialogAnalysisProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress view (slot 4) and the progress text (slot 5) are found by id. Slots 0
        // to 3 are found by binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.progress_tv, 5);
    }

    public DialogAnalysisProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the plain View, 2 the cancel text, 3 the reward layout, 4
        // the progress view and 5 the progress text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogAnalysisProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: cancel is slot 2, progress text 5,
        // progress view 4 and reward 3.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[5], (ProgressView)bindings[4], (FrameLayout)bindings[3]);
        this.ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.cancelTv.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.rewardLayout.setTag(null);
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
            // The snapshot and the reset happen together under the lock. A concurrent
            // invalidateAll therefore lands either before, and is applied in this pass, or after,
            // and leaves bit 0 set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Each view gets its own adapter call with dimensions resolved from that view's
            // resources, so the values reflect the configuration current at bind time.
            DataBindingAdapter dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.cancelTv, this.cancelTv.getResources().getDimension(R.dimen.dp_24), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, 0x26ffffff, this.cancelTv.getResources().getDimension(R.dimen.dp_1_5), null, 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView0, 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0F, 0, null, 0, 0, null, 0.0F, 0xff242a37, 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_3), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, 0x26ffffff, 0);
            dataBindingAdapter = this.mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(this.rewardLayout, this.rewardLayout.getResources().getDimension(R.dimen.dp_24), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, 0xff60eff7, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
