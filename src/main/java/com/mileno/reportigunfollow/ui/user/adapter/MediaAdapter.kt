/*
 * Binds each MediaTable row to an item_media cell by loading its mediaUrl into mediaIv with Coil.
 * A post loading drawable shows while the image loads, and a failure drawable replaces it if the
 * load fails.
 */
package com.mileno.reportigunfollow.ui.user.adapter

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemMediaBinding
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class MediaAdapter(mContext: Context) : BaseAdapter<MediaTable, ItemMediaBinding>(mContext) {

    init {
        mEmptyView.setEmptyContentLayoutId(R.layout.layout_empty_post)
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemMediaBinding>,
        binding: ItemMediaBinding,
        item: MediaTable
    ) {
        val mediaIv: ImageView = binding.mediaIv
        val loader: ImageLoader = Coil.imageLoader(mediaIv.context)
        val request = ImageRequest.Builder(mediaIv.context)
            .data(item.mediaUrl)
            .target(mediaIv)
            .placeholder(R.drawable.img_loading_post)
            .error(R.drawable.img_loading_fail_post)
            .build()
        // enqueue returns at once, and Coil sets the image on mediaIv later, so bind stays cheap
        // on the main thread.
        loader.enqueue(request)
    }

    override fun getLayoutId(): Int = R.layout.item_media
}
