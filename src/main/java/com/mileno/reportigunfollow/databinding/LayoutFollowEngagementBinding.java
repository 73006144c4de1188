/*
 * Exposes the three LinearLayout-and-TextView pairs of layout_follow_engagement as final fields
 * and provides the factory methods that build or attach a binding for that layout. Each inflation
 * or binding path ends in a single ViewDataBinding call naming R.layout.layout_follow_engagement.
 * Overloads without a component argument forward DataBindingUtil's default component, so whichever
 * component is installed there is the one the binding receives.
 */
package com.mileno.reportigunfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.R;

public abstract class LayoutFollowEngagementBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout engageLayout;
    @NonNull
    public final TextView engageTv;
    @NonNull
    public final LinearLayout followersLayout;
    @NonNull
    public final TextView followersTv;
    @NonNull
    public final LinearLayout followingLayout;
    @NonNull
    public final TextView followingTv;
    /**
     * Parameters come in the order engage, followers, following, each layout before its text.
     * Because the pairs share types, a positional swap still compiles, so callers must keep this
     * order.
     */
    public LayoutFollowEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout engageLayout, TextView engageTv, LinearLayout followersLayout,
        TextView followersTv, LinearLayout followingLayout, TextView followingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engageLayout = engageLayout;
        this.engageTv = engageTv;
        this.followersLayout = followersLayout;
        this.followersTv = followersTv;
        this.followingLayout = followingLayout;
        this.followingTv = followingTv;
    }
    @NonNull
    public static LayoutFollowEngagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload so that the default component is
        // picked in one place.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFollowEngagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutFollowEngagementBinding>inflateInternal(inflater, R.layout.layout_follow_engagement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFollowEngagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above but with no parent, ending in the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFollowEngagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutFollowEngagementBinding>inflateInternal(inflater, R.layout.layout_follow_engagement, null, false, bindingComponent);
    }
    public static LayoutFollowEngagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFollowEngagementBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Unlike inflate, this wraps a view tree that already exists; the cast relies on that tree
        // having come from layout_follow_engagement.
        return (LayoutFollowEngagementBinding)bind(bindingComponent, view, R.layout.layout_follow_engagement);
    }
}
