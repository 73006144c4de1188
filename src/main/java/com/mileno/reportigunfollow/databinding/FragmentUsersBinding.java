/*
 * Holds final references to the users screen's title bar, search box, banner and list, plus one
 * bindable flag, isSearching. It also offers static ways to inflate the fragment_users layout or
 * bind a view built from it. The flag lives in this class, but its setter is left to the concrete
 * subclass; the getter just reads the field, which starts false.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.view.BannerContainer;

public abstract class FragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BannerContainer bannerContainer;

  @NonNull
  public final TextView cancelTv;

  @Bindable
  public boolean mIsSearching;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes nine views and stores each one; the flag is not a parameter, so it starts false.
   */
  public FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, BannerContainer bannerContainer, TextView cancelTv,
      RecyclerView recyclerView, EditText searchEdit, ImageView searchIv, View statusBar,
      ConstraintLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bannerContainer = bannerContainer;
    this.cancelTv = cancelTv;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new value is stored and applied to the
   * views.
   */
  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    // Returns the field as last written, or false if it was never set.
    return this.mIsSearching;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, null, false, component);
  }

  public static FragmentUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, assuming the view was built from fragment_users.
    return (FragmentUsersBinding)bind(component, view, R.layout.fragment_users);
  }
}
