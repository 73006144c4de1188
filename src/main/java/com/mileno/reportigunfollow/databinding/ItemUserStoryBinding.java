/*
 * Typed handle for the item_user_story layout, exposing two ImageViews, storyIv and videoIv, and
 * one TextView, viewerTv. Each inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.item_user_story, and each bind overload routes to the base bind with that id. Overloads
 * without a component argument fall back to DataBindingUtil's default component, so the short
 * forms are the ones callers normally use.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class ItemUserStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView viewerTv;

  public ItemUserStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storyIv, ImageView videoIv, TextView viewerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views arrive already cast by the concrete subclass, which decides which array slot
    // feeds each one.
    this.storyIv = storyIv;
    this.videoIv = videoIv;
    this.viewerTv = viewerTv;
  }

  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root lets root supply layout params while the caller
    // keeps control of attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryBinding>inflateInternal(inflater, R.layout.item_user_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemUserStoryBinding>inflateInternal(inflater, R.layout.item_user_story, null, false, component);
  }

  public static ItemUserStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of an item_user_story layout.
    return (ItemUserStoryBinding)bind(component, view, R.layout.item_user_story);
  }
}
