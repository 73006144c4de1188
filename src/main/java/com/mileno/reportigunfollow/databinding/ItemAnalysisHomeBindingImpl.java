/*
 * Binds one analysis-home card: it maps the card's views into typed fields and gives two of them
 * rounded backgrounds. Only bit 0x1 of mDirtyFlags is used. invalidateAll sets that bit and
 * requests a rebind, and executeBindings takes it, clears it and draws both backgrounds. No setter
 * here marks the flags, so only invalidateAll leads to another pass.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class ItemAnalysisHomeBindingImpl extends ItemAnalysisHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6, and slot 0 is the root. changeNumLayout in slot 1 is not in this
        // map. The constructor's casts show where each view sits, such as countTv at 2 and nameTv
        // at 4.
        sViewsWithIds.put(R.id.count_tv, 2);
        sViewsWithIds.put(R.id.avatars_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.change_iv, 5);
        sViewsWithIds.put(R.id.change_num_tv, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnalysisHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAnalysisHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Fails early without a binding component, because executeBindings takes the adapter from
        // it.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        // Only changeNumLayout and the root get their tags cleared, and these are the two views
        // whose backgrounds executeBindings sets.
        this.changeNumLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets an invalidation that arrives during
            // this pass survive for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter dataBindingAdapter =
                    mBindingComponent.getDataBindingAdapter();
            // The badge takes its corner size from dp_4, smaller than the card's dp_10 below, and
            // each call has its own fixed color literal.
            dataBindingAdapter.rectangleDrawable(this.changeNumLayout,
                    this.changeNumLayout.getResources().getDimension(R.dimen.dp_4),
                    0.0F, 0.0F, 0.0F, 0.0F,
                    0,
                    null,
                    0, 0,
                    null,
                    0.0F,
                    0xff1e232d,
                    0
                    );
            dataBindingAdapter.rectangleDrawable(this.mboundView0,
                    this.mboundView0.getResources().getDimension(R.dimen.dp_10),
                    0.0F, 0.0F, 0.0F, 0.0F,
                    0,
                    null,
                    0, 0,
                    null,
                    0.0F,
                    0xff2d3440,
                    0
                    );
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reset to 0x1 by the constructor's invalidateAll, so the first pass draws both backgrounds.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
