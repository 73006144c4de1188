/*
 * Binds story thumbnails with a video marker and a viewer count. It blurs the image and hides the
 * count for locked analysis types. The blur depends on analysisType and isRewardUnlock, and the
 * count's visibility depends on analysisType and UserUtils.isVip.
 */
package com.mileno.reportigunfollow.ui.story.adapter

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.databinding.ItemStoryInsightBinding
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import com.mileno.reportigunfollow.utils.UserUtils
import com.mileno.reportigunfollow.view.BlurTransformation

class StoryAdapter(mContext: Context) : BaseAdapter<StoryTable, ItemStoryInsightBinding>(mContext) {
    /**
     * Assigning this does not refresh any rows, so callers must notify the adapter themselves.
     */
    var analysisType: AnalysisType? = null
    var isRewardUnlock: Boolean = false
        set(value) {
            // Only a real change rebinds every row, so the blur is added or removed on the next
            // bind.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    init {
        mEmptyView.setEmptyResource("Data is null", R.drawable.img_story_insight_null)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_story_insight
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemStoryInsightBinding>,
        binding: ItemStoryInsightBinding,
        item: StoryTable
    ) {
        val storyIv = binding.storyIv
        val builder = ImageRequest.Builder(storyIv.context)
            .data(item.imgUrl)
            .target(storyIv)
            .placeholder(R.drawable.img_loading_story)
            .error(R.drawable.img_loading_fail_story)
        // Locked stories stay blurred until unlocked by a reward
        if ((analysisType?.isLock == true) && !isRewardUnlock) {
            builder.transformations(BlurTransformation(context, 25f, 3f))
        }
        Coil.imageLoader(storyIv.context).enqueue(builder.build())
        // The video marker shows only when videoUrl is neither null nor empty.
        binding.videoIv.setVisible(!item.videoUrl.isNullOrEmpty())
        binding.viewerTv.text = item.viewerCount.toString()
        // A type with isLock false shows the count; a locked type or a null analysisType shows it
        // only to VIP users. For example, a locked type with isRewardUnlock true is unblurred but
        // still hides the count from a non-VIP user.
        binding.viewerTv.setVisible((analysisType?.isLock == false) || UserUtils.isVip)
    }
}
