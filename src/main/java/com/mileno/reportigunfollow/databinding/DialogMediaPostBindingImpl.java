/*
 * Binds the media-post dialog and styles four of its views once through the binding component's
 * DataBindingAdapter. The first constructor gathers fifteen slots, ten of them found by view id.
 * The second constructor casts every slot into the base class's thirteen fields plus the root
 * ConstraintLayout and an extra View. invalidateAll sets bit 0x1, and executeBindings consumes it
 * to run one ovalDrawable call and three rectangleDrawable calls. The remaining views, such as the
 * banner and the count labels, are only exposed here and filled elsewhere.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogMediaPostBindingImpl extends DialogMediaPostBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 are looked up by id, and slots 0 to 4 come from binding tags. The
        // mapBindings size of 15 must stay one past the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.loading_iv, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.fullname_tv, 9);
        sViewsWithIds.put(R.id.count_layout, 10);
        sViewsWithIds.put(R.id.like_count_tv, 11);
        sViewsWithIds.put(R.id.comment_count_tv, 12);
        sViewsWithIds.put(R.id.caption_layout, 13);
        sViewsWithIds.put(R.id.describe_tv, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public DialogMediaPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogMediaPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order rather than slot
        // order. For example, avatarIv is slot 3 and banner is slot 6.
        super(bindingComponent, root, 0
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[3]
            , (com.youth.banner.Banner) bindings[6]
            , (com.mileno.reportigunfollow.view.MaximumScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[5]
            );
        // Checks for the adapter up front, because executeBindings uses it unconditionally.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        // Only the five tag-located views have their tags cleared here. The ten views found by id
        // never carried a binding tag.
        this.avatarIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.positionTv.setTag(null);
        this.repostLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested rather than run now, so executeBindings runs on a later frame,
        // after construction has finished.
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
        // Takes and clears the dirty bits while holding the lock, so an invalidateAll during the
        // pass leaves a bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // avatarIv is the only view styled through ovalDrawable, with 0xbfffffff and
                    // the dp_1 dimension among its arguments.
                    mBindingComponent.getDataBindingAdapter().ovalDrawable(this.avatarIv, 0, 0xbfffffff, this.avatarIv.getResources().getDimension(R.dimen.dp_1), 0, 0, 0, 0, 0, 0);
                    // mboundView1 gets zero dimensions, the transparent color resource resolved
                    // through getColorFromResource, Integer.MIN_VALUE and 270, with null in the
                    // slot that the other calls fill with a color.
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView1,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.mboundView1, R.color.transparent), null, Integer.MIN_VALUE, 270, null, 0.0f, null, 0);
                    // positionTv passes Integer.MIN_VALUE in the final color slot, where
                    // repostLayout passes 0xff60eff7. Both calls take their first size from a
                    // dimension resource.
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.positionTv,
                        this.positionTv.getResources().getDimension(R.dimen.dp_13), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, Integer.MIN_VALUE, 0);
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.repostLayout,
                        this.repostLayout.getResources().getDimension(R.dimen.dp_27), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, 0xff60eff7, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
