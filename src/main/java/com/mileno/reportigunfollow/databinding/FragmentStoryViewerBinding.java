/*
 * Holds final references to the story viewer screen's list and title bar. It also offers static
 * ways to inflate the fragment_story_viewer layout or bind a view already built from it. Every
 * overload ends in ViewDataBinding, which builds the concrete subclass; the shorter ones fill in
 * the default component from DataBindingUtil.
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
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class FragmentStoryViewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only stores the two views; the subclass supplies them from its lookup slots.
   */
  public FragmentStoryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout parameters apply to the root, which joins the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentStoryViewerBinding>inflateInternal(inflater, R.layout.fragment_story_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryViewerBinding>inflateInternal(inflater, R.layout.fragment_story_viewer, null, false, component);
  }

  public static FragmentStoryViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view, assuming it was built from
    // fragment_story_viewer.
    return (FragmentStoryViewerBinding)bind(component, view, R.layout.fragment_story_viewer);
  }
}
