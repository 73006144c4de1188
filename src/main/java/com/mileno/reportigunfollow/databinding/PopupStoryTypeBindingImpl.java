/*
 * Fills the PopupStoryTypeBinding fields from an inflated popup_story_type hierarchy and gives its
 * root LinearLayout a rounded background. mapBindings walks the views into a seven-slot array,
 * with slot 0 as the root and slots 1 to 6 taken from sViewsWithIds. The constructor then sets the
 * single dirty bit, and executeBindings later clears it and calls
 * DataBindingAdapter.rectangleDrawable on the root.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

/**
 * Implementation of {@link PopupStoryTypeBinding}. */
public class PopupStoryTypeBindingImpl extends PopupStoryTypeBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot number in the bindings array; these numbers must match the
        // casts in the three-argument constructor and the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_layout, 1);
        sViewsWithIds.put(R.id.all_iv, 2);
        sViewsWithIds.put(R.id.most_layout, 3);
        sViewsWithIds.put(R.id.most_iv, 4);
        sViewsWithIds.put(R.id.least_layout, 5);
        sViewsWithIds.put(R.id.least_iv, 6);
    }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

    public PopupStoryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PopupStoryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: allIv takes bindings[2] because
        // R.id.all_iv maps to 2, allLayout takes bindings[1], leastIv takes bindings[6], and
        // mostLayout takes bindings[3].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Throws IllegalStateException when mBindingComponent is null, because executeBindings
        // needs its DataBindingAdapter; callers of the component-less inflate or bind must have
        // set a default component first.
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
            // Reading and clearing the flags under the lock means an invalidateAll arriving during
            // this pass sets the bit again and brings another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded background of the popup
            final DataBindingAdapter dataBindingAdapter = mBindingComponent.getDataBindingAdapter();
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
                0xfff2f5f6,
                0
            );
        }
    }
}
