/*
 * Implements the story viewer row binding, which has no variables. Both text views are found by
 * id. The only binding work is styling the root LinearLayout through the DataBindingAdapter's
 * rectangleDrawable. That happens on the first rebind and after each invalidateAll, both of which
 * leave bit 0x1 set. The constructor requires a component that supplies that adapter.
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

public class ItemStoryViewerBindingImpl extends ItemStoryViewerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name_tv fills slot 1 and count_tv slot 2. The constructor passes slot 2 first because
        // the parent constructor takes countTv before nameTv.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.count_tv, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemStoryViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-found text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemStoryViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The style goes on the root row itself, not on a child, using the R.dimen.dp_5
            // dimension in pixels and otherwise constant arguments.
            this.mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0,
                this.mboundView0.getResources().getDimension(R.dimen.dp_5),
                0f,
                0f,
                0f,
                0f,
                0,
                null,
                0,
                0, null, 0f, 0xff2d3440, 0
            );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
