/*
 * Declares the home screen's binding with final references to its analysis area, anchor space,
 * avatar, name and last-time texts, banner container, recycler view, title bar and the nested
 * follow-engagement binding. Static factories inflate the fragment_home layout or bind an existing
 * view, and each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.BannerContainer;
import com.mileno.reportigunfollow.view.RoundImageView;
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final Space anchor;

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final BannerContainer bannerContainer;

  /**
   * Holds a child binding for the included follow-engagement layout rather than a plain view, so
   * its own fields are reached through it.
   */
  @NonNull
  public final LayoutFollowEngagementBinding followEngageLayout;

  @NonNull
  public final TextView lastTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are assigned only here from the views the subclass resolves; _localFieldCount is how
   * many observed fields the subclass tracks.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analysisLayout, Space anchor, RoundImageView avatarIv,
      BannerContainer bannerContainer, LayoutFollowEngagementBinding followEngageLayout,
      TextView lastTimeTv, TextView nameTv, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisLayout = analysisLayout;
    this.anchor = anchor;
    this.avatarIv = avatarIv;
    this.bannerContainer = bannerContainer;
    this.followEngageLayout = followEngageLayout;
    this.lastTimeTv = lastTimeTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view and without attaching.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the layout id selects the matching binding, and the cast
    // relies on the view coming from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
