/*
 * Typed handle for the item_usage_repost layout, exposing a single TextView as usageTv. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_usage_repost, and
 * every bind overload ends in the base bind with the same id. Overloads that omit a component pass
 * DataBindingUtil's default one, which the concrete subclass requires to be present.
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

public abstract class ItemUsageRepostBinding extends ViewDataBinding {
  @NonNull
  public final TextView usageTv;

  public ItemUsageRepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView usageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once from the view slot chosen by the subclass; the field is final, so it cannot be
    // swapped after construction.
    this.usageTv = usageTv;
  }

  @NonNull
  public static ItemUsageRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false is the usual choice for list items: root lends layout
    // params without the view being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsageRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageRepostBinding>inflateInternal(inflater, R.layout.item_usage_repost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsageRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsageRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so any size the layout root declares relative to a parent is not
    // applied until the view is attached somewhere.
    return ViewDataBinding.<ItemUsageRepostBinding>inflateInternal(inflater, R.layout.item_usage_repost, null, false, component);
  }

  public static ItemUsageRepostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageRepostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_usage_repost layout.
    return (ItemUsageRepostBinding)bind(component, view, R.layout.item_usage_repost);
  }
}
