package com.mileno.reportigunfollow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.advertise.BannerAdLoader

/**
 * Holds a banner ad for one screen. After setup it follows the fragment: each resume asks for a
 * banner while the container is still empty, a loaded banner is attached only while the fragment
 * is resumed (BannerAdLoader reads isResumed), and on destroy the banner is removed and the
 * source's ad destroyed.
 */
class BannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isResumed = false
        private set

    fun setup(fragment: Fragment, source: AdvertiseSource) {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        isResumed = true
                        if (childCount == 0) {
                            AdvertiseMgr.instance.showBanner(this@BannerContainer, source)
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> isResumed = false
                    Lifecycle.Event.ON_DESTROY -> {
                        owner.lifecycle.removeObserver(this)
                        isResumed = false
                        removeAllViews()
                        BannerAdLoader.instance.hideBanner(source)
                    }
                    else -> {}
                }
            }
        })
    }
}
