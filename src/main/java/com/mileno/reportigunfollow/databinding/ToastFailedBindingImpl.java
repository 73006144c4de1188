/*
 * Binds the toast_failed layout, whose root ConstraintLayout is its only captured view, and gives
 * that root a rounded rectangle through DataBindingAdapter.rectangleDrawable, using two color
 * literals and the number 270. The constructor sets the single dirty bit and requests a rebind.
 * executeBindings consumes that bit, so the drawable is applied once per invalidation.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

/**
 * Implementation of {@link ToastFailedBinding}. */
public class ToastFailedBindingImpl extends ToastFailedBinding  {
    /**
     * Both lookup tables are null, so mapBindings, sized 1, records only the root in slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

    public ToastFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ToastFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws IllegalStateException when the component is null, because executeBindings takes
        // its DataBindingAdapter from mBindingComponent.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Flags are read and reset under the lock, so a bit set again by a parallel
            // invalidateAll survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded gradient background of the toast
            final DataBindingAdapter dataBindingAdapter = mBindingComponent.getDataBindingAdapter();
            // Unlike the other bindings here, this call leaves the 13th argument, which they fill
            // with a color, as null, and instead passes two color literals with 270 among the 7th
            // to 10th arguments.
            dataBindingAdapter.rectangleDrawable(
                this.mboundView0,
                this.mboundView0.getResources().getDimension(R.dimen.dp_10),
                0,
                0,
                0,
                0,
                0xffee6a33,
                null,
                0xffec3131,
                270,
                null,
                0,
                null,
                0
            );
        }
    }
}
