/*
 * Drives a banner carousel whose pages each show an image or a looping video from a URL string,
 * chosen by the adapter-wide mediaType rather than per item. onCreateHolder inflates
 * item_media_post into a BannerViewHolder. onBindView picks which view to show, wires a debounced
 * tap that toggles play and pause, and then starts the video or enqueues a Coil image load. One
 * shared attach-state listener stops any video whose view leaves the window, so pages scrolled
 * away stop playing.
 */
package com.mileno.reportigunfollow.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemMediaPostBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.youth.banner.adapter.BannerAdapter

class MediaPostAdapter : BannerAdapter<String, MediaPostAdapter.BannerViewHolder>(null) {

    /**
     * Applies to every page. Set it before data is bound, because onBindView reads it on each bind
     * and a page already shown only changes when it is rebound.
     */
    var mediaType: Int = MEDIA_TYPE_IMAGE

    private val mOnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            (v as? VideoView)?.stopPlayback()
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = DataBindingUtil.inflate<ItemMediaPostBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_media_post,
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        holder.binding.videoView.setVisible(mediaType == MEDIA_TYPE_VIDEO)
        holder.binding.mediaIv.setVisible(mediaType == MEDIA_TYPE_IMAGE)

        // The single listener is removed before it is added, so a recycled holder that passes
        // through onBindView many times never holds duplicate registrations.
        holder.binding.videoView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener)
        holder.binding.videoView.addOnAttachStateChangeListener(mOnAttachStateChangeListener)

        val root = holder.binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore clicks within 600 ms of the previous one
            if (currentTimeMillis - root.lastClickTime > 600L) {
                root.lastClickTime = currentTimeMillis
                // Example: a tap at t=1000 ms pauses; a tap at t=1400 is ignored (400 ≤ 600); a
                // tap at t=1700 resumes.
                if (holder.binding.videoView.isPlaying) {
                    holder.binding.videoView.pause()
                    holder.binding.playIv.setVisible(true)
                } else {
                    holder.binding.videoView.start()
                    holder.binding.playIv.setVisible(false)
                }
            }
        }

        if (mediaType == MEDIA_TYPE_VIDEO) {
            holder.binding.videoView.setVideoPath(data)
            // The page autoplays, so a play icon left from a tap-pause on a recycled page goes.
            holder.binding.playIv.setVisible(false)
            // Restarting on completion makes the video loop until it is paused or its view
            // detaches.
            holder.binding.videoView.setOnCompletionListener {
                it.start()
            }
            holder.binding.videoView.start()
        } else {
            val mediaIv: ImageView = holder.binding.mediaIv
            val loader: ImageLoader = Coil.imageLoader(mediaIv.context)
            val request = ImageRequest.Builder(mediaIv.context)
                .data(data)
                .target(mediaIv)
                .placeholder(R.drawable.img_post_loading)
                .error(R.drawable.img_post_failure)
                .build()
            loader.enqueue(request)
        }
    }

    inner class BannerViewHolder(val binding: ItemMediaPostBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        const val MEDIA_TYPE_IMAGE = 0
        const val MEDIA_TYPE_VIDEO = 1
    }

}
