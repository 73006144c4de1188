/*
 * Gives typed access to the image, play icon and video view of a media post item. The binding is
 * built by inflating the post layout or by binding a view already inflated from it. All factory
 * paths end in a base-class call with that layout id, and overloads lacking a component look up
 * the default one first. The three fields are set once in the constructor and never change, so a
 * binding always refers to the same views.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class ItemMediaPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediaIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters come in media, play, video order; the subclass maps its slots 2, 3 and 1 onto them.
   */
  public ItemMediaPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaIv, ImageView playIv, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaIv = mediaIv;
    this.playIv = playIv;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then the tree is returned unattached whatever attachToRoot says.
    return ViewDataBinding.<ItemMediaPostBinding>inflateInternal(inflater, R.layout.item_media_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaPostBinding>inflateInternal(inflater, R.layout.item_media_post, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ItemMediaPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaPostBinding)bind(component, view, R.layout.item_media_post);
  }
}
