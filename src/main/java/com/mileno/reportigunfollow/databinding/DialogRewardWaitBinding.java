/*
 * Abstract binding for the reward-wait dialog layout, exposing its cancel and yes text views as
 * final fields filled through the constructor. Static inflate and bind overloads resolve
 * R.layout.dialog_reward_wait through ViewDataBinding and cast the result. They use
 * DataBindingUtil.getDefaultComponent() unless a component is given to a deprecated overload.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class DialogRewardWaitBinding extends ViewDataBinding {

	@NonNull
	public final TextView cancelTv;
	@NonNull
	public final TextView yesTv;

	public DialogRewardWaitBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelTv, TextView yesTv) {
		super(bindingComponent, root, localFieldCount);
		this.cancelTv = cancelTv;
		this.yesTv = yesTv;
	}

	@NonNull
	public static DialogRewardWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the inflated view to root; false only uses root to build layout
		// params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRewardWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DialogRewardWaitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_wait, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static DialogRewardWaitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRewardWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes no parent and false, so the returned view is detached and has no parent layout
		// params.
		return (DialogRewardWaitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_wait, null, false, bindingComponent);
	}

	public static DialogRewardWaitBinding bind(@NonNull View view) {
		// For a view already inflated from this layout, wires the existing tree instead of
		// inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogRewardWaitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogRewardWaitBinding) bind(bindingComponent, view, R.layout.dialog_reward_wait);
	}
}
