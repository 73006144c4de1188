/*
 * Wraps the OpenMediation ad SDK for one host activity. initAds reads the app key from the
 * manifest and starts the SDK on the main thread; on the first success it loads the stored ad ids
 * and installs the interstitial and rewarded-video listeners. SDK callbacks flow into the public
 * on… handlers, and each one notifies the optional AdsStateChangeListener with a state string,
 * sometimes forwards the state to AdsCallbackCenter, and logs an event through ThinkingManager.
 * The readiness checks apply a stored per-channel show cap and restart initAds while the SDK is
 * not up. mIsAdShowing blocks banner impressions while a full-screen ad is open, and
 * mAdImpressionData must be assigned before any show or impression handler runs.
 */
package com.priletec.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dk.thinking.AsdLog;
import com.dk.thinking.DeviceUtil;
import com.dk.thinking.ThinkingManager;
import com.openmediation.sdk.InitCallback;
import com.openmediation.sdk.InitConfiguration;
import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.core.OmManager;
import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.openmediation.sdk.utils.AdScenesManager;
import com.openmediation.sdk.utils.AdsPrefersUtils;
import com.openmediation.sdk.utils.cache.DataCache;
import com.openmediation.sdk.utils.model.Scene;
import com.openmediation.sdk.video.RewardedVideoAd;
import com.openmediation.sdk.video.RewardedVideoListener;
import com.priletec.analytics.Analytics;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the ad state for one host and exposes three groups of methods: the show and readiness
 * calls used by the game, the SDK-driven handlers, and the analytics helpers. Subclasses or
 * callers can call the public on… handlers directly, for example from banner code kept elsewhere.
 */
public class BaseAdsEvent {

    /**
     * These stay null until the SDK reports init success. onInitAdsEvent then fills them from
     * AdsPrefersUtils, using an empty string when a key is absent.
     */
    public String mSplashId, mBannerId, mNativeId;


    /**
     * Makes the body of initAdsConfigEvent run only once per instance, even though initAds can run
     * many times.
     */
    private boolean mIsInitAds;

    /**
     * Read when initAds runs and on every log call. In debug mode the SDK logging is switched on
     * and log writes at error level.
     */
    public boolean mDebug;//是否是测试模式
    /**
     * Set by the first SDK onSuccess, so the stored ids and the two ad listeners are installed
     * only once even if init succeeds again.
     */
    private boolean mIsInitSdkSuccess;//广告sdk是否初始化成功
    /**
     * Replaced by initAds and by both Activity-taking readiness checks. A weak reference, so after
     * the activity is collected hasLiveActivity turns false and the automatic re-init stops.
     */
    public WeakReference<Activity> mRefAct;

    public AdsStateChangeListener mAdsStateChangeListener;
    private String mAdSceneName;
    /**
     * True from an interstitial "showed" or reward "showed"/"started" callback until the matching
     * close or show failure. While it is true, onBannerImpression does nothing.
     */
    private boolean mIsAdShowing = false;
    /**
     * Wall-clock milliseconds at the latest initAds run. onInitAdsEvent subtracts it to get the
     * init duration.
     */
    private double startInitAdsTime;
    /**
     * Non-null once registered, which is how registerTickReceiver knows to skip any later
     * registration.
     */
    private TimeTickReceiver mTickReceiver;

    /**
     * 上报广告价值的数据类
     */
    public AdImpressionData mAdImpressionData;



    //=====================================Ads=======================================
    //************************************1、初始化广告*******************************

    public void setAdsStateChangeListener(AdsStateChangeListener listener) {
        // A single listener slot: a new one replaces the old one, and null turns the state
        // callbacks off.
        mAdsStateChangeListener = listener;
    }
    /**
     * Returns at once because all the work is posted to the main looper. A failure is reported
     * through onInitFail, and a success arrives later through the SDK callback.
     */
    public void initAds(final Activity activity) {
        Handler targetHandler = new Handler(Looper.getMainLooper());
        targetHandler.post(new Runnable() {
            @Override
            public void run() {
                // Stored inside the posted task, so readiness checks that run before the task
                // executes still see the older reference.
                mRefAct = new WeakReference<>(activity);
                String strId = AppUtils.readValueFromManifestToString(activity,"om_app_id");
                // A missing om_app_id manifest value ends the attempt before the tick receiver,
                // the analytics and the SDK init. Only the INIT_FAIL state and a failed adresult
                // event are sent.
                if (TextUtils.isEmpty(strId)) {
                    log("初始化AdTiming时，广告位id位非法，初始化失败");
                    onInitFail("初始化AdTiming时，广告位id位非法，初始化失败");
                    return;
                }
                registerTickReceiver(DeviceUtil.getApplication());


                String spChanel = AppUtils.readValueFromManifestToString(activity,"CHANNEL_NAME");
                // Must run before OmAds.init because it sets startInitAdsTime, which the success
                // callback reads to compute the duration.
                initAdsConfigEvent(activity,spChanel,mDebug);

                AsdLog.enableDebug(mDebug);

                // Only ever switches SDK logging on here. A release run leaves the SDK's own
                // default as it is, and the config's logEnable(mDebug) also carries the flag.
                if (mDebug){
                    OmAds.setLogEnable(true);
                }

                log("当前渠道 == " + spChanel + "   当前模式=" + (mDebug?"测试模式":"发布模式"));
                // Both objects carry just the channel. With org.json a null channel removes the
                // key, so a manifest without CHANNEL_NAME sends empty objects.
                JSONObject properties=new JSONObject();
                JSONObject jsonSDkObj=new JSONObject();
                try {
                    properties.put("channel",spChanel);
                    jsonSDkObj.put("channel",spChanel);
                }catch (Exception e){
                }

                ThinkingManager.instance().setUserPropertyAds(jsonSDkObj, false);//添加渠道属性


                // Logged before the SDK init call, so each attempt, including each automatic
                // retry, records a start event.
                ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "adstart", true, properties.toString());//开始初始化

                InitConfiguration config = new InitConfiguration.Builder()
                        .appKey(strId)
                        .logEnable(mDebug)
                        .channel(spChanel)
                        .build();

                // The SDK init uses the activity passed in, not the weak reference, so this task
                // keeps that activity reachable until it has run.
                OmAds.init(activity,config, new InitCallback() {
                    @Override
                    public void onSuccess() {

                        // Guards against a repeated success. The ids, the INIT_SUCCEED
                        // notifications and the listener setup happen only on the first success.
                        if (!mIsInitSdkSuccess){
                            mIsInitSdkSuccess=true;
                            onInitAdsEvent();
                            setVideoListener();
                            setInterstitialListener();
                        }
                    }

                    @Override
                    public void onError(com.openmediation.sdk.utils.error.Error error) {
                        // The SDK error's string form becomes the errorcode, and the flags are not
                        // touched, so a later initAds can retry.
                        onInitFail(error.toString());
                    }
                });

            }
        });

    }

    private void registerTickReceiver(Context context) {
        // Registered once: initAds runs again from the readiness checks while the SDK is not up.
        if (mTickReceiver != null) return;
        // ACTION_TIME_TICK is delivered once a minute, and only to receivers registered in code,
        // so it is registered here rather than in the manifest.
        mTickReceiver=new TimeTickReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        context.registerReceiver(mTickReceiver,intentFilter);
    }

    /**
     * Shared by the empty-app-key path and the SDK error callback. The listener hears INIT_FAIL
     * before the failed adresult event is logged.
     */
    private void onInitFail(String err) {
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INIT_FAIL", err);
        }
        JSONObject properties=new JSONObject();
        try {
            properties.put("errorcode",err);
        } catch (JSONException e) {

        }

        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "adresult", false, properties.toString());//初始化失败

    }

    /**
     * 广告初始化事件
     */
    private void initAdsConfigEvent(Activity activity,String channel,boolean isDebug) {
        // Reset on every call, so the reported duration covers only the latest init attempt, not
        // the first.
        startInitAdsTime = System.currentTimeMillis();
        // Everything inside runs only once. It reads the IMEI and the ad id and passes a non-empty
        // ad id on to AdsCallbackCenter.
        if (!mIsInitAds) {
            mIsInitAds = true;

            JSONObject install = new JSONObject();
            try {
                if (!TextUtils.isEmpty(channel)) {
                    install.put("install_store", channel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reads the IMEI and ad id only to log them and forward the ad id. An empty ad id is
            // not forwarded.
            String imei = AppUtils.getIMEI(activity);//设备号
            String adId = ThinkingManager.instance().getGAdId();
            log("adId ======== "+adId+" imei =="+imei);
            if (!TextUtils.isEmpty(adId)) {
                log("广告id："+adId);
                AdsCallbackCenter.sendGoogleId(adId);
            }
            JSONObject properties = new JSONObject();
            try {
                properties.put("KKID", adId);
                properties.put("debug_user", isDebug);//是否是调试模式
                if (!TextUtils.isEmpty(channel)) {
                    properties.put("kk_channel_name", channel);
                }
                properties.put("kk_packagename", AppUtils.getPackageName(activity));
                properties.put("IMEI",imei);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Outside the once-only block, so the engine gets INIT_ADS on every initAds run, including
        // retries.
        AdsCallbackCenter.sendMessageToEngine("INIT_ADS");

    }

    /**
     * True only while the stored activity is still reachable. Guards each use of mRefAct.get() in
     * init and in the re-init checks.
     */
    private boolean hasLiveActivity() {
        return mRefAct != null && mRefAct.get() != null;
    }

    /**
     * Runs once, from the first SDK success. It loads the ad ids, sets the country if the activity
     * is still alive, then reports the elapsed init time.
     */
    private void onInitAdsEvent() {
        mBannerId = (String) AdsPrefersUtils.getParam(DeviceUtil.getApplication(),"om_banner_id", "");
        mSplashId = (String) AdsPrefersUtils.getParam(DeviceUtil.getApplication(),"key_splash_id", "");
        mNativeId = (String) AdsPrefersUtils.getParam(DeviceUtil.getApplication(),"key_native_id", "");
        String country = "";
        // Without a live activity the country stays empty, and AdsManager is not updated.
        if (hasLiveActivity()) {
            country = AdsPrefers.getStringByKey(mRefAct.get(),"realCountry");
            AdsManager.instance().setRealCountry(country);
        }
        log("广告聚合/平台初始化成功　country = " + country+" bannerId = "+ mBannerId );
        //统计时长
        double interval = (System.currentTimeMillis() - startInitAdsTime);

        JSONObject properties = new JSONObject();//初始化成功
        JSONObject addObj = new JSONObject();

        interval=interval/1000.0;
        try {
            properties.put("duration", new DecimalFormat("#.00").format(interval));
            addObj.put("duration",interval);//初始化时时长
        } catch (JSONException e) {
        }

        // The listener hears INIT_SUCCEED before the analytics event and the INIT_SUCCEED message
        // to the engine.
        if (mAdsStateChangeListener!=null){
            mAdsStateChangeListener.onAdsStateChange("INIT_SUCCEED","");
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "adresult", true, addObj.toString());//初始化成功
        AdsCallbackCenter.sendMessageToEngine("INIT_SUCCEED");

    }

    /**
     * Asks OmManager, while the readiness checks ask OmAds.isInit. Both describe the SDK's own
     * init state, not mIsInitSdkSuccess.
     */
    public boolean hasInitAds() {
        return OmManager.getInstance().isInit();
    }


    //************************************2、相关通知事件 Event*************************************
    //---------------------------2.1 BANNER LOADED----------------------------------

    public void onBannerLoaded() {
        log("banner加载成功");

        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("BANNER_LOADED", "");
        }
        AdsCallbackCenter.sendMessageToEngine("BANNER_LOADED");
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "result", true, thinkingTaskArgs("banner","","1"));//BANNER加载成功
    }
    /**
     * The message goes to the listener and into the analytics errorcode, but the engine only gets
     * BANNER_FAILED with no detail.
     */
    public void onBannerLoadedFailed(String msg) {
        log("banner加载失败" + msg);
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("BANNER_FAILED", msg);
        }
        AdsCallbackCenter.sendMessageToEngine("BANNER_FAILED");
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "result", false, thinkingTaskArgs("banner",msg,"1"));//BANNER加载失败
    }

    //---------------------------2.2 BANNER IMPRESSION----------------------------------
    public void onBannerImpression() {
        // Drops the whole impression, including the listener call, the show count and the revenue
        // report, while an interstitial or rewarded ad is open.
        if (!mIsAdShowing){
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("BANNER_IMPRESSION", "");
            }
            ThinkingManager.instance().sdkAdShowCountAds("kkad_banner_show");
            // Sends revenue data only when mAdImpressionData already holds a banner instance name
            // (see ThinkingTaskEvent).
            ThinkingTaskEvent("banner");
            AdsCallbackCenter.sendMessageToEngine("BANNER_IMPRESSION");
            ThinkingManager.instance().logShowEventWithPageAds("ad", "content", "impression", thinkingTaskArgs("banner","",""));//BANNER曝光

            JSONObject properties = new JSONObject();
            try {
                properties.put("banner_im_times",1);//广告参数
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    //---------------------------2.3  BANNER CLICK----------------------------------
    public void onBannerClick() {
        // A banner click is not filtered by mIsAdShowing, unlike the impression.
        log("banner点击");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("BANNER_CLICK", "");
        }
        AdsCallbackCenter.sendMessageToEngine("BANNER_CLICK");
        ThinkingManager.instance().logClickEventWithPageAds("ad", "content","adclick",thinkingTaskArgs("banner","",""));//BANNER点击
    }


    //--------------------------- 2.4   INTERSTITIAL  LOADED----------------------------------



    private void setInterstitialListener() {
        // Installed once, after the first init success. Every callback is routed into the public
        // interstitial handlers below.
        InterstitialAd.setAdListener(new InterstitialAdListener() {

            /**
             * 插屏广告缓存加载成功
             */
            @Override
            public void onInterstitialAdAvailabilityChanged(boolean available) {
                log("onInterstitialAdAvailabilityChanged" + available);
                // Only a change to "available" is reported. Losing availability triggers no state
                // or event.
                if (available) {
                    onInterstitialLoaded();
                }
            }

            /**
             * 插屏广告展示
             */
            @Override
            public void onInterstitialAdShowed(Scene scene) {
                log("onInterstitialAdShowed ");
                // Set before onInterstitialShow, so a banner impression during the interstitial is
                // ignored.
                mIsAdShowing = true;

                onInterstitialShow();

                // Increments the stored interstitial show counter only when the SDK's cached
                // channel equals the stored capped channel. A null or different channel leaves the
                // count alone.
                String interChanel = DataCache.getInstance().getFromMem("inter_channel", String.class);
                if (interChanel != null && interChanel.equals(AdsPrefers.getInter_cnl(mRefAct.get()))) {
                    int interCount = AdsPrefers.getInt("interCount", 0, mRefAct.get());
                    interCount += 1;
                    AdsPrefers.putInt("interCount", interCount, mRefAct.get());
                }

            }

            /**
             * 插屏广告展示失败
             */
            @Override
            public void onInterstitialAdShowFailed(Scene scene, com.openmediation.sdk.utils.error.Error error) {
                // A show failure clears the showing flag and is reported through the load-failure
                // path. Without an error object the message is empty.
                mIsAdShowing = false;
                String errorMsg = "";
                if (error != null) {
                    errorMsg = error.toString();
                    log("onInterstitialAdShowFailed " + error.toString());
                }
                onInterstitialLoadedFailed(errorMsg);
            }

            /**
             * 插屏广告关闭
             */
            @Override
            public void onInterstitialAdClosed(Scene scene) {
                // Clears the showing flag before the close handler, so banner impressions resume
                // right away.
                mIsAdShowing = false;
                log("onInterstitialAdClosed " + scene.toString());
                onInterstitialClose();
            }

            /**
             * 插屏广告点击
             */
            @Override
            public void onInterstitialAdClicked(Scene scene) {
                log("onInterstitialAdClicked " + scene.toString());
                onInterstitialClick();

            }
        });
    }

    /**
     * Applies the stored cap. Example: a stored cap of "3" and a count of 3 means the cap is
     * reached. Then a cached channel "b" that differs from the stored "a" still checks the SDK,
     * while the same or a null channel returns false. A count of 2 is under the cap, and an empty
     * cap disables the check. The cap must be a decimal integer string because it goes through
     * Integer.parseInt.
     */
    public boolean hasInterstitial(Activity activity) {
        mRefAct = new WeakReference<>(activity);
        boolean interReady = false;
        if (TextUtils.isEmpty(AdsPrefers.getIntercount(mRefAct.get()))
                || AdsPrefers.getIntercount(mRefAct.get()).equals("")) {
            interReady = hasInterstitial();
        } else {
            int interCount = AdsPrefers.getInt("interCount", 0, mRefAct.get());
            if (interCount >= Integer.parseInt(AdsPrefers.getIntercount(mRefAct.get()))) {
                String interChanel = DataCache.getInstance().getFromMem("inter_channel", String.class);
                if (interChanel != null && !interChanel.equals(AdsPrefers.getInter_cnl(mRefAct.get()))) {
                    //通道不一样，不受次数限制
                    interReady = hasInterstitial();
                } else {
                    interReady = false;
                }
            } else {
                interReady = hasInterstitial();
            }
        }

        return interReady;
    }


    /**
     * If the SDK is not up and the activity is alive, it starts a new initAds and then returns the
     * SDK readiness at once without waiting. Frequent polling therefore posts repeated init
     * attempts.
     */
    public boolean hasInterstitial() {
        if (!OmAds.isInit()&&hasLiveActivity()) {
            initAds(mRefAct.get());
        }
        return InterstitialAd.isReady();
    }

    /**
     * Sets the scene name on the impression data before showing, so ThinkingTaskEvent("inter") can
     * report it. The trigger event is logged on the caller's thread, and the show runs on the UI
     * thread.
     */
    public void showInterstitial(final Activity activity, final String sceneName) {
        mAdImpressionData.getInterstitialData().setSceneName(sceneName);//需要场景名
        onInterstitialTrigger();
        activity.runOnUiThread(() -> {
            // An empty scene name uses the SDK's default showAd and leaves mAdSceneName unchanged.
            if (!TextUtils.isEmpty(sceneName)){
                mAdSceneName = sceneName;
                InterstitialAd.showAd(sceneName);
            } else {
                InterstitialAd.showAd();
            }
        });
    }


    //---------------------------- 2.5  INTERSTITIAL  TRIGGER----------------------------
    public void onInterstitialTrigger() {
        log("插屏触发");
        // Logged for every show request, whether or not the ad is ready or later appears.
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "trigger", true, thinkingTaskArgs("inter","","1"));//插屏触发
    }
    //---------------------------2.6 INTERSTITIAL  LOADED FAILED----------------------------------
    public void onInterstitialLoadedFailed(String msg) {
        // Also reached from show failures, so these analytics mix load and show errors under the
        // same result event.
        log("插屏加载失败 " + msg);
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_FAILED", msg);
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "result", false, thinkingTaskArgs("inter",msg,"1"));//插屏加载失败
    }
    //--------------------------- 2.7 INTERSTITIAL LOADED-------------------------------------
    public void onInterstitialLoaded() {
        log("插屏加载成功");

        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_LOADED", "");
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "result", true, thinkingTaskArgs("inter","","1"));//插屏加载成功
    }


    //---------------------------2.8 INTERSTITIAL SHOW----------------------------------
    public void onInterstitialShow() {
        // Reached from the SDK "showed" callback after mIsAdShowing is set. It counts the show,
        // then sends the revenue data and the impression event.
        log("插屏有效曝光");

        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_OPEN", "");
        }

        ThinkingManager.instance().sdkAdShowCountAds("kkad_inters_show");
        ThinkingTaskEvent("inter");
        JSONObject properties = new JSONObject();
        try {
            properties.put("inter_im_times",1);//广告参数
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ThinkingManager.instance().logShowEventWithPageAds("ad", "content", "impression", thinkingTaskArgs("inter","",""));//插屏曝光
    }

    //---------------------------2.9 INTERSTITIAL CLICK----------------------------------
    public void onInterstitialClick() {
        // Notifies the listener and logs the click with no errorcode or tech key.
        log("插屏点击");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_CLICK", "");
        }
        ThinkingManager.instance().logClickEventWithPageAds("ad", "content","adclick",thinkingTaskArgs("inter","",""));//插屏点击
    }

    //--------------------------2.10 INTERSTITIAL CLOSE------------------------------------------
    public void onInterstitialClose() {
        // Logged as an adclose task event. The showing flag was already cleared by the SDK
        // callback.
        log("插屏关闭");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_CLOSE", "");
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "adclose", true, thinkingTaskArgs("inter","",""));//插屏关闭
    }





    /**
     * Set to false when a reward video starts and to true when the SDK grants the reward. It is
     * read on close to choose between complete and close. Example: started → rewarded → closed
     * gives REWARD_COMPLETE, while started → closed gives REWARD_CLOSE.
     */
    private boolean isCompleteRewardVideo;


    /**
     * Installed once, after the first init success, and routes each reward callback into the
     * handlers below.
     */
    private void setVideoListener() {
        RewardedVideoAd.setAdListener(new RewardedVideoListener() {

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                log("onRewardedVideoAvailabilityChanged" + available);
                // Only a change to "available" is reported. Losing the ad triggers nothing.
                if (available) {
                    onRewardVideoLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdShowed(Scene scene) {
                // Set here and again on start, so banner impressions are blocked whichever of the
                // two callbacks comes first.
                mIsAdShowing = true;
                log("onRewardedVideoAdShowed");

                onRewardVideoShow();


                // Same counter rule as interstitials, kept under rewardCount and the stored reward
                // channel.
                String reChanel = (String) DataCache.getInstance().getFromMem("reward_channel", String.class);
                if (reChanel != null && reChanel.equals(AdsPrefers.getreward_cnl(mRefAct.get()))) {
                    int rewardCount = AdsPrefers.getInt("rewardCount", 0, mRefAct.get());
                    rewardCount += 1;
                    AdsPrefers.putInt("rewardCount", rewardCount, mRefAct.get());
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(Scene scene, com.openmediation.sdk.utils.error.Error error) {
                // A show failure clears the flag and logs a play error. It does not change
                // isCompleteRewardVideo.
                mIsAdShowing = false;
                String errorMsg = "";
                if (error != null) {
                    errorMsg = error.toString();
                    log("onRewardedVideoAdShowFailed" + errorMsg);
                }
                onRewardVideoPlayFailed(errorMsg);
            }

            /**
             * 激励广告点击
             */
            @Override
            public void onRewardedVideoAdClicked(Scene scene) {
                onRewardVideoClick();
            }

            @Override
            public void onRewardedVideoAdClosed(Scene scene) {
                // The close callback decides the outcome, so the reward is reported only after the
                // ad is dismissed, never at the moment it is granted.
                mIsAdShowing = false;
                log("onRewardedVideoAdClosed" + isCompleteRewardVideo);
                if (isCompleteRewardVideo) {
                    onRewardVideoComplete();
                } else {
                    onRewardVideoClose();
                }
            }

            /**
             * 激励广告开始播放
             */
            @Override
            public void onRewardedVideoAdStarted(Scene scene) {
                // Resets the completion flag so a reward granted earlier cannot mark this playback
                // as complete.
                mIsAdShowing = true;
                isCompleteRewardVideo = false;
                onRewardVideoOpen();
            }

            /**
             * 激励广告结束播放
             */
            @Override
            public void onRewardedVideoAdEnded(Scene scene) {
                // The end of playback only logs. The outcome waits for the rewarded and closed
                // callbacks.
                log("onRewardedVideoAdEnded");
            }

            @Override
            public void onRewardedVideoAdRewarded(Scene scene) {
                isCompleteRewardVideo = true;
            }
        });
    }

    /**
     * Same cap logic as hasInterstitial(Activity), using the stored rewardcount cap, the
     * rewardCount counter and the reward channel. For example, a cap of "5" with a count of 5 and
     * the same channel returns false.
     */
    public boolean hasRewardVideo(final Activity activity) {
        mRefAct = new WeakReference<>(activity);
        boolean rewardReady = false;
        if (TextUtils.isEmpty(AdsPrefers.getRewardcount(mRefAct.get()))
                || AdsPrefers.getRewardcount(mRefAct.get()).equals("")) {
            rewardReady = hasRewardVideo();
        } else {
            int rewardCount = AdsPrefers.getInt("rewardCount", 0, mRefAct.get());
            if (rewardCount >= Integer.parseInt(AdsPrefers.getRewardcount(mRefAct.get()))) {
                String reChanel = (String) DataCache.getInstance().getFromMem("reward_channel", String.class);
                if (reChanel != null && !reChanel.equals(AdsPrefers.getreward_cnl(mRefAct.get()))) {
                    rewardReady = hasRewardVideo();
                } else {
                    rewardReady = false;
                }
            } else {
                rewardReady = hasRewardVideo();
            }
        }
        return rewardReady;
    }

    /**
     * Like hasInterstitial(): restarts init when needed and returns the SDK readiness right away.
     */
    public boolean hasRewardVideo() {
        if (!OmAds.isInit()&&hasLiveActivity()) {
            initAds(mRefAct.get());
        }
        return RewardedVideoAd.isReady();
    }


    //---------------------------3.1 REWARD  LOADED-------------------------------------
    public void onRewardVideoLoadedFailed(String msg) {

        // Only notifies the listener. No analytics event is logged for a reward load failure.
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_FAILED", msg);
        }
    }

    /**
     * Notifies the listener and logs a successful reward result with tech "1".
     */
    public void onRewardVideoLoaded() {
        log("激励加载成功");

        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_LOADED", "");
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "result", true, thinkingTaskArgs("reward","","1"));//激励加载成功
    }
    //---------------------------3.2  REWARD  TRIGGER-------------------------------------
    public void onRewardVideoTrigger() {
        log("激励广告触发");

        // Logged for every show request before the ad is shown.
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "trigger", true, thinkingTaskArgs("reward","","1"));//激励触发
    }

    //---------------------------3.3  REWARD  OPEN-------------------------------------
    public void onRewardVideoOpen() {
        // Only logs. The REWARD_OPEN state is sent from onRewardVideoShow instead.
        log("激励广告打开");
    }
    //---------------------------3.4  REWARD  SHOW-------------------------------------
    public void onRewardVideoShow() {
        // Counts the show and sends the revenue data. The data is sent only when the reward
        // impression data already has an instance name.
        log("激励广告有效曝光");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_OPEN", "");
        }
        ThinkingManager.instance().sdkAdShowCountAds("kkad_reward_show");
        ThinkingTaskEvent("reward");

        ThinkingManager.instance().logShowEventWithPageAds("ad", "content", "impression", thinkingTaskArgs("reward","",""));//激励曝光
    }

    //---------------------------3.5  REWARD  CLICK-------------------------------------
    public void onRewardVideoClick() {
        log("激励广告点击");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_CLICK", "");
        }
        ThinkingManager.instance().logClickEventWithPageAds("ad", "content","adclick",thinkingTaskArgs("reward","",""));//激励点击
    }

    //---------------------------3.6  REWARD  CLOSE-------------------------------------
    public void onRewardVideoClose() {
        // Reached when the video closes without the rewarded callback, so no reward should be
        // granted.
        log("激励广告中途关闭");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_CLOSE", "");
        }

        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "adclose", true, thinkingTaskArgs("reward","",""));//激励关闭
    }

    //---------------------------3.7  REWARD  COMPLETE-------------------------------------
    public void onRewardVideoComplete() {
        // Reached when the video closes after the rewarded callback. Listeners use REWARD_COMPLETE
        // to grant the reward.
        log("激励广告完成 ");
        if (mAdsStateChangeListener != null) {
            mAdsStateChangeListener.onAdsStateChange("REWARD_COMPLETE", "");
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "rewardcplete", true, thinkingTaskArgs("reward","",""));//激励完成
    }


    /**
     * Logs an error event but sends no listener state, so a listener waiting for REWARD_CLOSE or
     * REWARD_COMPLETE gets neither.
     */
    public void onRewardVideoPlayFailed(String msg) {
        log("激励广告播放失败" + msg);

        ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "error", false, thinkingTaskArgs("reward",msg,"1"));//激励播放失败
    }


    /**
     * 展示激励视频
     */
    public void showRewardVideo(final Activity activity,final String sceneName) {
            // The scene name must be stored before any impression callback, because
            // ThinkingTaskEvent("reward") reads it from here.
            mAdImpressionData.getRewardData().setSceneName(sceneName);//需要场景名
            onRewardVideoTrigger();
            activity.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(sceneName)){
                    mAdSceneName = sceneName;
                    // Passes the scene as the "DS" extra id before showing, for reward
                    // verification.
                    RewardedVideoAd.setExtId("DS", sceneName); //传入激励验证的参数
                    RewardedVideoAd.showAd(sceneName);
                } else {
                    RewardedVideoAd.showAd();
                }
            });

    }

    /**
     * Shows the placement scene named by the literal "DS" rather than sceneName, which travels
     * only as the extra id. Unlike showRewardVideo, it does not update mAdImpressionData or
     * mAdSceneName.
     */
    public void showRewardVideoVerify(final Activity activity, final String sceneName) {
        onRewardVideoTrigger();
        activity.runOnUiThread(() -> {
            if (!TextUtils.isEmpty(sceneName)){
                RewardedVideoAd.setExtId("DS", sceneName); //传入激励验证的参数
                RewardedVideoAd.showAd("DS");
            } else {
                RewardedVideoAd.showAd();
            }
        });
    }




    /**
     * Logs the id and forwards it to AdsCallbackCenter with no empty check.
     */
    public void getDeviceID(String deviceID){
        log("获取到的设备id"+deviceID);
        AdsCallbackCenter.sendGoogleId(deviceID);
    }

    /**
     * Debug mode writes at error level so the messages stand out, and release mode writes at debug
     * level. Both use the tag "Ads".
     */
    public void log(Object msg) {
        if (mDebug) {
            Log.e("Ads", msg.toString());
        } else {
            Log.d("Ads", msg.toString());

        }
    }

    /**
     * Asks for READ_PHONE_STATE with request code 0, but only when the permission is not granted
     * yet. The answer arrives through the activity's permission result callback.
     */
    private void onRequestImei(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // requestReadPhonePermission
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        }
    }

    /**
     * Builds the revenue report for one impression. It reads network, instance id, ad type,
     * revenue and ecpm from AdScenesManager, and instance name, placement, scene and lifetime
     * value from mAdImpressionData. An empty instance name returns with nothing sent.
     */
    public void ThinkingTaskEvent(String type){
        String adType = "";
        JSONObject thinkObj = new JSONObject();
        try {
            String instanceId = "";
            String instanceName = "";
            String ecpm = "";
            String adNetworkName = "";
            String placementId = "";
            String revenue = "";
            String lifetimevalue = "";
            String scenename = "";
            // An unknown type leaves every field empty, so Double.parseDouble("") throws below and
            // only the exception is logged.
            switch (type) {
                case "inter":
                    if (TextUtils.isEmpty(mAdImpressionData.getInterstitialData().getInstanceName())){
                        return;
                    }
                    adNetworkName = AdScenesManager.instance().getInterstitialData().getAdNetworkName();
                    instanceId = AdScenesManager.instance().getInterstitialData().getInstanceId();
                    instanceName = mAdImpressionData.getInterstitialData().getInstanceName();
                    adType = AdScenesManager.instance().getInterstitialData().getPlacementAdType();
                    placementId = mAdImpressionData.getInterstitialData().getPlacementId();
                    revenue = String.valueOf(AdScenesManager.instance().getInterstitialData().getRevenue());
                    scenename = mAdImpressionData.getInterstitialData().getSceneName();
                    ecpm = AdScenesManager.instance().getInterstitialData().getEcpm();
                    lifetimevalue = mAdImpressionData.getInterstitialData().getLifeTimeValue();
                    thinkObj.put("scenename", scenename);
                    break;
                case "reward":
                    if (TextUtils.isEmpty(mAdImpressionData.getRewardData().getInstanceName())){
                        return;
                    }
                    adNetworkName = AdScenesManager.instance().getRewardData().getAdNetworkName();
                    instanceId = AdScenesManager.instance().getRewardData().getInstanceId();
                    instanceName = mAdImpressionData.getRewardData().getInstanceName();
                    adType = AdScenesManager.instance().getRewardData().getPlacementAdType();
                    placementId = mAdImpressionData.getRewardData().getPlacementId();
                    revenue = String.valueOf(AdScenesManager.instance().getRewardData().getRevenue());
                    scenename = mAdImpressionData.getRewardData().getSceneName();
                    ecpm = AdScenesManager.instance().getRewardData().getEcpm();
                    lifetimevalue = mAdImpressionData.getRewardData().getLifeTimeValue();
                    thinkObj.put("scenename", scenename);
                    break;
                // Banners have no scene, so scenename stays empty and sendUnityAdImpressionData
                // leaves out the scenes key.
                case "banner":
                    if (TextUtils.isEmpty(mAdImpressionData.getBannerData().getInstanceName())){
                        return;
                    }
                    adNetworkName = AdScenesManager.instance().getBannerData().getAdNetworkName();
                    instanceId = AdScenesManager.instance().getBannerData().getInstanceId();
                    instanceName = mAdImpressionData.getBannerData().getInstanceName();
                    adType = AdScenesManager.instance().getBannerData().getPlacementAdType();
                    placementId = mAdImpressionData.getBannerData().getPlacementId();
                    revenue = String.valueOf(AdScenesManager.instance().getBannerData().getRevenue());
                    ecpm = AdScenesManager.instance().getBannerData().getEcpm();
                    lifetimevalue = mAdImpressionData.getBannerData().getLifeTimeValue();
                    break;
            }
            thinkObj.put("ad_network_name",adNetworkName);
            thinkObj.put("instance_id",instanceId);
            thinkObj.put("ad_type",adType);
            thinkObj.put("placement_id",placementId);
            thinkObj.put("instance_name",instanceName);
            thinkObj.put("tech","1");
            // The numbers are parsed in order: revenue, then ecpm, then lifetime value. Any
            // unparsable value stops everything after it, including the Unity data, the event and
            // the AppsFlyer revenue. Example: an ecpm of "1.5" becomes the JSON number 1.5 and is
            // sent to Unity as "1.5".
            double readRevenue = Double.parseDouble(revenue);
            readRevenue = BigDecimal.valueOf(readRevenue).doubleValue();
            thinkObj.put("revenue",readRevenue);
            double readEcpm = Double.parseDouble(ecpm);
            readEcpm = BigDecimal.valueOf(readEcpm).doubleValue();
            thinkObj.put("ecpm",readEcpm);
            thinkObj.put("lifetimevalue", BigDecimal.valueOf(Double.parseDouble(lifetimevalue)).doubleValue());
            sendUnityAdImpressionData(adType, adNetworkName, instanceId, String.valueOf(readEcpm), scenename);
            ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "imuserdata", true, thinkObj.toString());//广告数据上报
            // Only this overload reports revenue to AppsFlyer. The explicit-argument overload
            // below does not.
            Analytics.instance().logAppsFlyerRevenue(readRevenue);
            log(" ThinkingTaskEvent  ad type = " + adType + " msg = " + thinkObj.toString());
        } catch (Exception e) {
            log(" ThinkingTaskEvent Type = " + adType + " Exception = " + e.getMessage());
        }

    }

    /**
     * Reports an impression from explicit values instead of the stored data. Revenue arrives as a
     * double, and ecpm and lifetime value are parsed, so a bad string ends the report in the catch
     * block.
     */
    public void ThinkingTaskEvent(String adNetworkName, String instanceId, String instanceName, String adType, String placementId, double revenue, String sceneName, String ecpm, String lifetimevalue){
        JSONObject thinkObj = new JSONObject();
        try {
            thinkObj.put("ad_network_name",adNetworkName);
            thinkObj.put("instance_id",instanceId);
            thinkObj.put("instance_name",instanceName);
            thinkObj.put("ad_type",adType);
            thinkObj.put("placement_id",placementId);
            thinkObj.put("revenue",revenue);
            // The scene is added only when it is non-empty, so impressions without a scene leave
            // out the key.
            if (!TextUtils.isEmpty(sceneName)){
                thinkObj.put("scenename",sceneName);
            }
            thinkObj.put("ecpm", BigDecimal.valueOf(Double.parseDouble(ecpm)).doubleValue());
            thinkObj.put("tech","1");
            thinkObj.put("lifetimevalue", BigDecimal.valueOf(Double.parseDouble(lifetimevalue)).doubleValue());
            // Unity receives the ecpm string as passed, while the JSON gets the parsed number.
            // Example: "1.50" goes to Unity as "1.50" and into the event as 1.5.
            sendUnityAdImpressionData(adType, adNetworkName, instanceId, String.valueOf(ecpm), sceneName);
            ThinkingManager.instance().logTaskEventWithPageAds("ad", "content", "imuserdata", true, thinkObj.toString());//广告数据上报
            log(" ThinkingTaskEvent  ad  data = " + thinkObj.toString());
        }catch (Exception e){
            log(" ThinkingTaskEvent Exception = " + e.getMessage());
        }

    }

    /**
     * Builds the extra-argument JSON for the task, show and click events. Empty errorCode or tech
     * values are left out. Example: ("banner","","1") gives the keys tech "1" and ad_type
     * "banner". ("inter","","") gives only ad_type.
     */
    public String thinkingTaskArgs(String ad_type,String errorCode,String tech){
        JSONObject thinkObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(errorCode)){
                thinkObj.put("errorcode",errorCode);
            }
            if (!TextUtils.isEmpty(tech)){
                thinkObj.put("tech",tech);
            }
            thinkObj.put("ad_type",ad_type);

        }catch (Exception e){
            log("ThinkingTaskArgs == 扩展参数异常");
        }

        return thinkObj.toString();
    }

    /**
     * The ecpm is sent as a string. The listener gets LTV_IMPRESSION_DATA with this JSON before
     * AdsCallbackCenter does, and an empty scene drops the scenes key.
     */
    public void sendUnityAdImpressionData(String adType,String networkName,String instanceID,String ecpm,String scenes){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adtype",adType);
            jsonObject.put("networkName",networkName);
            jsonObject.put("instanceID",instanceID);
            jsonObject.put("ecpm",ecpm);
            if (!TextUtils.isEmpty(scenes)){
                jsonObject.put("scenes",scenes);
            }
            if (mAdsStateChangeListener != null){
                mAdsStateChangeListener.onAdsStateChange("LTV_IMPRESSION_DATA",jsonObject.toString());
            }
            AdsCallbackCenter.sendAdImpressionData(jsonObject.toString());
            log(" sendUnityAdImpressionData  ad  data = " + jsonObject.toString());
        }catch (Exception e){
            log(" sendUnityAdImpressionData Exception = " + e.getMessage());
        }

    }

    /**
     * Stores the id as the mediation_id user property. A failure is only logged.
     */
    private void logThinkingMediation(String isMediation,int adsId){
        log(isMediation+" ads id ==="+adsId);
        JSONObject json = new JSONObject();
        try {
            json.put("mediation_id",adsId);
            ThinkingManager.instance().setUserProperty(json, false);
        } catch (Exception e) {
            log("logThinkingMediation 数数异常 msg = " + e.getMessage());
        }
    }

    /**
     * The first argument is a state name such as INIT_FAIL or REWARD_COMPLETE. The extra is an
     * error text, an empty string, or the JSON payload for LTV_IMPRESSION_DATA.
     */
    public interface AdsStateChangeListener {
        void onAdsStateChange(String msg, String extra);
    }


}
