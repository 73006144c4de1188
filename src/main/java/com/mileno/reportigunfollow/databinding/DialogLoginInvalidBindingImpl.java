/*
 * Binds the login-invalid dialog's views and styles them once through the DataBindingAdapter that
 * the binding component supplies. The first constructor gathers the layout's views into a
 * four-slot array. The second constructor casts those slots into fields and calls invalidateAll,
 * which sets bit 0x1 and requests a rebind. executeBindings later consumes that bit under the
 * object lock and makes three rectangleDrawable calls, reading their sizes from dimension
 * resources. No variable or observed field feeds these calls, so the styling runs again only after
 * another invalidateAll.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogLoginInvalidBindingImpl extends DialogLoginInvalidBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is found by its view id, and slots 0 to 2 come from the layout's binding tags.
        // These indexes must match the casts in the second constructor, or a cast will fail or
        // land on the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_later_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public DialogLoginInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one more than the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 2 are passed to the base class in its parameter order, and slot 2 becomes
     * loginNowTv. The zero local field count means no observable fields are tracked, which is why
     * onFieldChange can always return false.
     */
    public DialogLoginInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction if no DataBindingAdapter can be obtained, rather than later inside
        // executeBindings, which calls the adapter without a null check.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        // Clears the binding tags on the styled views once they have been located, so those views
        // keep no lookup tag.
        this.loginNowTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the field with the single bit that
                // executeBindings tests.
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
        // Copies and clears the flags while holding the lock. An invalidateAll that arrives during
        // a pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension converts each dimension resource to pixels using the view's own
                    // resources, so the sizes follow the display density.
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.loginNowTv,
                        this.loginNowTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, 0xff60eff7, 0);
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0,
                        0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_15), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.dialog_color), 0);
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView1,
                        this.mboundView1.getResources().getDimension(R.dimen.dp_3), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, 0x26ffffff, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
