/*
 * Binds each viewer analysis row: the label comes from the wrapped AnalysisType's type field and
 * the text from the model's count. This adapter sets no click handling and no empty view.
 */
package com.mileno.reportigunfollow.ui.story.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisViewerModel
import com.mileno.reportigunfollow.databinding.ItemStoryViewerBinding
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class StoryViewerAdapter(mContext: Context) : BaseAdapter<AnalysisViewerModel, ItemStoryViewerBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.item_story_viewer
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemStoryViewerBinding>,
        binding: ItemStoryViewerBinding,
        item: AnalysisViewerModel
    ) {
        binding.nameTv.text = item.type.type
        binding.countTv.text = item.count
    }
}
