/*
 * Shows rewarded videos through AdController on the current top activity and relays their events
 * to analytics, to AdvertiseMgr's back-to-foreground interstitial switch and to app listeners.
 * init installs one global state listener that logs load, fail and click events and forwards them
 * to the listener set by setRewardVideoStateStateListener. Clicks are credited to the source of
 * the last opened reward. showReward has two forms: one takes an AdvertiseSource and only reports
 * to analytics. The other takes a VipStarter, maps it to a source by name, forwards open, close
 * and completion to the listener given to setOnRewardStateListener, and keeps a persisted count
 * for REPOST rewards.
 */
package com.mileno.reportigunfollow.ui.advertise

import com.mileno.core.utils.MmkvUtils
import com.mileno.core.utils.Logger
import com.mileno.core.utils.fromJson_2
import com.mileno.core.utils.toJson
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.utils.Analytics
import com.priletec.ads.AdController

import java.lang.ref.WeakReference

class RewardAdMgr {

    /**
     * Source of the reward that last opened; the global click handler reads it. It is null until
     * one opens, or when the VipStarter had no matching source.
     */
    private var mAdvertiseSource: AdvertiseSource? = null


    /**
     * Wrapped app listener fed by the global handler in registerRewardVideoListener; when null,
     * events are only logged.
     */
    private var mRewardVideoStateStateListener: AdController.RewardVideoStateStateListener? = null
    /**
     * Public var, so it can also be assigned directly, without the wrapper that
     * setOnRewardStateListener adds.
     */
    var mOnRewardStateListener: OnRewardStateListener? = null

    init {
        registerRewardVideoListener()
    }


    fun registerRewardVideoListener() {
        AdController.instance()
            .setRewardVideoStateStateListener(object : AdController.RewardVideoStateStateListener {
                override fun onLoaded() {
                    Logger.d(
                        TAG,
                        "RewardVideo - onLoaded"
                    )
                    mRewardVideoStateStateListener?.onLoaded()
                }

                override fun onFailed(msg: String) {
                    Logger.d(
                        TAG,
                        "RewardVideo - onFailed , message = $msg"
                    )
                    mRewardVideoStateStateListener?.onFailed(msg)
                }

                override fun onClick() {
                    Logger.d(
                        TAG,
                        "RewardVideo - onClick"
                    )
                    mRewardVideoStateStateListener?.onClick()
                    // Analytics gets the source of the last opened reward, not of the ad being
                    // loaded.
                    Analytics.instance.advertiseClick(AdvertiseType.REWARD.type, mAdvertiseSource?.source)
                }
            })
    }

    fun setRewardVideoStateStateListener(listener: AdController.RewardVideoStateStateListener?) {
        // A null listener clears the forwarding target instead of being wrapped.
        this.mRewardVideoStateStateListener =
            if (listener != null) WrapperRewardVideoStateStateListener(listener) else null
    }

    /**
     * Does nothing when there is no top activity. Unlike the VipStarter form, this one delivers no
     * callbacks to mOnRewardStateListener.
     */
    fun showReward(source: AdvertiseSource) {
        Stack.instance.topActivity?.let { activity ->
            AdController.instance()
                .showRewardVideo(activity, source.source, object : AdController.VideoAdListener {
                    override fun onOpen() {
                        Logger.d(
                            TAG,
                            "Reward - onOpen"
                        )
                        // Turns off the back-to-foreground interstitial while the reward plays;
                        // omComplete turns it back on.
                        AdvertiseMgr.instance.setBackInterstitialEnable(false)
                        mAdvertiseSource = source
                        Analytics.instance.advertiseShow(AdvertiseType.REWARD.type, mAdvertiseSource?.source)
                    }

                    override fun onClose() {
                        Logger.d(
                            TAG,
                            "Reward - onClose"
                        )

                    }

                    override fun omComplete() {
                        AdvertiseMgr.instance.setBackInterstitialEnable(true)
                        Logger.d(
                            TAG,
                            "Reward - omComplete"
                        )

                    }
                })
        }

    }


    /**
     * 奖励视频
     */
    fun showReward(source: VipStarter) {
        val activity = Stack.instance.topActivity
        if (activity != null) {
            // 按名称查找广告来源
            val rewardSource = try {
                // valueOf throws IllegalArgumentException when no AdvertiseSource has the
                // VipStarter's name. That case becomes null, and the video is requested with an
                // empty source string.
                AdvertiseSource.valueOf(source.name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            AdController.instance()
                .showRewardVideo(
                    activity,
                    rewardSource?.source.orEmpty(),
                    object : AdController.VideoAdListener {
                        override fun onOpen() {
                            AdvertiseMgr.instance.setBackInterstitialEnable(false) // 暂时关闭回到前台插屏
                            Logger.d(
                                TAG,
                                "Reward - onOpen"
                            )
                            // Only REPOST rewards are counted, and at open time before the app
                            // listener runs, so the stored count already includes this reward when
                            // onOpen is delivered.
                            if (source == VipStarter.REPOST) {
                                increaseRewardCount(source)
                            }
                            // 回调
                            mOnRewardStateListener?.onOpen(source)
                            // Set after the callback; it is null when the name did not match, so
                            // analytics then gets a null source.
                            mAdvertiseSource = rewardSource
                            Analytics.instance.advertiseShow(AdvertiseType.REWARD.type, mAdvertiseSource?.source)
                        }

                        override fun onClose() {
                            Logger.d(
                                TAG,
                                "Reward - onClose"
                            )
                            // 回调
                            mOnRewardStateListener?.onClose(source)
                        }

                        override fun omComplete() {
                            // Re-enables the foreground interstitial only on completion; onClose
                            // leaves the switch as it is.
                            AdvertiseMgr.instance.setBackInterstitialEnable(true)
                            Logger.d(
                                TAG,
                                "Reward - omComplete"
                            )
                            // 回调
                            mOnRewardStateListener?.onComplete(source)
                        }
                    })
        }
    }

    // 记录奖励次数
    private fun increaseRewardCount(source: VipStarter): Boolean {

        // One key per VipStarter name; for example, REPOST gives "REPOST_key_reward_count".
        val countKey = "${source.name}_key_reward_count"
        val rewardStr = MmkvUtils.decodeString(countKey)

        // When no string is stored, counting starts from RewardCount(), with timestamp 0 and count
        // 0.
        val rewardCount = if (rewardStr != null) rewardStr
            .fromJson_2(RewardCount::class.java) else null
        // 获取次数
        (rewardCount ?: RewardCount())
            // 标档时间戳
            .apply {
                // The stored record is overwritten: a stored count of 2 becomes 3, with the
                // current time in epoch milliseconds.
                this.rewardTimestamp = System.currentTimeMillis()
                // 次数累加
                this.count += 1
            }.also {
                MmkvUtils.encode(countKey, it.toJson())

            }
        return true

    }

    /*
    奖励回调
     */
    fun setOnRewardStateListener(listener: OnRewardStateListener?) {
        // Wrapped the same way as the state listener; passing null clears it.
        this.mOnRewardStateListener =
            if (listener != null) WrapperOnRewardStateListener(listener) else null
    }


    /**
     * Forwards each callback to the object in mListenerWr and drops the call when get() returns
     * null.
     */
    inner class WrapperOnRewardStateListener(val listener: OnRewardStateListener) :
        OnRewardStateListener {

        private val mListenerWr: WeakReference<OnRewardStateListener> = WeakReference(listener)

        override fun onOpen(source: VipStarter) {
            mListenerWr.get()?.onOpen(source)
        }

        override fun onClose(source: VipStarter) {
            mListenerWr.get()?.onClose(source)
        }

        override fun onComplete(source: VipStarter) {
            mListenerWr.get()?.onComplete(source)
        }
    }

    /**
     * Same forwarding as WrapperOnRewardStateListener, for AdController's state events.
     */
    inner class WrapperRewardVideoStateStateListener(val listener: AdController.RewardVideoStateStateListener) :
        AdController.RewardVideoStateStateListener {

        private val mListenerWr: WeakReference<AdController.RewardVideoStateStateListener> =
            WeakReference(listener)

        override fun onLoaded() {
            mListenerWr.get()?.onLoaded()
        }

        override fun onFailed(error: String?) {
            mListenerWr.get()?.onFailed(error)
        }

        override fun onClick() {
            mListenerWr.get()?.onClick()
        }
    }

    companion object {

        const val TAG = "RewardAdMgr"


        /**
         * Renames the property getter on the JVM, because its default name getInstance would clash
         * with the getInstance() function below.
         */
        @get:JvmName("sharedInstance")
        val instance: RewardAdMgr by lazy {
            RewardAdMgr()
        }

        /**
         * Accessor function returning the same lazily created instance.
         */
        fun getInstance() = instance
    }
}
