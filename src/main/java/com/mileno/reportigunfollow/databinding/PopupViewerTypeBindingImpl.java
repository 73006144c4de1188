/*
 * Binds a popup_viewer_type hierarchy and styles two of its views: the root LinearLayout and the
 * TextView in slot 1 each get a rectangle drawn by DataBindingAdapter.rectangleDrawable.
 * mapBindings fills a three-slot array in which slot 0 is the root, slot 1 is that TextView and
 * slot 2 is the RecyclerView from sViewsWithIds. Construction sets the single dirty bit and
 * requests a rebind. executeBindings then clears the bit and makes both calls in one pass.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

/**
 * Implementation of {@link PopupViewerTypeBinding}. */
public class PopupViewerTypeBindingImpl extends PopupViewerTypeBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, at slot 2; slot 1 holds the TextView without
        // an entry here, and the array size 3 passed to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

    public PopupViewerTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupViewerTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // After capture, both views get a null tag, and setRootTag then links root to this binding
        // so DataBindingUtil.getBinding can find it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent invalidateAll set the
            // bit again for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded white background of the popup
            final DataBindingAdapter dataBindingAdapter = mBindingComponent.getDataBindingAdapter();
            // The root fill comes from R.color.white through getColorFromResource, while the
            // header call below passes a color literal in the same argument position.
            dataBindingAdapter.rectangleDrawable(
                this.mboundView0,
                this.mboundView0.getResources().getDimension(R.dimen.dp_14),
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
                ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white),
                0
            );
            // header text background
            final DataBindingAdapter dataBindingAdapter1 = mBindingComponent.getDataBindingAdapter();
            // Unlike the root call, this call passes the dp_14 dimension in the second and fourth
            // numeric arguments, while the first stays 0.
            dataBindingAdapter1.rectangleDrawable(
                this.mboundView1,
                0,
                this.mboundView1.getResources().getDimension(R.dimen.dp_14),
                0,
                this.mboundView1.getResources().getDimension(R.dimen.dp_14),
                0,
                0,
                null,
                0,
                0,
                null,
                0,
                0xffe6e9eb,
                0
            );
        }
    }
}
