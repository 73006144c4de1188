/*
 * Declares the friend-story screen's binding with final references to a banner container, a
 * recycler view and a title bar. Its static factories either inflate the fragment_friend_story
 * layout or bind an existing view to it, and each overload without a component argument forwards
 * with DataBindingUtil.getDefaultComponent().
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
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class FragmentFriendStoryBinding extends ViewDataBinding {
  @NonNull
  public final BannerContainer bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The concrete subclass passes the resolved views and its count of observed local fields.
   */
  public FragmentFriendStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerContainer bannerContainer, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_friend_story, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFriendStoryBinding>inflateInternal(inflater, R.layout.fragment_friend_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFriendStoryBinding>inflateInternal(inflater, R.layout.fragment_friend_story, null, false, component);
  }

  public static FragmentFriendStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check and pick the binding for this view; the cast relies on
    // that layout.
    return (FragmentFriendStoryBinding)bind(component, view, R.layout.fragment_friend_story);
  }
}
