/*
 * Typed handle for the item_users layout, exposing a RoundImageView avatarIv and four TextViews:
 * followingTv, fullnameTv, nameTv and numberTv. Every inflate and bind overload resolves against
 * R.layout.item_users through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component, so most callers choose only between the parent-taking and
 * parentless inflate forms.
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

public abstract class ItemUsersBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final TextView followingTv;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  public ItemUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, TextView followingTv, TextView fullnameTv, TextView nameTv,
      TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order here follows the constructor parameters; the subclass decides which array
    // slot feeds each parameter, so the two orders need not match.
    this.avatarIv = avatarIv;
    this.followingTv = followingTv;
    this.fullnameTv = fullnameTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form from an adapter, with root as the list and attachToRoot false, so item layout
    // params come from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsersBinding>inflateInternal(inflater, R.layout.item_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent layout params applied.
    return ViewDataBinding.<ItemUsersBinding>inflateInternal(inflater, R.layout.item_users, null, false, component);
  }

  public static ItemUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_users layout; the cast relies on that layout id.
    return (ItemUsersBinding)bind(component, view, R.layout.item_users);
  }
}
