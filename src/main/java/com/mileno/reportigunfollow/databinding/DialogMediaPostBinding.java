/*
 * Declares the typed view holder for the media-post dialog layout, exposing thirteen views that
 * include a Banner, a title bar and a scroll container for the caption. The static inflate and
 * bind overloads all target R.layout.dialog_media_post. The overloads without a component delegate
 * to those that take one, using DataBindingUtil's default component. Subclasses find the views and
 * pass them to the constructor, whose parameter order lists the fields alphabetically by name.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.MaximumScrollView;
import com.mileno.reportigunfollow.view.RoundImageView;
import com.mileno.reportigunfollow.view.TitleBar;
import com.youth.banner.Banner;

public abstract class DialogMediaPostBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final Banner banner;

  /**
   * A MaximumScrollView from the app's own view package holds the caption area.
   */
  @NonNull
  public final MaximumScrollView captionLayout;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final FrameLayout repostLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are matched by position only. Several share the TextView type, so a subclass that
   * passes its casts in the wrong order would compile and bind the wrong views.
   */
  public DialogMediaPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, Banner banner, MaximumScrollView captionLayout,
      TextView commentCountTv, LinearLayout countLayout, TextView describeTv, TextView fullnameTv,
      TextView likeCountTv, ImageView loadingIv, TextView nameTv, TextView positionTv,
      FrameLayout repostLayout, TitleBar titleBar) {
    // The local field count passed here decides how many observable fields the base class tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.banner = banner;
    this.captionLayout = captionLayout;
    this.commentCountTv = commentCountTv;
    this.countLayout = countLayout;
    this.describeTv = describeTv;
    this.fullnameTv = fullnameTv;
    this.likeCountTv = likeCountTv;
    this.loadingIv = loadingIv;
    this.nameTv = nameTv;
    this.positionTv = positionTv;
    this.repostLayout = repostLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DialogMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the layout inflater, so passing true attaches the
    // dialog content to the given parent.
    return ViewDataBinding.<DialogMediaPostBinding>inflateInternal(inflater, R.layout.dialog_media_post, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<DialogMediaPostBinding>inflateInternal(inflater, R.layout.dialog_media_post, null, false, component);
  }

  public static DialogMediaPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only for views inflated from
    // dialog_media_post.
    return (DialogMediaPostBinding)bind(component, view, R.layout.dialog_media_post);
  }
}
