/*
 * Declares the abstract binding for the item_tab_main layout, holding a tab image view and a tab
 * text view. All inflate and bind overloads route through ViewDataBinding with this layout id. The
 * overloads that omit a component use DataBindingUtil's default one.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class ItemTabMainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final TextView tabTv;

  /**
   * The subclass passes the already-located image and text views in this order.
   */
  public ItemTabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIv, TextView tabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIv = tabIv;
    this.tabTv = tabTv;
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemTabMainBinding>inflateInternal(inflater, R.layout.item_tab_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tab view comes back detached.
    return ViewDataBinding.<ItemTabMainBinding>inflateInternal(inflater, R.layout.item_tab_main, null, false, component);
  }

  public static ItemTabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_tab_main layout.
    return (ItemTabMainBinding)bind(component, view, R.layout.item_tab_main);
  }
}
