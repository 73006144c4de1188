/*
 * Concrete binding for item_user_story: the constructor fills a four-slot view array, hands three
 * of the views to the parent class, clears tags and schedules a first bind. executeBindings
 * performs one styling call, in which the component's DataBindingAdapter gives viewerTv a
 * rectangle drawable sized from the dp_12 dimension and passed the fixed color constant shown. A
 * single dirty bit drives everything, set by invalidateAll and consumed under the object lock,
 * because the layout has no variables or observed fields.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public class ItemUserStoryBindingImpl extends ItemUserStoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_iv, 2);
        // story_iv and video_iv go to slots 2 and 3 by id, while the root (slot 0) and viewerTv
        // (slot 1) come from binding tags; viewerTv needs a tag because it is the styled view.
        sViewsWithIds.put(R.id.video_iv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, viewerTv, storyIv and videoIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUserStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
            // Fails at construction rather than at bind time when no DataBindingAdapter is
            // available from the component.
            ensureBindingComponentIsNotNull(com.mileno.core.databinding.DataBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views, the root and viewerTv, need their tags cleared; storyIv and
        // videoIv were located by id.
        this.viewerTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag this binding
                // uses.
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
            // Reading and zeroing together under the lock keeps an invalidation that races the
            // bind from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // dp_12 is read through getDimension, so it arrives as a pixel float already scaled
            // for the device density.
            mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.viewerTv, this.viewerTv.getResources().getDimension(R.dimen.dp_12), 0, 0, 0, 0, 0, null, 0, 0, null, 0, 0x66000000, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
