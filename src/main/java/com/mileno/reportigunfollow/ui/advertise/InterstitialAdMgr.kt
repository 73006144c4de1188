/*
 * Decides when an interstitial ad is shown and reports its show and click events to analytics.
 * Callers pass an AdvertiseSource to showInterstitial. It first asks AdvertiseMgr whether
 * interstitials may load at all, then applies a rule for that source. The two story sources are
 * throttled by click counters compared against the current AdvertiseConfigure. Foreground returns,
 * reported through the Stack listener set in init, skip the first return and the return that
 * follows setBackInterstitialEnable(false). An allowed show goes to AdController on the top
 * activity, and the source recorded when the ad opens is the one the shared click listener
 * reports.
 */
package com.mileno.reportigunfollow.ui.advertise

import com.mileno.core.utils.Logger
import com.mileno.reportigunfollow.stack.OnBackForeChangeListener
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.utils.Analytics
import com.priletec.ads.AdController

class InterstitialAdMgr {


    /**
     * Lets the first foreground return pass without an ad; it is cleared by the first
     * BACK_TO_FOREGROUND request that gets past the enable check.
     */
    private var isFirstForeground: Boolean = true
    /**
     * Source of the interstitial that last opened; the click listener reads it, so it is null
     * until an interstitial opens and clicks are credited to the most recent one.
     */
    private var mAdvertiseSource: AdvertiseSource? = null

    /*
    插屏计数
     */
    private var mAccountStoryClickCount = 0
    /**
     * Like the account counter above, this counts friend story requests skipped since the last
     * shown ad; each counter resets to 0 when a show is allowed.
     */
    private var mFriendStoryClickCount = 0

    /**
     * Default AdvertiseConfigure until setAdvertiseConfigure replaces it; showInterstitial reads
     * the thresholds on every call.
     */
    private var mAdConfigure: AdvertiseConfigure = AdvertiseConfigure()

    /**
     * 后台可用插屏
     */
    private var isBackInterstitialEnable = true


    /**
     * Runs once, on the first access of instance, so the AdController listener and the foreground
     * hook exist from then on.
     */
    init {

        registerInterstitialListener()

        Stack.instance.setOnBackForeChangeListener(object : OnBackForeChangeListener {
            override fun onChanged(isForeground: Boolean) {
                // Only changes to the foreground request an ad; going to the background does
                // nothing.
                if (isForeground) {

                    showInterstitial(AdvertiseSource.BACK_TO_FOREGROUND)
                }
            }
        })

    }

    fun registerInterstitialListener() {
        AdController.instance()
            .setInterstitialStateListener(object : AdController.InterstitialStateListener {
                override fun onLoaded() {
                    Logger.d(
                        TAG,
                        "Interstitial - onLoaded"
                    )
                }

                override fun onFailed(msg: String) {
                    Logger.d(
                        TAG,
                        "Interstitial - onFailed , message = $msg"
                    )
                }

                override fun onClick() {
                    Logger.d(
                        TAG,
                        "Interstitial - onClick"
                    )
                    // Credits the click to the source of the last opened interstitial, which may
                    // be null.
                    Analytics.instance.advertiseClick(
                        AdvertiseType.INTERSTITIAL.type,
                        mAdvertiseSource?.source
                    )
                }
            })
    }

    /**
     * Takes effect on the next showInterstitial call; the running counters are kept, not reset.
     */
    fun setAdvertiseConfigure(configure: AdvertiseConfigure) {
        mAdConfigure = configure
    }


    fun showInterstitial(source: AdvertiseSource) {

        // Checked before any counting, so requests blocked here neither advance nor reset the
        // counters or the first-foreground flag.
        if (!AdvertiseMgr.instance.shouldLoadInterstitial()) {
            return
        }

        when (source) {

            AdvertiseSource.USER_STORY -> {
                // Shows only when the counter has reached the configured threshold. With
                // accountStoryClickCount 3, the first three requests raise the counter to 1, 2 and
                // 3 and return; the fourth finds 3 equal to 3, resets the counter to 0 and shows.
                // With 0, every request shows.
                if (mAdConfigure.accountStoryClickCount != mAccountStoryClickCount) {
                    Logger.d(
                        TAG,
                        "should not show account story interstitial , count : $mAccountStoryClickCount"
                    )
                    mAccountStoryClickCount++
                    return
                }
                mAccountStoryClickCount = 0
            } // 用户故事插屏，
            AdvertiseSource.FRIEND_STORY -> {
                // Same threshold rule as USER_STORY, with its own counter and
                // friendStoryClickCount.
                if (mAdConfigure.friendStoryClickCount != mFriendStoryClickCount) {
                    Logger.d(
                        TAG,
                        "should not show friend story interstitial , count : $mFriendStoryClickCount"
                    )
                    mFriendStoryClickCount++
                    return
                }
                mFriendStoryClickCount = 0
            } // 朋友故事插屏，

            // 回到前台插屏
            AdvertiseSource.BACK_TO_FOREGROUND -> {
                // A disable is a one-shot skip: this return turns the flag back on, so only the
                // next foreground return after setBackInterstitialEnable(false) is suppressed. It
                // is checked before isFirstForeground, which stays set during a skipped return.
                if (!isBackInterstitialEnable) {
                    isBackInterstitialEnable = true
                    Logger.d(
                        TAG,
                        "Enter the foreground unable interstitial"
                    )
                    return
                }

                if (isFirstForeground) {
                    isFirstForeground = false
                    Logger.d(
                        TAG,
                        "Entering the front desk for the first time"
                    )
                    return
                }
            }

            else -> {
            }
        }

        // Reached by any source that passed its rule; sources other than the three above come here
        // with no extra check.
        Logger.d(
            TAG,
            "should  show  interstitial , source : $source"
        )

        // With no top activity nothing is shown, but the counters and flags changed above stay
        // changed.
        Stack.instance.topActivity?.let {
            AdController.instance()
                .showInterstitial(it, source.source, object : AdController.VideoAdListener {
                    override fun onOpen() {
                        Logger.d(
                            TAG,
                            "Interstitial - onOpen"
                        )
                        // Recorded only when the ad actually opens, so the click listener credits
                        // this source.
                        mAdvertiseSource = source
                        Analytics.instance.advertiseShow(
                            AdvertiseType.INTERSTITIAL.type,
                            mAdvertiseSource?.source
                        )
                    }

                    override fun onClose() {
                        Logger.d(
                            TAG,
                            "Interstitial - onClose"
                        )
                    }

                    override fun omComplete() {
                        Logger.d(
                            TAG,
                            "Interstitial - omComplete"
                        )
                    }
                })
        }

    }


    /**
     * 开启后台插屏
     * @param isEnable 是否可用
     */
    fun setBackInterstitialEnable(isEnable: Boolean = false) {
        // Calling this with no argument disables the next foreground interstitial, since the
        // default is false.
        isBackInterstitialEnable = isEnable
    }


    companion object {

        const val TAG = "InterstitialAdMgr"


        /**
         * Single shared instance, created on first use by the lazy delegate, which is synchronized
         * by default.
         */
        val instance: InterstitialAdMgr by lazy {
            InterstitialAdMgr()
        }
    }
}
