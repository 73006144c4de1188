/*
 * Holds final references to the story playback screen's views and offers static ways to inflate
 * the fragment_story_play layout or attach to a view already built from it. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and hands its views to the constructor
 * here. The shorter overloads only fill in the default component from DataBindingUtil.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.RoundImageView;
import com.mileno.reportigunfollow.view.StoriesProgressView;
import com.mileno.reportigunfollow.view.TitleBar;

public abstract class FragmentStoryPlayBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final FrameLayout repostLayout;

  @NonNull
  public final ImageView storyIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only stores the passed views; the subclass decides which inflated view goes to which
   * parameter, so the order of arguments here must match its casts.
   */
  public FragmentStoryPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, TextView fullnameTv, LinearLayout nameLayout, TextView nameTv,
      ImageView playIv, StoriesProgressView progressView, FrameLayout repostLayout,
      ImageView storyIv, TitleBar titleBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.fullnameTv = fullnameTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.playIv = playIv;
    this.progressView = progressView;
    this.repostLayout = repostLayout;
    this.storyIv = storyIv;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, the value set app-wide, to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, whose layout parameters apply to the root; the root is
    // added to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentStoryPlayBinding>inflateInternal(inflater, R.layout.fragment_story_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryPlayBinding>inflateInternal(inflater, R.layout.fragment_story_play, null, false, component);
  }

  public static FragmentStoryPlayBinding bind(@NonNull View view) {
    // Same lookup as below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the fragment_story_play layout id and casts the result, assuming
    // the view was built from that layout.
    return (FragmentStoryPlayBinding)bind(component, view, R.layout.fragment_story_play);
  }
}
