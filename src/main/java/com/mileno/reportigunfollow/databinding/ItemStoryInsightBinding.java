/*
 * Declares the abstract binding for the item_story_insight layout, holding its story image, video
 * image and viewer text views. Each static inflate or bind overload passes that layout id to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component, and bind
 * casts the result to this type.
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
import com.mileno.reportigunfollow.view.RoundImageView;

public abstract class ItemStoryInsightBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView storyIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView viewerTv;

  /**
   * The subclass has already located the three views and passes them in; they are stored as final
   * public fields.
   */
  public ItemStoryInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView storyIv, ImageView videoIv, TextView viewerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyIv = storyIv;
    this.videoIv = videoIv;
    this.viewerTv = viewerTv;
  }

  @NonNull
  public static ItemStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryInsightBinding>inflateInternal(inflater, R.layout.item_story_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemStoryInsightBinding>inflateInternal(inflater, R.layout.item_story_insight, null, false, component);
  }

  public static ItemStoryInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_story_insight layout.
    return (ItemStoryInsightBinding)bind(component, view, R.layout.item_story_insight);
  }
}
