/*
 * Binds the logout dialog and styles four of its views through the binding component's
 * DataBindingAdapter. The first constructor gathers five slots from the root view. The second
 * constructor casts them into the base fields and the two local LinearLayout and View fields, then
 * marks bit 0x1 dirty. executeBindings consumes that flag once and makes four rectangleDrawable
 * calls whose sizes come from dimension resources. nameTv is held but never styled here, so its
 * text is left to callers.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only name_tv is found by view id, at slot 4. Slots 0 to 3 come from binding tags on the
        // other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes cancelTv (slot 3), nameTv (slot 4) and yesTv (slot 2) in the base constructor's
        // parameter order. Swapping two of them would compile, because all are TextViews, but
        // would style the wrong buttons.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Checks for the adapter at construction, because executeBindings calls it without any
        // null test.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.cancelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // nameTv's tag is not cleared, because nameTv was located by id rather than by a binding
        // tag.
        this.yesTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame cost a single pass.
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
            // Reads and clears the flags as one locked step, so a concurrent invalidateAll always
            // leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // cancelTv's call differs from the other three: it passes 0x26ffffff and the
                    // dp_1_5 dimension in the two slots where the others pass null and 0.0f, and
                    // null where they pass a color.
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.cancelTv,
                        this.cancelTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, 0x26ffffff, this.cancelTv.getResources().getDimension(R.dimen.dp_1_5), null, 0);
                    // Rows are styled in declaration order, and each call reads its dimensions
                    // from its own view's resources.
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0,
                        0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.dialog_color), 0);
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView1,
                        this.mboundView1.getResources().getDimension(R.dimen.dp_3), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, 0x26ffffff, 0);
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.yesTv,
                        this.yesTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, 0xff60eff7, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
