/*
 * Central entry point for ads. A lazily created singleton forwards banner, interstitial and reward
 * requests to BannerAdLoader, InterstitialAdMgr and RewardAdMgr, and starts mediation through
 * AdController. It owns one AdvertiseConfigure, which starts as a default and is replaced from
 * FirebaseRemoter values by initAdvertiseConfigure. Each replacement is also handed to
 * InterstitialAdMgr, so both read the same settings. Reward gating combines that configuration,
 * the requesting VipStarter, a per-day repost counter kept in MMKV and the install date.
 */
package com.mileno.reportigunfollow.ui.advertise

import android.app.Activity
import android.app.Application

import com.dk.thinking.DeviceUtil
import com.mileno.core.utils.Logger
import com.mileno.core.utils.MmkvUtils
import com.mileno.core.utils.fromJson_2
import com.mileno.core.utils.globalContext
import com.mileno.core.utils.toJson
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.event.post
import com.mileno.reportigunfollow.exten.DateTimer
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.utils.DeviceUtils
import com.mileno.reportigunfollow.view.BannerContainer
import com.priletec.ads.AdController

class AdvertiseMgr {

    private var mAdConfigure = AdvertiseConfigure()

    companion object {
        private const val TAG = "AdvertiseMgr"
        // Java callers reach the singleton through sharedInstance() or getInstance(), and Kotlin
        // callers use instance.
        @get:JvmName("sharedInstance")
        val instance: AdvertiseMgr by lazy {
            AdvertiseMgr()
        }

        fun getInstance() = instance
    }

    fun initDevice(application: Application){
        DeviceUtil.init(application)
    }

    /**
     * Posts ADVERTISE_INIT_SUCCESS only when mediation init succeeds; a failure is only logged, with no
     * event.
     */
    fun init(activity: Activity) {
        // Creating InterstitialAdMgr registers its foreground listener; it reads the same config.
        InterstitialAdMgr.instance.setAdvertiseConfigure(mAdConfigure)
        AdController.instance().init(activity, object : AdController.MediationListener {
            override fun onInitSucceed() {
                EventMessage(EventType.ADVERTISE_INIT_SUCCESS).post()
                Logger.d(TAG, "onInitSucceed" )
            }

            override fun onFailed(msg: String?) {
                Logger.e(TAG, "onInitFailed , message = $msg")

            }
        })
    }

    /**
     * Builds a new configuration from the current FirebaseRemoter values; until this runs,
     * mAdConfigure holds the default-constructed AdvertiseConfigure.
     */
    fun initAdvertiseConfigure(){
        mAdConfigure = AdvertiseConfigure(
            FirebaseRemoter.isNewUserAdOpened,
            FirebaseRemoter.repostRewardCount,
            FirebaseRemoter.isRewardOpened
        )
        InterstitialAdMgr.instance.setAdvertiseConfigure(mAdConfigure)
    }

    fun registerBannerStateListener() {
        AdController.instance()
            .setBannerStateListener(object : AdController.BannerStateListener {
                override fun onLoaded() {
                    Logger.d(TAG, "Banner - onLoaded")
                }

                override fun onFailed(msg: String?) {
                    Logger.e(TAG, "Banner - onFailed , message = $msg")
                }

                override fun onClick() {
                    Logger.d(TAG, "Banner - onClick")
                }

                override fun onImpression() {
                    Logger.d(TAG, "Banner - onImpression")
                }
            })
    }

    fun shouldLoadBanner(): Boolean {
        return true
    }

    /**
     * Banners are attached to the activity at the top of Stack; with no top activity the call does
     * nothing.
     */
    fun showBanner(container: BannerContainer, source: AdvertiseSource) {
        if (!shouldLoadBanner()) return
        var activity: Activity? = Stack.instance.topActivity
        activity?.let {
            BannerAdLoader.instance.showBanner(it, container, source)
        }
    }
    fun setBackInterstitialEnable(enable: Boolean = false) {
        InterstitialAdMgr.instance.setBackInterstitialEnable(enable)
    }

    fun showInterstitial(type: AdvertiseSource) {
        InterstitialAdMgr.instance.showInterstitial(type)
    }

    fun shouldLoadInterstitial(): Boolean {
        return true
    }
    /**
     * Checks run in order and the first failure returns false: rewards are off globally or for
     * this source, then the REPOST daily limit is reached, then, when rewards are not shown to new
     * users, the install time falls on today.
     */
    fun shouldLoadReward(source: VipStarter): Boolean {
        mAdConfigure.run {
            if(!isRewardEnable || !source.isRewardEnable) return false
            if(source == VipStarter.REPOST && !checkRepostRewardCount(source)) return false
            if(!isNewerShowReward && DateTimer.isSameDay(DeviceUtils.getInstallTime(
                    globalContext())))return false
        }
        return true
    }

    /**
     * The record is stored per starter as JSON under "<name>_key_reward_count". A record from an
     * earlier day is reset to count 0 with the current time, saved, and allowed. A record from
     * today is allowed while count is below repostRewardCount: with a limit of 3, a count of 2
     * passes and 3 fails. This method never raises count.
     */
    private fun checkRepostRewardCount(vipStarter: VipStarter): Boolean {
        val key = "${vipStarter.name}_key_reward_count"
        val infoJson = MmkvUtils.decodeString(key)
        // A null result, as when nothing is stored, is replaced by a fresh RewardCount.
        var rewardCount = infoJson?.fromJson_2(RewardCount::class.java)
        if (rewardCount == null) {
            rewardCount = RewardCount()
        }
        return if (DateTimer.isSameDay(rewardCount.rewardTimestamp)) {
            if (rewardCount.count >= mAdConfigure.repostRewardCount) return false
            return true
        } else {
            rewardCount.rewardTimestamp = System.currentTimeMillis()
            rewardCount.count = 0
            MmkvUtils.encode(key, rewardCount.toJson())
            true
        }
    }

    fun showReward(source: VipStarter) {
        RewardAdMgr.instance.showReward(source)
    }

}
