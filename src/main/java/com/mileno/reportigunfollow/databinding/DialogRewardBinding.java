/*
 * Abstract binding for the reward dialog layout that holds its cancel text, reward frame and
 * special text views as final fields set through the constructor. Callers get an instance by
 * inflating R.layout.dialog_reward or by binding an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class DialogRewardBinding extends ViewDataBinding {

	@NonNull
	public final TextView cancelTv;
	@NonNull
	public final FrameLayout rewardLayout;
	@NonNull
	public final TextView specialTv;

	public DialogRewardBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelTv, FrameLayout rewardLayout, TextView specialTv) {
		super(bindingComponent, root, localFieldCount);
		this.cancelTv = cancelTv;
		this.rewardLayout = rewardLayout;
		this.specialTv = specialTv;
	}

	@NonNull
	public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the application-wide default component; the deprecated overload below takes one
		// explicitly.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DialogRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent and attachToRoot false, the view comes back detached and without parent
		// layout params.
		return (DialogRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, null, false, bindingComponent);
	}

	public static DialogRewardBinding bind(@NonNull View view) {
		// Wires a view already inflated from this layout instead of inflating a new tree, again
		// with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogRewardBinding) bind(bindingComponent, view, R.layout.dialog_reward);
	}
}
