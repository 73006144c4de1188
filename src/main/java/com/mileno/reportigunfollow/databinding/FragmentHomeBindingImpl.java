/*
 * Binding for fragment_home that owns one nested binding, followEngageLayout, and keeps it in
 * step. The constructor sends typed slots from an eleven-slot mapBindings array to
 * FragmentHomeBinding and registers the child as contained. It then invalidates both bindings.
 * When the child reports a change, onFieldChange sets bit 0x1. hasPendingBindings checks this flag
 * and the child's, and executeBindings clears the flag before running the child's own pass.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps fragment_home and passes every rebind, lifecycle owner and pending check on to the included
 * followEngageLayout binding. The layout itself has no bound expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings: slots 0 and 1 are tagged views,
        // slot 2 is the include, and slots 3 to 10 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout_follow_engagement include sits inside the view at slot 1, and its binding is
        // stored in bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"layout_follow_engagement"},
            new int[] {2},
            new int[] {com.mileno.reportigunfollow.R.layout.layout_follow_engagement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.title_bar, 3);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.avatar_iv, 4);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.name_tv, 5);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.last_time_tv, 6);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.analysis_layout, 7);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.anchor, 8);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.recycler_view, 9);
        sViewsWithIds.put(com.mileno.reportigunfollow.R.id.banner_container, 10);
    }
    /**
     * Bits: 0x1 included layout changed, 0x2 full rebind. The constructor's invalidateAll replaces
     * this start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the include's binding object and stores it in slot 2, as sIncludes
        // directs. That is why the next constructor finds a LayoutFollowEngagementBinding there
        // rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because followEngageLayout is watched as local field 0; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.mileno.reportigunfollow.view.RoundImageView) bindings[4]
            , (com.mileno.reportigunfollow.view.BannerContainer) bindings[10]
            , (com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[3]
            );
        // This has to run after super has assigned followEngageLayout and before invalidateAll,
        // which dereferences it. It makes this binding the container that the child reports to.
        setContainedBinding(this.followEngageLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the mapping tag on the view that hosts the include; after this the view is
        // reachable only through mboundView1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the full-rebind bit 0x2
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is also reset to a full rebind, so both bindings redo everything on the next
        // pass.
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
        // Runs even when this binding is clean. For example, flags of 0 here with a dirty child
        // still return true.
        if (followEngageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // fragment_home declares no variables; every id is reported as set, and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as the parent; otherwise the owner would be set
        // only on the parent.
        followEngageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is followEngageLayout, as the constructor count says. Any other id
                // falls through to false and requests no rebind.
                return onChangeFollowEngageLayout((com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed. Returning true tells the base class to
     * schedule a rebind.
     */
    public final boolean onChangeFollowEngageLayout(com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBinding FollowEngageLayout, int fieldId) {
        // Any other field id names a single property of the child. It returns false and leaves
        // this binding's flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending full rebind. For example, 0x2 becomes 0x3, and 0
                    // becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads the bits, so 0x1 and 0x2 lead to the same work here: the flag is
        // reset and the child is bound.
        synchronized(this) {
            // no bound expressions of its own; only clear the dirty state
            mDirtyFlags = 0;
        }
        // The included layout is bound on every pass.
        executeBindingsOn(followEngageLayout);
    }
}
