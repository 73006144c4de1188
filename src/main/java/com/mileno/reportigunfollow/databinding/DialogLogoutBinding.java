/*
 * Declares the typed view holder for the logout dialog layout, with three TextView fields and
 * static entry points that inflate or bind R.layout.dialog_logout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind call with the same
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component. A subclass receives the found views through the constructor and performs the actual
 * styling.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView yesTv;

  /**
   * The constructor's view parameters are positional, so a subclass must pass them in exactly this
   * order.
   */
  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView nameTv, TextView yesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.nameTv = nameTv;
    this.yesTv = yesTv;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated view is not attached anywhere, and its layout
    // parameters come from no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container or dialog itself.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_logout, and the layout id tells the base
    // class which binding class to create.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
