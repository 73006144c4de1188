/*
 * Binds a SettingsModel to a settings row made of a LinearLayout holding an image view and a text
 * view. setModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each
 * then asks for a rebind. executeBindings copies and clears the flags under the object lock. If
 * either bit is set, it reads the model's text and image resource and writes them to the two
 * views, sending the image through the binding component's DataBindingAdapter. A null model yields
 * null text and resource 0. The constructor requires a binding component that supplies that
 * adapter.
 */
package com.mileno.reportigunfollow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.ui.settings.SettingsModel;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: 0 is the root, 1 the image view and
        // 2 the text view. sViewsWithIds is null, so every slot is found by its binding tag rather
        // than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(DataBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views are already captured, so the tags used to find them are cleared.
        this.mboundView0.setTag(null);
        this.settingIv.setTag(null);
        this.settingTv.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first rebind has all views
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Whatever bits were pending are replaced by 0x2,
                // which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "model" variable
        if (6 == variableId) {
            setModel((SettingsModel) variable);
        }
        else {
            // An id other than 6 is reported back as not set, so the caller can tell that the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending invalidate bit (0x2) alongside the new model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setModel that runs during the
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSettingText = null;
        int modelSettingImgRes = 0;
        SettingsModel model = mModel;

        // Example: after only setModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the model is
        // read. After only invalidateAll, 0x2 & 0x3 = 0x2, which also reads it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.settingText
                    modelSettingText = model.getSettingText();
                    // read model.settingImgRes
                    modelSettingImgRes = model.getSettingImgRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, resource 0 and null text are passed, so a cleared model
            // still overwrites the previous row's values.
            this.mBindingComponent.getDataBindingAdapter().setImageResource(this.settingIv, modelSettingImgRes);
            TextViewBindingAdapter.setText(this.settingTv, modelSettingText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
