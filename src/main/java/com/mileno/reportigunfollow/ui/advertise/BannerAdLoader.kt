/*
 * Loads banner ads through the OpenMediation BannerAd and places them in BannerContainer views.
 * showBanner either reuses a ready view parked in mBanners or starts a load with a BannerAd kept
 * per AdvertiseSource. The load's BannerAdStateListener then puts the view into its container if
 * that container is still resumed, or parks it for the next showBanner. Each container is recorded
 * against its source so that click and show callbacks can report the right source to Analytics.
 * Each callback also calls a hook by name through reflectMethod.
 */
package com.mileno.reportigunfollow.ui.advertise

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dk.thinking.DeviceUtil
import com.mileno.core.utils.Logger
import com.mileno.reportigunfollow.utils.Analytics
import com.mileno.reportigunfollow.utils.ReflectUtils
import com.mileno.reportigunfollow.view.BannerContainer
import com.openmediation.sdk.banner.BannerAd
import com.openmediation.sdk.banner.BannerAdListener
import com.openmediation.sdk.utils.AdsPrefersUtils
import com.priletec.ads.AdsManager

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class BannerAdLoader: AdsManager() {

    companion object {
        private val TAG = "BannerAdLoader"
        val instance: BannerAdLoader by lazy {
            BannerAdLoader()
        }
    }

    private var bannerAd: BannerAd? = null
    /**
     * Holds ready banner views whose container was gone or not resumed when they loaded;
     * showBanner takes the oldest first.
     */
    private val mBanners = Collections.synchronizedList(mutableListOf<View>())
    /**
     * Lets click and show callbacks find the source from the ad view's parent container. Weak
     * keys, so a finished screen's container is not kept.
     */
    private val mBannerContainers = Collections.synchronizedMap(WeakHashMap<View, AdvertiseSource>())
    /**
     * Keeps one BannerAd per source, reused across showBanner calls until hideBanner destroys it.
     */
    private val mBannerLoader = ConcurrentHashMap<AdvertiseSource, BannerAd>()

    fun showBanner(activity: Activity, container: BannerContainer, source: AdvertiseSource) {
        // The banner id is read from the om_banner_id mediation preference only while it is still
        // null or empty; if it stays empty, nothing is recorded or loaded.
        if(mBannerId.isNullOrEmpty()) {
            mBannerId = AdsPrefersUtils.getParam(DeviceUtil.getApplication(), "om_banner_id", "") as? String
        }
        if (TextUtils.isEmpty(mBannerId)) {
            Logger.d(TAG, "banner id 不能为空")
            return
        }
        mBannerContainers[container] = source
        val bannerView = mBanners.removeFirstOrNull()
        if (bannerView == null) {
            Logger.d(TAG, "Load banner container = $container")
            // A reused BannerAd keeps the listener it was created with, so a later call for the
            // same source still targets the first container.
            val bannerAd = mBannerLoader[source] ?: BannerAd(activity, mBannerId, BannerAdStateListener(container)).also {
                mBannerLoader[source] = it
            }
            this.bannerAd = bannerAd
            bannerAd.loadAd()
        } else {
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
            container.removeAllViews()
            val param = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            param.gravity = Gravity.CENTER_HORIZONTAL
            bannerView.layoutParams = param
            container.addView(bannerView)
        }
    }

    /**
     * Destroys and forgets the source's BannerAd on the main thread, so the next showBanner for
     * that source builds a new one; parked views in mBanners are kept.
     */
    fun hideBanner(source: AdvertiseSource) {
        Handler(Looper.getMainLooper()).post {
            mBannerLoader.remove(source)?.destroy()
        }
    }

    fun hasBanner(): Boolean {
        return mBanners.isNotEmpty()
    }

    /**
     * Calls the named method on this loader through ReflectUtils; the listener uses it for the
     * onBanner hooks and passes a String parameter type for the failure hook.
     */
    fun reflectMethod(methodName: String, args: Array<Any?>? = null, vararg parameterTypes: Class<*>) {
        ReflectUtils.invoke(this, methodName, args, *parameterTypes)
    }

    inner class BannerAdStateListener(container: BannerContainer) : BannerAdListener {

        /**
         * The reference is weak, so a pending load does not keep a closed screen's container
         * alive.
         */
        private val mContainerWr: WeakReference<BannerContainer> = WeakReference(container)
        private var mAdView: View? = null

        override fun onAdReady(adView: View) {
            mAdView = adView
            try {
                (adView.parent as? ViewGroup)?.removeView(adView)
                val container = mContainerWr.get()

                // A cleared or paused container cannot show the view now, so the view is parked
                // for the next showBanner call.
                if((container == null || !container.isResumed)) {
                    mBanners.add(adView)
                } else {
                    container.removeAllViews()
                    val param = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    param.gravity = Gravity.CENTER_HORIZONTAL
                    adView.layoutParams = param
                    container.addView(adView)
                }
                reflectMethod("onBannerLoaded")
                Logger.d(TAG, "onAdReady container = $container view = ${adView}")
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG, e.message ?: "")
                reflectMethod("onBannerLoadedFailed", arrayOf(e.message ?: ""), String::class.java)
            }
        }

        /**
         * Banner Ads onAdFailed
         */
        override fun onAdFailed(error: String?) {
            Logger.e(TAG, "onAdFailed , error : $error ${mContainerWr.get()}")
            reflectMethod("onBannerLoadedFailed", arrayOf(error ?: ""), String::class.java)
        }

        /**
         * Banner Ads onAdClicked
         */
        override fun onAdClicked() {
            // The ad view's parent is the container it was added to. A parked view has no parent,
            // so no source is found and no analytics event is sent, but the hook below still runs.
            val parent = mAdView?.parent
            val container = if(parent is View) parent else null
            val source = if(container == null) null else mBannerContainers[container]
            if (!source?.source.isNullOrEmpty()) {
                Analytics.instance.advertiseClick(AdvertiseType.BANNER.type, source?.source!!)
                Logger.d(TAG, "onAdClicked , source : ${source ?: ""} ")
            }
            reflectMethod("onBannerClick")
        }

        /**
         * Banner Ads onAdShowed
         */
        override fun onAdShowed() {
            // Uses the same parent-to-source lookup as onAdClicked, reporting an impression
            // instead of a click.
            val parent = mAdView?.parent
            val container = if(parent is View) parent else null
            val source = if(container == null) null else mBannerContainers[container]
            if (!source?.source.isNullOrEmpty()) {
                Analytics.instance.advertiseShow(AdvertiseType.BANNER.type, source?.source!!)
                Logger.d(TAG, "onAdShowed , source : ${source ?: ""} ")
            }
            reflectMethod("onBannerImpression")
        }
    }

}
