/*
 * Gives typed access to the item_tab_media layout, whose one exposed view is the ImageView
 * indicatorIv. Every inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.item_tab_media. The overloads without a component argument fill in DataBindingUtil's
 * default component, so callers only choose whether to pass a parent and an attach flag.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class ItemTabMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorIv;

  public ItemTabMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the concrete subclass pulls out of the inflated hierarchy,
    // so it is usable as soon as inflate or bind returns.
    this.indicatorIv = indicatorIv;
  }

  @NonNull
  public static ItemTabMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller attaches the view later, as a RecyclerView adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabMediaBinding>inflateInternal(inflater, R.layout.item_tab_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ItemTabMediaBinding>inflateInternal(inflater, R.layout.item_tab_media, null, false, component);
  }

  public static ItemTabMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an item_tab_media layout, since that layout
    // id is what the base bind resolves against.
    return (ItemTabMediaBinding)bind(component, view, R.layout.item_tab_media);
  }
}
