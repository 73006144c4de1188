/*
 * Binds story-viewer rows: each row loads the viewer's avatar with Coil, and when the user is
 * neither VIP nor reward-unlocked, blurs the avatar and then snapshots the whole container into
 * the blur overlay. Changing isVip or isRewardUnlock rebinds every row, so the blur decision is
 * made again. Names are set directly from the table row.
 */
package com.mileno.reportigunfollow.ui.story

import android.content.Context
import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemStoryViewersAccountBinding
import com.mileno.reportigunfollow.db.table.StoryViewerTable
import com.mileno.reportigunfollow.exten.createBitmap
import com.mileno.reportigunfollow.exten.setInVisibility
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import com.mileno.reportigunfollow.utils.UserUtils
import com.mileno.reportigunfollow.view.BlurTransformation

import jp.wasabeef.blurry.Blurry

class SingleStoryViewerAdapter(mContext: Context) :
    BaseAdapter<StoryViewerTable, ItemStoryViewersAccountBinding>(mContext) {

    init {
        // Shown in place of the list when there are no rows.
        mEmptyView.setEmptyResource("Data is null",R.drawable.img_data_null)
    }

    override fun getLayoutId(): Int = R.layout.item_story_viewers_account

    /**
     * Read once at construction; the setter rebinds all rows on every assignment, even an
     * unchanged one, unlike isRewardUnlock, which rebinds only on a real change.
     */
    var isVip = UserUtils.isVip()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var isRewardUnlock = false
        set(value) {
            if (field != value){
                field = value
                notifyDataSetChanged()
            }
        }

    override fun bind(
        holder: BaseDataBindingHolder<ItemStoryViewersAccountBinding>,
        binding: ItemStoryViewersAccountBinding,
        item: StoryViewerTable
    ) {
        // Restores the container, since a blurred bind earlier on this recycled holder may have
        // changed its visibility.
        binding.container.setVisible(true)
        // A numeric icon such as "123" is passed to Coil as an Int, which Coil treats as a
        // resource id; any other value stays a string.
        val blurUrl = item.userIcon?.toIntOrNull() ?: item.userIcon
        val loader = Coil.imageLoader(binding.avatarIv.context)
        val request = ImageRequest.Builder(binding.avatarIv.context)
            .data(blurUrl)
            .target(binding.avatarIv)
            .apply {
                placeholder(R.drawable.ic_user_null)
                error(R.drawable.ic_user_null)
                // Captured per bind, so the listener acts on the state at request time, not on
                // later toggles.
                val isBlur = !isVip && !isRewardUnlock
                if (isBlur) {
                    transformations(BlurTransformation(mContext, 25f, 1f))
                }
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {

                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        if (isBlur)
                            // The snapshot runs after the final avatar or error drawable is in
                            // place, so the overlay includes it.
                            binding.container.blurView(binding.blurIv)
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        if (isBlur)
                            binding.container.blurView(binding.blurIv)
                    }

                    override fun onCancel(request: ImageRequest) {

                    }
                })
            }
            .build()

        // Asynchronous; the listener callbacks fire later.
        loader.enqueue(request)

        binding.nameTv.text = item.userName
        binding.fullNameTv.text = item.userFullName

        if (isVip) {
            // Clears any blurred snapshot left on a recycled holder.
            binding.blurIv.setImageBitmap(null)
        }
    }

    // Blurs a snapshot of this view into the given image view, then hides this view.
    fun View.blurView(blurView: ImageView) {
        try {
            // Deferred to the view's message queue so the snapshot is taken after pending layout.
            this.post {
                Blurry.with(this@SingleStoryViewerAdapter.context)
                    .sampling(2)
                    .from(this.createBitmap())
                    .into(blurView)
                this.setInVisibility(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
