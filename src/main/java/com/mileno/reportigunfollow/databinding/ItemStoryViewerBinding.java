/*
 * Declares the abstract binding for the item_story_viewer layout, holding its name and count text
 * views. The inflate and bind overloads all resolve to ViewDataBinding with this layout id. The
 * overloads that omit a component use DataBindingUtil's default one.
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

public abstract class ItemStoryViewerBinding extends ViewDataBinding {

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  /**
   * countTv comes before nameTv here, and the subclass must pass the views in that order.
   */
  public ItemStoryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemStoryViewerBinding>inflateInternal(inflater, R.layout.item_story_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemStoryViewerBinding>inflateInternal(inflater, R.layout.item_story_viewer, null, false, component);
  }

  public static ItemStoryViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_story_viewer.
    return (ItemStoryViewerBinding)bind(component, view, R.layout.item_story_viewer);
  }
}
