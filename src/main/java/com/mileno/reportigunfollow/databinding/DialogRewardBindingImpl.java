/*
 * Binding for the reward dialog that has no variables and only styles two views: the root layout
 * and the reward frame each get a rectangle background. A single dirty bit gates that work.
 * invalidateAll sets the bit from the constructor, and the scheduled executeBindings applies the
 * backgrounds and clears it. Later passes do nothing unless invalidateAll is called again.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// special_tv and cancel_tv are found by id into slots 2 and 3; the root and reward frame,
		// slots 0 and 1, are found by tag, and only those two tags are cleared below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.special_tv, 2);
		sViewsWithIds.put(R.id.cancel_tv, 3);
	}

	@NonNull
	public final LinearLayout mboundView0;

	public long mDirtyFlags = -1L;

	public DialogRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2]);

		// executeBindings dereferences mBindingComponent, so construction fails early when none is
		// supplied.
		ensureBindingComponentIsNotNull(DataBindingAdapter.class);

		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rewardLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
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
		// No variables are held; every id reports success without storing anything or scheduling a
		// rebind.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only the bit set by invalidateAll is checked, so each full invalidation rebuilds both
		// backgrounds from the views' own dimension resources.
		if ((dirtyFlags & 0x1L) != 0) {
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_16), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff242a37, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.rewardLayout, this.rewardLayout.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff60eff7, 0);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
