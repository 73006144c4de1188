/*
 * Abstract binding for the save-repost dialog layout that exposes a single continue text view,
 * assigned once in the constructor. Instances come from the static inflate overloads, which
 * inflate R.layout.dialog_save_repost with or without a parent, or from bind, which wires a view
 * already inflated from that layout. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSaveRepostBinding extends ViewDataBinding {

	@NonNull
	public final TextView continueTv;

	public DialogSaveRepostBinding(Object bindingComponent, View root, int localFieldCount, TextView continueTv) {
		// localFieldCount is the number of observable objects tracked by the binding; it is passed
		// through unchanged.
		super(bindingComponent, root, localFieldCount);
		this.continueTv = continueTv;
	}

	@NonNull
	public static DialogSaveRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogSaveRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DialogSaveRepostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_repost, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static DialogSaveRepostBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogSaveRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes no parent and false, so the returned view is detached.
		return (DialogSaveRepostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_repost, null, false, bindingComponent);
	}

	public static DialogSaveRepostBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogSaveRepostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogSaveRepostBinding) bind(bindingComponent, view, R.layout.dialog_save_repost);
	}
}
