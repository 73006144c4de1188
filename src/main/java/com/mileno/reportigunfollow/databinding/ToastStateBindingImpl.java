/*
 * Binds a toast_state hierarchy, captures its root LinearLayout, and gives that root a rounded
 * rectangle through DataBindingAdapter.rectangleDrawable, with R.dimen.dp_8 as its dimension.
 * mapBindings fills three slots: the root at 0, state_iv at 1 and message_tv at 2. Construction
 * marks the single dirty bit and requests a rebind, and executeBindings clears the bit and makes
 * the call.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

/**
 * Implementation of {@link ToastStateBinding}. */
public class ToastStateBindingImpl extends ToastStateBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide the casts in the three-argument constructor: message_tv at
        // 2 becomes messageTv, and state_iv at 1 becomes stateIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_iv, 1);
        sViewsWithIds.put(R.id.message_tv, 2);
    }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * -1 marks everything dirty from the start; the constructor's invalidateAll narrows it to 0x1,
   * the only bit executeBindings tests.
   */
  public long mDirtyFlags = -1L;

    public ToastStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToastStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // A null component fails here with IllegalStateException instead of later inside
        // executeBindings.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // The layout has no variables, and any variableId is answered with true without storing
        // anything.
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
            // Read-and-clear under the lock keeps an invalidateAll from another thread from being
            // lost, because it sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // translucent rounded background of the toast
            final DataBindingAdapter dataBindingAdapter = mBindingComponent.getDataBindingAdapter();
            dataBindingAdapter.rectangleDrawable(
                this.mboundView0,
                this.mboundView0.getResources().getDimension(R.dimen.dp_8),
                0,
                0,
                0,
                0,
                0,
                null,
                0,
                0,
                null,
                0,
                0xa6000000,
                0
            );
        }
    }
}
