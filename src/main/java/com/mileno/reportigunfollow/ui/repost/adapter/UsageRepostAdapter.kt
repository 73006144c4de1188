/*
 * Binds each usage step into a row, giving the first row a 14dp bottom margin and later rows 18dp.
 * A Spannable item is shown with its spans kept, and any other item is shown as its toString()
 * text.
 */
package com.mileno.reportigunfollow.ui.repost.adapter

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.core.exten.dp
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemUsageRepostBinding
import com.mileno.reportigunfollow.exten.setMargins
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class UsageRepostAdapter(mContext: Context) :
    BaseAdapter<Any, ItemUsageRepostBinding>(mContext) {
    override fun getLayoutId(): Int = R.layout.item_usage_repost

    override fun bind(
        holder: BaseDataBindingHolder<ItemUsageRepostBinding>,
        binding: ItemUsageRepostBinding,
        item: Any
    ) {
        val position: Int = holder.adapterPosition
        val isFirst = position == 0
        binding.root.setMargins(bottom = if (isFirst) 14.dp else 18.dp)
        binding.usageTv.text = (item as? Spannable) ?: item.toString()
        // Without LinkMovementMethod, taps on ClickableSpan ranges in the text, such as the icon
        // link in the first step, would not be handled.
        binding.usageTv.movementMethod = LinkMovementMethod.getInstance()
    }
}
