/*
 * Declares the abstract binding for the item_story_viewers_account layout, holding six views: an
 * avatar, a blur image, two ConstraintLayouts and two text views. Every inflate and bind overload
 * goes through ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default.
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

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.RoundImageView;

public abstract class ItemStoryViewersAccountBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final ImageView blurIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  /**
   * The views are taken in the order avatarIv, blurIv, container, fullNameTv, nameLayout, nameTv,
   * and the subclass's casts must follow that order.
   */
  public ItemStoryViewersAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarIv, ImageView blurIv, ConstraintLayout container,
      TextView fullNameTv, ConstraintLayout nameLayout, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.blurIv = blurIv;
    this.container = container;
    this.fullNameTv = fullNameTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemStoryViewersAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryViewersAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ItemStoryViewersAccountBinding>inflateInternal(inflater, R.layout.item_story_viewers_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryViewersAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryViewersAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemStoryViewersAccountBinding>inflateInternal(inflater, R.layout.item_story_viewers_account, null, false, component);
  }

  public static ItemStoryViewersAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryViewersAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_story_viewers_account layout.
    return (ItemStoryViewersAccountBinding)bind(component, view, R.layout.item_story_viewers_account);
  }
}
