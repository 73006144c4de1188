/*
 * Base binding for dialog_story_viewer that exposes seven of its views, among them a TitleBar, to
 * callers. The constructor only stores views a subclass has already found. Inflation and bind go
 * through the layout id, so the mapper decides which subclass is built. The forms without a
 * component pass DataBindingUtil's default component.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class DialogStoryViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView storyIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView viewerTv;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * The views arrive in alphabetical order of their field names. Two are ImageViews and two are
   * TextViews, so a subclass that passed same-typed views in swapped positions would fail no cast;
   * the order must be kept.
   */
  public DialogStoryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, RecyclerView recyclerView, ImageView storyIv, TitleBar titleBar,
      TextView typeTv, TextView viewerTv, ConstraintLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
    this.storyIv = storyIv;
    this.titleBar = titleBar;
    this.typeTv = typeTv;
    this.viewerTv = viewerTv;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static DialogStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root and the binding is still returned.
    return ViewDataBinding.<DialogStoryViewerBinding>inflateInternal(inflater, R.layout.dialog_story_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without layout params from a parent.
    return ViewDataBinding.<DialogStoryViewerBinding>inflateInternal(inflater, R.layout.dialog_story_viewer, null, false, component);
  }

  /**
   * For callers without a component; the default one from DataBindingUtil may be null.
   */
  public static DialogStoryViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoryViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_story_viewer.
    return (DialogStoryViewerBinding)bind(component, view, R.layout.dialog_story_viewer);
  }
}
