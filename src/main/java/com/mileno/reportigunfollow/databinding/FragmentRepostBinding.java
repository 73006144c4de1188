/*
 * Abstract binding for fragment_repost that holds the BannerContainer and RecyclerView found in
 * the layout, with rebinding left to a subclass. inflate creates new views from
 * R.layout.fragment_repost, and bind attaches to a root that is already inflated. Each short
 * overload passes DataBindingUtil.getDefaultComponent() to its deprecated long overload, which
 * calls ViewDataBinding and casts the result to this type.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.BannerContainer;

public abstract class FragmentRepostBinding extends ViewDataBinding {
  @NonNull
  public final BannerContainer bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes its observed-field count and the two views in this order, bannerContainer
   * first; both fields are final after assignment.
   */
  public FragmentRepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerContainer bannerContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the root detached, and the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepostBinding>inflateInternal(inflater, R.layout.fragment_repost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has to be added by the caller through getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepostBinding>inflateInternal(inflater, R.layout.fragment_repost, null, false, component);
  }

  /**
   * Expects the root of fragment_repost, as the deprecated overload notes.
   */
  public static FragmentRepostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_repost.
    return (FragmentRepostBinding)bind(component, view, R.layout.fragment_repost);
  }
}
