/*
 * Holds direct references to the four views of the billing banner layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads without a component fetch the default binding component and forward to the
 * overloads that take one. Those overloads hand the banner layout id to the base class, and bind
 * works the same way on an existing view. After creation, callers use the public final view fields
 * instead of looking views up by id.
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

public abstract class ItemBillingBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The base constructor receives the binding component, the root view and the count of observed
   * local fields. The four views arrive already resolved by a subclass and are stored unchanged.
   */
  public ItemBillingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIv, TextView countDownTv, TextView messageTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.countDownTv = countDownTv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemBillingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillingBannerBinding>inflateInternal(inflater, R.layout.item_billing_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemBillingBannerBinding>inflateInternal(inflater, R.layout.item_billing_banner, null, false, component);
  }

  /**
   * Expects a view inflated from the banner layout; the layout id passed on lets the base class
   * build the matching binding.
   */
  public static ItemBillingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillingBannerBinding)bind(component, view, R.layout.item_billing_banner);
  }
}
