/*
 * Finds the loading dialog's views once, in the constructor: mapBindings walks the root and fills
 * a three-slot array, with the root at 0 and the two views that have ids at the slots ids()
 * assigns. The private constructor then casts those slots into the final fields. Every binding
 * hook below either does nothing or returns false, as there are no variables.
 */
package com.mileno.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.base.R;

/**
 * Holds the views of the {@code dialog_loading} layout. The layout binds no expression, so there is
 * nothing to execute.
 */
public class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final TextView messageTv;

    public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, the root plus loading_iv and message_tv; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ids()));
    }

    private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.loadingIv = (ImageView) bindings[1];
        this.messageTv = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    private static android.util.SparseIntArray ids() {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 is the ImageView
        // and 2 the TextView.
        ids.put(R.id.loading_iv, 1);
        ids.put(R.id.message_tv, 2);
        return ids;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
