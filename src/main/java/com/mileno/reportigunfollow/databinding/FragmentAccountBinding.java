/*
 * Abstract binding for fragment_account: it holds the final view references and the two Boolean
 * variables, and a subclass supplies the setters. Instances come from inflate, which builds new
 * views from R.layout.fragment_account, or from bind, which attaches to a root that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work through ViewDataBinding and cast the result to this
 * type.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.BannerContainer;
import com.mileno.reportigunfollow.view.RoundImageView;
import com.mileno.reportigunfollow.view.TitleBar;

/**
 * Views with ids in fragment_account, plus the isPrivate and isFollowing variables that
 * drive the text and selected state of followingTv. followEngageLayout is the binding of
 * the included layout_follow_engagement.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final BannerContainer bannerContainer;

  /**
   * This field is a nested binding object, not a View; the views of the included layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutFollowEngagementBinding followEngageLayout;

  @NonNull
  public final TextView followingTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A boxed Boolean, so it stays null until setIsPrivate is called, and getIsPrivate returns that
   * null unchanged. Callers have to handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsPrivate;

  /**
   * Null until setIsFollowing is called, in the same way as mIsPrivate.
   */
  @Bindable
  protected Boolean mIsFollowing;

  /**
   * An implementation that watches followEngageLayout counts it in _localFieldCount.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, BannerContainer bannerContainer,
      LayoutFollowEngagementBinding followEngageLayout, TextView followingTv, View line,
      TabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    // The base class sizes its observer tracking from _localFieldCount, so the count has to cover
    // every observed field that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bannerContainer = bannerContainer;
    this.followEngageLayout = followEngageLayout;
    this.followingTv = followingTv;
    this.line = line;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: storing the value and requesting the rebind that updates followingTv happen in the
   * subclass.
   */
  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  public abstract void setIsFollowing(@Nullable Boolean isFollowing);

  @Nullable
  public Boolean getIsFollowing() {
    return mIsFollowing;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
    // a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of this layout, as the deprecated
   * overload notes.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
