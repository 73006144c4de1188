/*
 * Ties the story insight screen's views to fields and gives the types layout a drawn background
 * once. The static id table feeds mapBindings, which fills a seven-slot array. The second
 * constructor casts those slots into the parent's fields, then marks the single dirty bit and asks
 * for a rebind. executeBindings later takes and clears the flags under the object lock and paints
 * the drawable through the component's DataBindingAdapter.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class FragmentStoryInsightBindingImpl extends FragmentStoryInsightBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 (the
        // types layout) have no entry here and are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.toggle_iv, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentStoryInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: indices 0 through 6 cover the root, the types layout and the
        // five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentStoryInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: the banner is slot 3 but
        // the types layout is slot 1, so reordering either side breaks the casts.
        super(bindingComponent, root, 0
            , (com.mileno.reportigunfollow.view.BannerContainer) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mileno.reportigunfollow.view.TitleBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Throws an IllegalStateException naming DataBindingAdapter when no binding component was
        // supplied, since executeBindings calls mBindingComponent.getDataBindingAdapter() and
        // would otherwise hit a null.
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout put on this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.typesLayout.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones value the field initializer gave mDirtyFlags
        // with the single bit executeBindings tests, then schedules that first pass.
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
        // No variables are held, so the value is dropped; the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so an invalidateAll arriving while
            // the drawable is applied sets a fresh bit and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, so this runs on the first pass and after each invalidateAll;
        // getDimension gives the radius in pixels for the current display.
        if ((dirtyFlags & 0x1L) != 0) {
                    // rounded dark background for the types layout
                    mBindingComponent.getDataBindingAdapter().rectangleDrawable(
                        this.typesLayout, 
                        this.typesLayout.getResources().getDimension(R.dimen.dp_6),
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0,
                        null,
                        0,
                        0,
                        null,
                        0.0f,
                        0xFF2D3440,
                        android.graphics.Color.TRANSPARENT
                    );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
