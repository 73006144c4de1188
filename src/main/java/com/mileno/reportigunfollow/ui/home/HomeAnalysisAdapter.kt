/*
 * Binds each AnalysisHomeModel to an item_analysis_home row, showing its count, its type label and
 * a signed change indicator. When the model asks for avatars, they are shown in place of the count
 * text.
 */
package com.mileno.reportigunfollow.ui.home

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisHomeModel
import com.mileno.reportigunfollow.databinding.ItemAnalysisHomeBinding
import com.mileno.reportigunfollow.exten.formatCount
import com.mileno.reportigunfollow.exten.setInVisibility
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import kotlin.math.abs

class HomeAnalysisAdapter(mContext: Context) :
    BaseAdapter<AnalysisHomeModel, ItemAnalysisHomeBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.item_analysis_home
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemAnalysisHomeBinding>,
        binding: ItemAnalysisHomeBinding,
        item: AnalysisHomeModel
    ) {
        binding.countTv.text = item.count
        binding.nameTv.text = item.type.type

        // A zero change hides the whole change layout, though the text, icon and color below are
        // still set. For example, changeNum -5 shows 5 formatted, the down icon and the first
        // color.
        binding.changeNumLayout.setVisible(item.changeNum != 0L)
        binding.changeNumTv.text = abs(item.changeNum).formatCount()
        val isDecline = item.changeNum < 0L
        binding.changeIv.setImageResource(
            if (isDecline) R.drawable.ic_down_data
            else R.drawable.ic_up_data
        )
        binding.changeNumTv.setTextColor(Color.parseColor(if (isDecline) ("#EE817B") else "#61F687"))

        binding.avatarsIv.setVisible(item.showAvatar)
        // countTv gets the inverse of showAvatar, so the avatars and the count are never switched
        // on by the same flag value.
        binding.countTv.setInVisibility(item.showAvatar.not())
    }
}
