/*
 * Maps the dialog_loading layout id and its root tag to DialogLoadingBinding; any other layout id
 * gives null, and any other tag gives 0.
 */
package com.mileno.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.base.databinding.DialogLoadingBinding;

/**
 * Resolves the base module's one data-binding layout, dialog_loading, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_DIALOG_LOADING = "layout/dialog_loading_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_loading) {
            return null;
        }
        Object tag = view.getTag();
        // A null or different tag throws instead of returning null, so a root that is not a
        // dialog_loading root is reported at bind time.
        if (!TAG_DIALOG_LOADING.equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        return new DialogLoadingBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: no layout with several root views is handled here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_DIALOG_LOADING.equals(tag) ? R.layout.dialog_loading : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
