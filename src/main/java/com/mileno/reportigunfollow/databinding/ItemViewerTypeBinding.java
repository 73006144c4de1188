/*
 * Typed handle for the item_viewer_type layout, exposing a plain View line, an ImageView selectIv
 * and a TextView typeTv. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_viewer_type, and both bind overloads cast the result of the base bind against the
 * same id. The forms without a component fill in DataBindingUtil's default component.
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

public abstract class ItemViewerTypeBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView typeTv;

  public ItemViewerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView selectIv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are handed in by the concrete subclass and fixed for the binding's lifetime.
    this.line = line;
    this.selectIv = selectIv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without attaching,
    // which list adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerTypeBinding>inflateInternal(inflater, R.layout.item_viewer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached and without parent-based layout params.
    return ViewDataBinding.<ItemViewerTypeBinding>inflateInternal(inflater, R.layout.item_viewer_type, null, false, component);
  }

  public static ItemViewerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an item_viewer_type layout.
    return (ItemViewerTypeBinding)bind(component, view, R.layout.item_viewer_type);
  }
}
