/*
 * Gives typed access to the price label, selection icon and term label of a billing option row.
 * The binding is built either by inflating the row layout or by binding a view already inflated
 * from it. Every factory ends in a base-class call with the row's layout id, and the overloads
 * lacking a component supply the default one first. ItemBillingBindingImpl resolves the three
 * views and passes them to the constructor here.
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

public abstract class ItemBillingBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView termTv;

  /**
   * Argument order matters: the subclass passes price, select and term in this order, which
   * differs from the slot numbers those views get.
   */
  public ItemBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTv, ImageView selectIv, TextView termTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.selectIv = selectIv;
    this.termTv = termTv;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated tree is also added to
    // it.
    return ViewDataBinding.<ItemBillingBinding>inflateInternal(inflater, R.layout.item_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemBillingBinding>inflateInternal(inflater, R.layout.item_billing, null, false, component);
  }

  public static ItemBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the billing row layout.
    return (ItemBillingBinding)bind(component, view, R.layout.item_billing);
  }
}
