/*
 * Binding for the reward-wait dialog that holds no variables and sets rectangle backgrounds on the
 * root layout and both text views once. The constructor captures the three views and marks the
 * single dirty bit through invalidateAll. The scheduled executeBindings pass applies the
 * backgrounds and clears the bit, and later passes have nothing to do without another
 * invalidateAll.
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

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogRewardWaitBindingImpl extends DialogRewardWaitBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Both null, so all three views (root at slot 0, cancelTv at 1, yesTv at 2) are located by
		// tag, and each tag is cleared below.
		sViewsWithIds = null;
	}

	@NonNull
	public final LinearLayout mboundView0;

	public long mDirtyFlags = -1L;

	public DialogRewardWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public DialogRewardWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// cancelTv and yesTv are assigned by the superclass here, so their tags can be cleared
		// below before mboundView0 is assigned.
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

		// executeBindings dereferences mBindingComponent, so construction fails early without one.
		ensureBindingComponentIsNotNull(DataBindingAdapter.class);

		this.cancelTv.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.yesTv.setTag(null);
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
		if ((dirtyFlags & 0x1L) != 0) {
			// cancelTv gets a different argument set from the other two views: a color and a dp_1
			// dimension fill the slots left null and 0f for the root and yesTv, and its later
			// color slot is null instead.
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.cancelTv, this.cancelTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, 0xff444954, this.cancelTv.getResources().getDimension(R.dimen.dp_1), null, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_16), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff242a37, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.yesTv, this.yesTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff60eff7, 0);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
