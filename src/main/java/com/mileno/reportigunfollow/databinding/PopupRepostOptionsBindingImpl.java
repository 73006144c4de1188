/*
 * Builds the popup's binding and styles its two kept views once per invalidation. The first
 * constructor maps the tree into seven slots. The second hands five TextViews to
 * PopupRepostOptionsBinding and keeps the LinearLayout root and an id-less TextView in slot 1 for
 * itself. invalidateAll sets the low bit of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock; if that bit was set, it calls the component's
 * DataBindingAdapter.rectangleDrawable on both kept views.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class PopupRepostOptionsBindingImpl extends PopupRepostOptionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the id-less TextView,
        // which this table does not locate.
        sViewsWithIds.put(R.id.reshare_tv, 2);
        sViewsWithIds.put(R.id.caption_tv, 3);
        sViewsWithIds.put(R.id.hashtags_tv, 4);
        sViewsWithIds.put(R.id.link_tv, 5);
        sViewsWithIds.put(R.id.open_ins_tv, 6);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public PopupRepostOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PopupRepostOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Fails in the constructor if the component is null, rather than later inside
        // executeBindings where mBindingComponent is dereferenced.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Flags are copied and reset inside the lock, so an invalidateAll arriving during the
        // adapter calls sets the field again and the next pass sees it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction or invalidateAll the low bit is set, so both calls run; a second
        // executeBindings with no invalidation in between skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_14), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white), 0);
                // Same adapter call, but the dp_14 dimension moves to the second and fourth
                // positions and a literal int takes the place where the root call passes the white
                // resource.
                mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView1, 0f, this.mboundView1.getResources().getDimension(R.dimen.dp_14), 0f, this.mboundView1.getResources().getDimension(R.dimen.dp_14), 0f, 0, null, 0, 0, null, 0f, 0xffe6e9eb, 0);
        }
    }
}
