/*
 * Holds a final reference to the user story screen's list and offers static ways to inflate the
 * fragment_user_story layout or bind a view built from it. Each way is routed through
 * ViewDataBinding, with DataBindingUtil's default component filling in when none is given.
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

public abstract class FragmentUserStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the list; the concrete subclass created during inflation or binding supplies it.
   */
  public FragmentUserStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout parameters apply to the root, which is added to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentUserStoryBinding>inflateInternal(inflater, R.layout.fragment_user_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserStoryBinding>inflateInternal(inflater, R.layout.fragment_user_story, null, false, component);
  }

  public static FragmentUserStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, assuming the view was built from fragment_user_story.
    return (FragmentUserStoryBinding)bind(component, view, R.layout.fragment_user_story);
  }
}
