/*
 * Declares the billing screen's binding: public final references to its banner, privacy and
 * subscribe texts, SKU list and title bar, plus static factories that inflate the fragment_billing
 * layout or bind an existing view to it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.TitleBar;
import com.youth.banner.Banner;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final RecyclerView skuRecycler;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are set only here. _localFieldCount tells the base class how many observable fields
   * the concrete subclass tracks.
   */
  public FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView privacyTv, RecyclerView skuRecycler, TextView subscribeTv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.privacyTv = privacyTv;
    this.skuRecycler = skuRecycler;
    this.subscribeTv = subscribeTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_billing into root and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the returned root has no layout params from a parent.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_billing; the layout id is passed so the
    // right binding class is chosen.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
