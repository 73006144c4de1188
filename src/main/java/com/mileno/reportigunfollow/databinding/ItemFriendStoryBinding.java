/*
 * Exposes the cover image, avatar image and name label of a friend story item. Its factories
 * inflate the story item layout or attach to a view already inflated from it. The two image fields
 * are typed as RoundImageView, so callers get that type without casting. Overloads without a
 * component supply the default component and delegate, ending in a base-class call that carries
 * this layout's id.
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
import com.mileno.reportigunfollow.view.RoundImageView;

public abstract class ItemFriendStoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final TextView nameTv;

  /**
   * The subclass passes avatar, cover and name in this order, which is not the order of their
   * binding slots.
   */
  public ItemFriendStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, RoundImageView coverIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; with attachToRoot true the inflated tree is also added
    // to it.
    return ViewDataBinding.<ItemFriendStoryBinding>inflateInternal(inflater, R.layout.item_friend_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree that the caller must place in a parent.
    return ViewDataBinding.<ItemFriendStoryBinding>inflateInternal(inflater, R.layout.item_friend_story, null, false, component);
  }

  public static ItemFriendStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the view must come from the story item layout.
    return (ItemFriendStoryBinding)bind(component, view, R.layout.item_friend_story);
  }
}
