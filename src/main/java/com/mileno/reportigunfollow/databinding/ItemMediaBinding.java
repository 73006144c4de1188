/*
 * Wraps the single image view of the media item layout, exposing it as mediaIv. The static inflate
 * overloads and bind either create the view tree from that layout or take one already inflated.
 * All of them reach the base class with the media layout id, and versions without a component
 * fetch the default component first. Callers use mediaIv directly instead of looking the view up.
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

public abstract class ItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediaIv;

  /**
   * Only one view is handed in; the local field count is forwarded unchanged to the base class.
   */
  public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaIv = mediaIv;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a container until the caller
    // adds it.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from the media layout.
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }
}
