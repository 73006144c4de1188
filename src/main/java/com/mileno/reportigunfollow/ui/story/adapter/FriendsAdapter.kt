/*
 * Binds friend rows that show an avatar, a name and a story cover, and lets the cover be refreshed
 * on its own. The full bind routes through the payload bind with a "StoryCover" payload, so the
 * cover loads together with the avatar and name. notifyStoryCover sends the same payload, so only
 * the cover is reloaded when it changes.
 */
package com.mileno.reportigunfollow.ui.story.adapter

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemFriendStoryBinding
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import com.mileno.reportigunfollow.ui.story.viewmodel.FriendsModel

class FriendsAdapter(mContext: Context) : BaseAdapter<FriendsModel, ItemFriendStoryBinding>(mContext) {
    init {
        mEmptyView.setEmptyResource("Data is null", R.drawable.img_friend_story_null)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_friend_story
    }

    /**
     * Finds the row by friend.userId rather than by object identity, so a different FriendsModel
     * instance for the same user still updates the matching row.
     */
    fun notifyStoryCover(model: FriendsModel) {
        notifyItemChanged(data.indexOfFirst {
            it.friend.userId == model.friend.userId
        }, listOf("StoryCover"))
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemFriendStoryBinding>,
        binding: ItemFriendStoryBinding,
        item: FriendsModel
    ) {
        // A non-empty payload list is passed so the cover is loaded on a full bind too.
        bind(holder, binding, item, listOf("StoryCover"))
        val avatarIv = binding.avatarIv
        val avatarRequest = ImageRequest.Builder(avatarIv.context)
            .data(item.friend.userIcon)
            .target(avatarIv)
            .placeholder(R.drawable.ic_user_null)
            .error(R.drawable.ic_user_null)
            .build()
        // enqueue loads asynchronously, and Coil writes the image into avatarIv, showing
        // ic_user_null while it loads and if it fails.
        Coil.imageLoader(avatarIv.context).enqueue(avatarRequest)
        binding.nameTv.text = item.friend.userName
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemFriendStoryBinding>,
        binding: ItemFriendStoryBinding,
        item: FriendsModel,
        payloads: List<Any>
    ) {
        // This overload only redraws the cover, and only when a payload is present; the avatar and
        // name are set only by the full bind.
        if (payloads.isNotEmpty()) {
            val coverIv = binding.coverIv
            val coverRequest = ImageRequest.Builder(coverIv.context)
                .data(item.storyCover)
                .target(coverIv)
                .placeholder(R.drawable.img_loading_story)
                .error(R.drawable.img_loading_fail_story)
                .build()
            Coil.imageLoader(coverIv.context).enqueue(coverRequest)
        }
    }
}
