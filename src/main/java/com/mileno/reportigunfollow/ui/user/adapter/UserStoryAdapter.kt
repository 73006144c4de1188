/*
 * Binds each StoryTable row to an item_user_story cell by loading imgUrl into storyIv with Coil,
 * with story-specific loading and failure drawables. It also shows videoIv as a video marker only
 * when the story has a videoUrl. The base adapter inflates the layout named by getLayoutId and
 * calls bind for each row.
 */
package com.mileno.reportigunfollow.ui.user.adapter

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemUserStoryBinding
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class UserStoryAdapter(mContext: Context) : BaseAdapter<StoryTable, ItemUserStoryBinding>(mContext) {

    init {
        mEmptyView.setEmptyContentLayoutId(R.layout.layout_empty_story)
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemUserStoryBinding>,
        binding: ItemUserStoryBinding,
        item: StoryTable,
    ) {
        val storyIv: ImageView = binding.storyIv
        val loader: ImageLoader = Coil.imageLoader(storyIv.context)
        val request = ImageRequest.Builder(storyIv.context)
            .data(item.imgUrl)
            .target(storyIv)
            .placeholder(R.drawable.img_loading_story)
            .error(R.drawable.img_loading_fail_story)
            .build()
        loader.enqueue(request)
        // A null or empty videoUrl hides the marker, so image-only stories show no video
        // indicator.
        binding.videoIv.setVisible(!item.videoUrl.isNullOrEmpty())
    }

    override fun getLayoutId(): Int = R.layout.item_user_story
}
