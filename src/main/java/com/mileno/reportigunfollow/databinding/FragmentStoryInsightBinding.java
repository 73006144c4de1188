/*
 * Typed holder for the six views with ids in fragment_story_insight: a BannerContainer, a
 * RecyclerView, a TitleBar, an ImageView, a TextView and a LinearLayout. A subclass fills these
 * final fields once through the constructor. Callers get an instance from an inflate overload,
 * which creates the view tree, or from bind, which wraps a tree already inflated. Overloads
 * without a component use DataBindingUtil's default component, so all paths end in inflateInternal
 * or bind with R.layout.fragment_story_insight.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.BannerContainer;
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class FragmentStoryInsightBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the whole life of this binding.
   */
  @NonNull
  public final BannerContainer bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout typesLayout;

  /**
   * Views are taken in this fixed parameter order and stored unchanged; a caller that swaps two
   * views of the same type would silently bind the wrong one.
   */
  public FragmentStoryInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerContainer bannerContainer, RecyclerView recyclerView, TitleBar titleBar,
      ImageView toggleIv, TextView typeTv, LinearLayout typesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.toggleIv = toggleIv;
    this.typeTv = typeTv;
    this.typesLayout = typesLayout;
  }

  @NonNull
  public static FragmentStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // params; root may be null.
    return ViewDataBinding.<FragmentStoryInsightBinding>inflateInternal(inflater, R.layout.fragment_story_insight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentStoryInsightBinding>inflateInternal(inflater, R.layout.fragment_story_insight, null, false, component);
  }

  /**
   * Same as bind with a component, using DataBindingUtil's default one.
   */
  public static FragmentStoryInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_story_insight.
    return (FragmentStoryInsightBinding)bind(component, view, R.layout.fragment_story_insight);
  }
}
