/*
 * Feeds billing pages into a Banner and keeps the banner's height fixed to its tallest page.
 * setDatas first puts an invisible, fully bound copy of the item with the most text at child index
 * 0, so the banner is measured against it. A count-down page starts its timer each time it is
 * attached to the window and stops it on detach. The running Job is kept in the view's tag. When
 * the timer finishes, that page is removed from the data and the indicator is rebuilt.
 * attachToBanner must run before setDatas, because otherwise banner is null and no sizing copy is
 * added.
 */
package com.mileno.reportigunfollow.ui.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemBillingBannerBinding
import com.mileno.reportigunfollow.exten.DateTimer
import com.mileno.reportigunfollow.exten.setInVisibility
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.billing.viewmodel.BillingBannerModel
import com.mileno.reportigunfollow.ui.billing.viewmodel.BillingBannerType
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.TimerUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class BillingBannerAdapter(private val scope: CoroutineScope) :
    BannerAdapter<BillingBannerModel, BillingBannerAdapter.BannerViewHolder>(null) {

    private var banner: Banner<*, *>? = null
    private val mFillViewTag = "fill_banner_tag"
    /**
     * Read once when the adapter is built, and every count-down runs from this moment.
     */
    private val mAnalysisLastTime: Long = ConstUtils.getAnalysisHomeLastTime()

    fun attachToBanner(banner: Banner<*, *>) {
        this.banner = banner
        banner.setIndicator(CircleIndicator(banner.context))
    }

    override fun setDatas(datas: List<BillingBannerModel>?) {
        // The combined title and message length decides which item becomes the sizing copy. The
        // value is null for a null or empty list, and then no copy is added.
        val fillModel = datas?.maxByOrNull { "${it.title.orEmpty()}${it.message.orEmpty()}".length }
        this.banner?.apply {
            // Removing the earlier sizing copy keeps repeated setDatas calls from stacking filler
            // views.
            children.firstOrNull { it.tag == mFillViewTag }?.let { oldView ->
                removeView(oldView)
            }
            // Invisible copy of the longest item, so the banner is sized to fit every page
            if (fillModel != null) {
                val holder = onCreateHolder(this, 0)
                holder.itemView.tag = mFillViewTag
                holder.itemView.setInVisibility(false)
                // Binds with position 0 and size 0, since the copy is never a real page.
                onBindView(holder, fillModel, 0, 0)
                addView(
                    holder.itemView,
                    0,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
        // The data itself is stored only after the sizing view is in place.
        super.setDatas(datas)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_billing_banner,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BillingBannerModel?,
        position: Int,
        size: Int,
    ) {
        holder?.binding?.apply {
            // A missing image resource falls back to 0.
            bannerIv.setImageResource(data?.imgRes ?: 0)
            titleTv.text = data?.title
            messageTv.text = data?.message
            countDownTv.apply {
                val isShowCountDown = data?.type == BillingBannerType.COUNT_DOWN
                setVisible(isShowCountDown)
                if (isShowCountDown) {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View?) {
                            (view?.tag as? Job)?.cancel()
                            // The deadline is four hours (14,400,000 ms) after mAnalysisLastTime.
                            // For example, if one hour has passed, 10,800,000 ms remain, which is
                            // 10,800 seconds.
                            val remainingMillis =
                                4 * 3600 * 1000 - (System.currentTimeMillis() - mAnalysisLastTime)
                            val remainingSecs = remainingMillis / 1000
                            // The Job is kept in the tag so the next attach or the detach can
                            // cancel it before a second timer starts.
                            view?.tag = TimerUtils.countdown(
                                time = remainingSecs.toInt(),
                                onNext = {
                                    text = DateTimer.formatHmsBySeconds(it)
                                },
                                onComplete = {
                                    val index = mDatas?.indexOfFirst { it.type == BillingBannerType.COUNT_DOWN } ?: -1
                                    if (index >= 0) {
                                        // The page count changes here, so the indicator below is
                                        // replaced to match.
                                        mDatas?.removeAt(index)
                                        notifyItemRemoved(index + 1)
                                        banner?.setIndicator(CircleIndicator(context))
                                        // size and position are the values captured when this page
                                        // was bound, and each is reduced by one for the removed
                                        // page.
                                        banner?.indicator?.onPageChanged(size - 1, position - 1)
                                    }
                                },
                                scope = scope
                            )
                        }

                        // Stops the countdown while the page is off screen, and the next attach
                        // starts it again from the current time.
                        override fun onViewDetachedFromWindow(view: View?) {
                            (view?.tag as? Job)?.cancel()
                        }
                    })
                } else {
                    (tag as? Job)?.cancel()
                }
            }
        }
    }

    /**
     * The binding is exposed so onBindView can fill the views directly.
     */
    inner class BannerViewHolder(val binding: ItemBillingBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
