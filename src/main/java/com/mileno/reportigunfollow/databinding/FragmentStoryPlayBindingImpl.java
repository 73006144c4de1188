/*
 * Ties the story playback screen's views to fields and, on the first bind, draws an oval outline
 * on the avatar and a rounded fill behind the repost layout. mapBindings fills an eleven-slot
 * array from the tag-marked views and the id table. The second constructor casts those slots into
 * the parent's fields, clears the lookup tags and queues a bind. executeBindings then reads and
 * clears the dirty flags under the object lock and calls the component's DataBindingAdapter for
 * both drawables.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class FragmentStoryPlayBindingImpl extends FragmentStoryPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 3 to 10; slots 0 to 2 (the root, avatar and repost layout) are located by
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.story_iv, 4);
        sViewsWithIds.put(R.id.play_iv, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.name_tv, 9);
        sViewsWithIds.put(R.id.fullname_tv, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoryPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root and 1 through 10 are the views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentStoryPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: the avatar is slot 1 but
        // the full-name text is slot 10, so reordering either list breaks the casts.
        super(bindingComponent, root, 0
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.mileno.reportigunfollow.view.StoriesProgressView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[7]
            , (android.widget.VideoView) bindings[3]
            );
        // Throws when no binding component is present, because both drawable calls below go
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        // The avatar, root and repost layout were found by tag, so each tag is cleared once the
        // view is held in a field.
        this.avatarIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repostLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit and requests a rebind, so both
        // drawables are applied on the first pass.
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
            // A concurrent invalidateAll lands after this snapshot, so it sets a new bit and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both drawable calls sit behind the same bit, so they always run together, once per
        // invalidation; the avatar's stroke width comes from dp_1 in pixels.
        if ((dirtyFlags & 0x1L) != 0) {
                    // oval border around the avatar
                    mBindingComponent.getDataBindingAdapter().ovalDrawable(
                        this.avatarIv, 
                        0,
                        0xBFFFFFFF,
                        this.avatarIv.getResources().getDimension(R.dimen.dp_1),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    );
        }
        // The corner size is read in pixels from dp_27, so the rounding scales with screen
        // density.
        if ((dirtyFlags & 0x1L) != 0) {
                    // rounded background for the repost button
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(
                        this.repostLayout, 
                        this.repostLayout.getResources().getDimension(R.dimen.dp_27),
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0,
                        null,
                        0,
                        0,
                        null,
                        0.0f,
                        0xFF60EFF7,
                        android.graphics.Color.TRANSPARENT
                    );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
