/*
 * Binds a settings row's icon and label views and holds a SettingsModel as its one bindable
 * variable. Callers create it through inflate or bind, then supply a model through setModel.
 * Overloads of inflate and bind without a component fetch the default one and delegate to a
 * base-class call with the settings layout id. A subclass must implement setModel, while getModel
 * just returns the stored field.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.ui.settings.SettingsModel;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView settingTv;

  /**
   * The layout's one bindable variable; it is null until something assigns it, and getModel
   * returns it as is.
   */
  @Bindable
  public SettingsModel mModel;

  public ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingIv, TextView settingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingIv = settingIv;
    this.settingTv = settingTv;
  }

  /**
   * Implemented by the concrete subclass; a null model is allowed.
   */
  public abstract void setModel(@Nullable SettingsModel model);

  @Nullable
  public SettingsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the settings layout id; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the settings layout for the cast to hold.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
