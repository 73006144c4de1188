/*
 * Binds the account screen's views and keeps followingTv in step with two Boolean variables,
 * isPrivate and isFollowing, plus an included follow-engagement layout. Views are resolved once
 * into a slot array and kept in final fields. Setters and field-change callbacks set bits in
 * mDirtyFlags (0x1 included layout, 0x2 isPrivate, 0x4 isFollowing, 0x8 full refresh) and request
 * a rebind. executeBindings takes and clears that mask, then applies only the view updates whose
 * bits are set, and finally runs the included binding's own pass.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mileno.core.databinding.DataBindingAdapter;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 binding slots; the container in slot 1 hosts layout_follow_engagement,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_follow_engagement"},
            new int[] {4},
            new int[] {com.mileno.reportigunfollow.R.layout.layout_follow_engagement});
        // Views that have ids but no expressions get fixed slots 5 to 9, and the constructor below
        // casts them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.title_bar, 5);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.banner_container, 6);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.tab_layout, 7);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.line, 8);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.view_pager, 9);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[2]
            , (com.mileno.reportigunfollow.view.BannerContainer) bindings[6]
            , (com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // executeBindings calls mBindingComponent.getDataBindingAdapter(), so a component
        // providing that adapter must be present.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.avatarIv.setTag(null);
        // Registers the included binding as a child so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.followEngageLayout);
        this.followingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 bit is enough for a full refresh, because every mask tested in
                // executeBindings (0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        followEngageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followEngageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. A non-Boolean
        // value fails the cast, and any other id returns false so that the caller knows it was not
        // handled.
        if (3 == variableId) {
            setIsPrivate((Boolean) variable);
        }
        else if (2 == variableId) {
            setIsFollowing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(@Nullable Boolean IsPrivate) {
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            // Only the isPrivate bit is added, so the next pass refreshes the text but leaves the
            // selected state and colors alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsFollowing(@Nullable Boolean IsFollowing) {
        this.mIsFollowing = IsFollowing;
        synchronized(this) {
            // With 0x4 set, the next pass refreshes both the text (0x4 & 0xe) and the selected
            // state (0x4 & 0xc), but not the static styling (0x4 & 0x8 is 0).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData with the same owner as this one.
        followEngageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included followEngageLayout binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowEngageLayout((com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFollowEngageLayout(com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding FollowEngageLayout, int fieldId) {
        // Only fieldId 0 marks the include as changed; any other field id is reported as unhandled
        // by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrivate = mIsPrivate;
        java.lang.Boolean isFollowing = mIsFollowing;
        java.lang.String followStateIsFollowingIsPrivate = null;
        boolean androidSafeUnboxIsFollowing = false;

        // 0xe is 0x2 | 0x4 | 0x8, so the follow-state text is recomputed when either variable
        // changes or on a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read com.mileno.reportigunfollow.utils.BindingUtils.getFollowState(isFollowing, isPrivate)
                    followStateIsFollowingIsPrivate = com.mileno.reportigunfollow.utils.BindingUtils.INSTANCE.getFollowState(isFollowing, isPrivate);
        }
        // safeUnbox turns a null isFollowing into false; 0xc is 0x4 | 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFollowing)
                    androidSafeUnboxIsFollowing = androidx.databinding.ViewDataBinding.safeUnbox(isFollowing);
        }
        // The avatar oval outline and the text colors depend on no variable, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            mBindingComponent.getDataBindingAdapter().ovalDrawable(this.avatarIv, 0, getColorFromResource(this.avatarIv, com.mileno.reportigunfollow.R.color.white), this.avatarIv.getResources().getDimension(com.mileno.reportigunfollow.R.dimen.dp_1), 0, 0, 0, 0, 0, 0);
            mBindingComponent.getDataBindingAdapter().setTextColor(this.followingTv, getColorFromResource(this.followingTv, com.mileno.reportigunfollow.R.color.primary_color), getColorFromResource(this.followingTv, com.mileno.reportigunfollow.R.color.white));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.followingTv, followStateIsFollowingIsPrivate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getDataBindingAdapter().setSelected(this.followingTv, androidSafeUnboxIsFollowing);
        }
        // Runs last, so the included layout binds after this layout's own views.
        executeBindingsOn(followEngageLayout);
    }
}
