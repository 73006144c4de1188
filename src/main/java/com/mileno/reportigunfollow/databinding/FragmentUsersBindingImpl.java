/*
 * Binds the users screen: it maps the inflated views into typed fields, then switches which header
 * views are shown for search mode and gives the search box a rounded background. State lives in
 * mDirtyFlags, where bit 0x1 marks a changed isSearching value and bit 0x2 marks a full
 * invalidation. setIsSearching and invalidateAll set bits under the instance lock and request a
 * rebind, then executeBindings takes and clears the bits and applies only the parts they select.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class FragmentUsersBindingImpl extends FragmentUsersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 6 to 9, and slot 0 is the root. The constructor reads
        // slots 1 to 5 as the remaining bound views, for example backIv at 1 and cancelTv at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mileno.reportigunfollow.view.BannerContainer) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Fails early when no binding component is given, because executeBindings reaches the
        // adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.backIv.setTag(null);
        this.cancelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        this.searchIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 0x2 alone is enough because both
            // masks in executeBindings include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the isSearching variable
        if (4 == variableId) {
            setIsSearching((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            // Setting only bit 0x1 makes the next pass redo the visibility calls and skip the
            // background work, which waits for mask 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing this pass leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSearching = mIsSearching;
        boolean IsSearchingNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with isSearching true, IsSearchingNot is false, so cancelTv gets true
                // while backIv, searchIv and titleTv get false; with isSearching false all four
                // flip.
                IsSearchingNot = !IsSearching;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getDataBindingAdapter().goneUnless(this.backIv, IsSearchingNot);
            mBindingComponent.getDataBindingAdapter().goneUnless(this.cancelTv, IsSearching);
            mBindingComponent.getDataBindingAdapter().goneUnless(this.searchIv, IsSearchingNot);
            mBindingComponent.getDataBindingAdapter().goneUnless(this.titleTv, IsSearchingNot);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter dataBindingAdapter =
                    mBindingComponent.getDataBindingAdapter();
            // Runs only on full invalidation. The corner size comes from the dp_4 dimension, and
            // the other arguments are fixed literals that no variable changes.
            dataBindingAdapter.rectangleDrawable(this.searchEdit,
                    this.searchEdit.getResources().getDimension(R.dimen.dp_4),
                    0.0F, 0.0F, 0.0F, 0.0F,
                    0,
                    null,
                    0, 0,
                    null,
                    0.0F,
                    0xff2d3440,
                    0
                    );
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
