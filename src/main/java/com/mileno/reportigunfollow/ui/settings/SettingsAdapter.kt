/*
 * Binds SettingsModel rows into the item_settings layout through data binding. Each row only hands
 * its model to the generated binding, so how the row looks is decided by that layout.
 */
package com.mileno.reportigunfollow.ui.settings

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemSettingsBinding
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class SettingsAdapter(mContext: Context) :
    BaseAdapter<SettingsModel, ItemSettingsBinding>(mContext) {

    override fun getLayoutId() = R.layout.item_settings


    override fun bind(
        holder: BaseDataBindingHolder<ItemSettingsBinding>,
        binding: ItemSettingsBinding,
        item: SettingsModel
    ) {
        binding.model = item
    }

}
