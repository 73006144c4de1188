/*
 * Implements the story insight binding, which has no variables. Its only work is styling viewerTv
 * through the DataBindingAdapter's rectangleDrawable. That runs on the first rebind after
 * construction and again after each invalidateAll, because both leave bit 0x1 set. The story and
 * video image views are found by id through sViewsWithIds, and the viewer text view by its tag.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.RoundImageView;

public class ItemStoryInsightBindingImpl extends ItemStoryInsightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the array indices that the constructor casts: story_iv
        // goes to 2 and video_iv to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_iv, 2);
        sViewsWithIds.put(R.id.video_iv, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemStoryInsightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is viewerTv found by tag, and 2 and 3 are filled by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStoryInsightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views have tags to clear; the id-found image views are left as they
        // are.
        this.viewerTv.setTag(null);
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
        // The starting value of all ones also has bit 0x1 set, so the first pass styles the view
        // even before invalidateAll runs.
        if ((dirtyFlags & 0x1L) != 0) {

            // The first argument is R.dimen.dp_12, which getDimension converts to pixels for the
            // current display. The other arguments are constants, so every pass applies the same
            // style.
            this.mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.viewerTv,
                this.viewerTv.getResources().getDimension(R.dimen.dp_12), 
                0f,
                0f,
                0f,
                0f,
                0,
                null,
                0,
                0, null, 0f, 0x66000000, 0
            );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
