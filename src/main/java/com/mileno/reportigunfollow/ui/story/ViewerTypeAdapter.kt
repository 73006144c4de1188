/*
 * An adapter for viewer-type rows that marks the row at selectPos and draws a divider under every
 * row except the last.
 */
package com.mileno.reportigunfollow.ui.story

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisViewerModel
import com.mileno.reportigunfollow.databinding.ItemViewerTypeBinding
import com.mileno.reportigunfollow.exten.setInVisibility
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class ViewerTypeAdapter(mContext: Context) : BaseAdapter<AnalysisViewerModel, ItemViewerTypeBinding>(mContext) {

    override fun getLayoutId() = R.layout.item_viewer_type

    var selectPos = 0
        set(value) {
            field = value
            // Every row is rebound so that both the old and the new selected rows redraw.
            notifyDataSetChanged()
        }

    override fun bind(holder: BaseDataBindingHolder<ItemViewerTypeBinding>, binding: ItemViewerTypeBinding, item: AnalysisViewerModel) {
        // adapterPosition can be -1 while a change is pending. In that case the row is not
        // selected, and it shows a divider unless the list is empty.
        val pos = holder.adapterPosition
        binding.selectIv.setInVisibility(selectPos == pos)
        binding.typeTv.text = item.type.type
        // For example, with 3 items, rows 0 and 1 show the divider and row 2 hides it.
        binding.line.setVisible(pos != itemCount - 1)
    }
}
