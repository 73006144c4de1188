/*
 * Declares the typed holder for the prompt dialog layout, with five TextViews and five @Bindable
 * strings for the title, message and three button captions. Each setter is abstract, so the
 * subclass decides how a new value reaches the views, while each getter simply returns its field.
 * The static inflate and bind overloads all target R.layout.dialog_prompt and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView neutralTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * These fields are public, so assigning one directly skips the setter and whatever update the
   * subclass performs there. Callers should go through the setters.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mMessage;

  @Bindable
  public String mPositive;

  @Bindable
  public String mNeutral;

  @Bindable
  public String mNegative;

  /**
   * View parameters are positional and all TextViews, so a subclass must keep this exact order for
   * each view to land in the right field.
   */
  public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv, TextView negativeTv, TextView neutralTv, TextView positiveTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.negativeTv = negativeTv;
    this.neutralTv = neutralTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass implementation stores the value into mTitle and arranges for the views to update.
   * A null title is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last stored value, which is null until a subclass setter or a direct assignment
    // sets it.
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPositive(@Nullable String positive);

  @Nullable
  public String getPositive() {
    return mPositive;
  }

  public abstract void setNeutral(@Nullable String neutral);

  @Nullable
  public String getNeutral() {
    return mNeutral;
  }

  /**
   * Each of the five setters accepts null, so a caller can clear a caption as well as set one.
   */
  public abstract void setNegative(@Nullable String negative);

  @Nullable
  public String getNegative() {
    return mNegative;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. With true, the inflated prompt is attached to root.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view, for example as
    // dialog content.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_prompt, whose layout id selects
    // the binding class.
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
