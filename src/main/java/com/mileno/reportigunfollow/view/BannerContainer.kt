package com.mileno.reportigunfollow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.advertise.BannerAdLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds a banner ad for one screen. After setup it follows the fragment's view, which holds it:
 * each resume asks for a banner while the container is still empty, and so does the end of the
 * ads' init (ADVERTISE_INIT_SUCCESS), which the first screen resumes before. A loaded banner is
 * attached only while the view is resumed (BannerAdLoader reads isResumed), and when the view is
 * destroyed the banner is removed and the source's ad destroyed, so that the next view gets its
 * own.
 */
class BannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isResumed = false
        private set

    private lateinit var mSource: AdvertiseSource

    fun setup(fragment: Fragment, source: AdvertiseSource) {
        mSource = source
        EventBus.getDefault().register(this)
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        isResumed = true
                        showBannerIfEmpty()
                    }
                    Lifecycle.Event.ON_PAUSE -> isResumed = false
                    Lifecycle.Event.ON_DESTROY -> {
                        owner.lifecycle.removeObserver(this)
                        EventBus.getDefault().unregister(this@BannerContainer)
                        isResumed = false
                        removeAllViews()
                        BannerAdLoader.instance.hideBanner(source)
                    }
                    else -> {}
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.what == EventType.ADVERTISE_INIT_SUCCESS) showBannerIfEmpty()
    }

    private fun showBannerIfEmpty() {
        if (isResumed && childCount == 0) {
            AdvertiseMgr.instance.showBanner(this, mSource)
        }
    }
}
