/*
 * Concrete binding for item_users: the constructor collects six views into an array, passes five
 * of them to the parent class, clears tags on the styled views and schedules a first bind.
 * executeBindings then makes three DataBindingAdapter calls in one pass, giving avatarIv an oval
 * drawable built from the white color and the dp_1 dimension, giving followingTv a pair of text
 * colors (primary_color and white), and giving numberTv a rectangle drawable sized from dp_6 with
 * the fixed color constant shown. All three share one dirty bit, so any invalidation restyles all
 * three views together.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public class ItemUsersBindingImpl extends ItemUsersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 4);
        // name_tv and fullname_tv are located by id into slots 4 and 5; the root and the three
        // styled views come from binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.fullname_tv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, numberTv, avatarIv, followingTv, nameTv and fullnameTv, in that slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping to parameters is not sequential, for example fullnameTv takes slot 5 and
        // nameTv takes slot 4, so keep these indices in step with sViewsWithIds when editing.
        super(bindingComponent, root, 0
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
            // All three styling calls in executeBindings depend on a DataBindingAdapter, so a
            // missing one is reported here instead of as a null dereference later.
            ensureBindingComponentIsNotNull(com.mileno.core.databinding.DataBindingAdapter.class);
        // Only views that were found by tag have their tags cleared; nameTv and fullnameTv were
        // found by id.
        this.avatarIv.setTag(null);
        this.followingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks all three styling calls as pending.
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
            // Copy-and-clear under the lock lets an invalidation that arrives mid-bind schedule
            // one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each color is resolved through the target view's own resources, and getDimension
            // yields pixel floats scaled for the device density.
            mBindingComponent.getDataBindingAdapter().ovalDrawable(this.avatarIv, 0, getColorFromResource(avatarIv, R.color.white), this.avatarIv.getResources().getDimension(R.dimen.dp_1), 0, 0, 0, 0, 0, 0);
            mBindingComponent.getDataBindingAdapter().setTextColor(this.followingTv, getColorFromResource(followingTv, R.color.primary_color), getColorFromResource(followingTv, R.color.white));
            mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.numberTv, this.numberTv.getResources().getDimension(R.dimen.dp_6), 0, 0, 0, 0, 0, null, 0, 0, null, 0, 0xff2d3440, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
