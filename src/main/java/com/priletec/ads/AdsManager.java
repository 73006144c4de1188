/*
 * Connects the OpenMediation ad SDK to the host app for splash, native and banner ads, and relays
 * interstitial and rewarded-video events. Each SDK callback becomes a string event sent through
 * AdsCallbackCenter.sendMessageToEngine, and splash and native events also go to
 * mAdsStateChangeListener. A single lazily created instance holds the current containers, ad
 * objects and loaded native view, so load, show and hide calls share state: loadNativeAd stores a
 * view that showNativeAd later places, and showBanner fills a container that hideBanner and
 * closeBanner empty. initAds must run first, because it registers the impression and attribution
 * listeners and creates the impression record that onImpression writes into. Impression data is
 * parsed as JSON and either stored per ad format or sent as an analytics task event, and
 * attribution results are kept in DataCache memory under "attribution_network".
 */
package com.priletec.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dk.thinking.ThinkingManager;
import com.dk.thinking.ThinkingPrefers;
import com.openmediation.sdk.ImpressionData;
import com.openmediation.sdk.ImpressionDataListener;
import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.core.imp.splash.SplashAdManager;
import com.openmediation.sdk.nativead.AdInfo;
import com.openmediation.sdk.nativead.NativeAd;
import com.openmediation.sdk.nativead.NativeAdHelper;
import com.openmediation.sdk.nativead.NativeAdListener;
import com.openmediation.sdk.splash.SplashAd;
import com.openmediation.sdk.splash.SplashAdListener;
import com.openmediation.sdk.utils.DensityUtil;
import com.openmediation.sdk.utils.KKSplashUtil;
import com.openmediation.sdk.utils.cache.DataCache;
import com.priletec.analytics.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseAdsEvent, whose interstitial and rewarded hooks are overridden below to call super
 * first and then notify the engine. It also listens for splash, impression and two Analytics
 * attribution callbacks.
 */
public class AdsManager extends BaseAdsEvent implements SplashAdListener, ImpressionDataListener
        , Analytics.AFNetworkListener, Analytics.AFAttributionRevenueListener {

    /**
     * Static, so every caller of instance() shares one manager and its views. The annotation
     * silences the lint warning raised because this static field keeps Activity-bound views
     * reachable.
     */
    @SuppressLint("StaticFieldLeak")
    private static AdsManager instance = null;

    /**
     * Host for the splash ad, taken from the inflated splash layout on the first loadSplash and
     * reused afterwards. The splash failure, show-failure and dismissal callbacks empty it on the
     * main thread.
     */
    private FrameLayout splashContainer;
    /**
     * Parent for the native ad view, either created by the three-argument loadNativeAd or supplied
     * by the caller. It is set to null if hideNative hits an exception, so the next load builds a
     * fresh one.
     */
    private ViewGroup mNativeContainer;
    /**
     * Parent for the banner view, replaced by whatever container the two-argument showBanner
     * receives.
     */
    private ViewGroup bannerContainer;

    /**
     * The native request in flight or last loaded. It is destroyed and replaced on each load and
     * destroyed by hideNative.
     */
    private NativeAd mNativeAd;
    private BannerAd bannerAd;
    /**
     * The ready native view, detached from any earlier parent in onAdReady and attached only by
     * showNativeAd. It is cleared on failure, close and hide, which turns showNativeAd into a
     * no-op.
     */
    private View mNativeAdView;

    /**
     * True from onAdReady until a failure or hideNative. Callers can read it directly, while
     * hasNative also requires a container.
     */
    public boolean nativeLoaded = false;
    /**
     * Plain holder set and read through the accessors below; nothing else in this class uses it.
     */
    private String mRealCountry;

    /**
     * Does nothing when no splash id is configured. Otherwise, on the UI thread, it adds the
     * splash layout to the activity, registers this object as the splash listener and starts a
     * load with a 3000 timeout. Results arrive in onSplashAdLoad or onSplashAdFailed.
     */
    public void loadSplash(final Activity activity) {
        if (TextUtils.isEmpty(mSplashId)) {
            log("splash id 不能为空");
            return;
        }
        activity.runOnUiThread(() -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.open_mediation_splash, null, true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Only the first call takes sp_container from the inflated layout. Later calls keep
            // the earlier container and empty it, so a previous splash view is removed before a
            // new load.
            if (splashContainer == null){
                splashContainer = view.findViewById(R.id.sp_container);
            }else {
                splashContainer.removeAllViews();
            }
            activity.addContentView(view,params);
            // The request event is logged before loading so that onSplashAdLoad and the failure
            // callbacks can log the matching result event.
            ThinkingManager.instance().logTaskEventWithPageAds("ad","content","request",true,thinkingTaskArgs("splash", "", "1"));
            try {
                // The splash manager is initialised for this id only when KKSplashUtil reports a
                // local splash. In either case the listener, timeout and load calls follow.
                if (KKSplashUtil.isLocalSplash(activity)) {
                    SplashAdManager.getInstance().initSplashAd(mSplashId);
                }
                SplashAd.setSplashAdListener(mSplashId, this);
                SplashAd.setLoadTimeout(mSplashId, 3000);
                SplashAd.loadAd(mSplashId);
            }catch (Exception e){

            }
        });

    }
    /**
     * Posts to the main looper because showAd works on views. If loadSplash has not run yet, the
     * container is null, so the call only logs and nothing is shown.
     */
    public void showSplash(final Activity activity){
        if (splashContainer == null){
            log("开屏 === showSplash  splashContainer 不能为空");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (splashContainer != null){
                log("开屏展示 showSplash");
                SplashAd.showAd(activity,mSplashId,splashContainer);
            }

        });

    }

    public void loadNativeAd(final Activity activity, final double widthRatio, final double heightRatio) {
        // Builds an invisible FrameLayout once and reuses it on later calls; it becomes VISIBLE
        // only in showNativeAd.
        if (mNativeContainer == null) {
            mNativeContainer = new FrameLayout(activity);
            mNativeContainer.setVisibility(View.INVISIBLE);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        activity.runOnUiThread(()->{
            // A view that already has a parent cannot be added again (addView throws
            // IllegalStateException). The container is therefore detached from any earlier
            // activity before addContentView, and the load then runs with that container on the UI
            // thread.
            if (mNativeContainer.getParent() != null) {
                ((ViewGroup) mNativeContainer.getParent()).removeView(mNativeContainer);
            }
            activity.addContentView(mNativeContainer, params);
            loadNativeAd(activity, mNativeContainer, widthRatio, heightRatio);
        });
    }

    public void loadNativeAd(Activity activity, ViewGroup container, final double widthRatio, final double heightRatio) {
        // The container is stored before the id is checked, so it is kept even when no load
        // starts. The width and height ratios are handed to NativeAdHelper before the request is
        // built.
        mNativeContainer = container;
        if (TextUtils.isEmpty(mNativeId)) {
            log("native id 不能为空");
            return;
        }
        NativeAdHelper.instance().setWidthRatio((float) widthRatio);
        NativeAdHelper.instance().setHeightRatio((float) heightRatio);
        // Each call replaces mNativeAd with a new request, destroying the previous one so that its
        // callbacks no longer update the shared fields.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = new NativeAd(activity, mNativeId, new NativeAdListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // Marks the ad loaded and notifies before taking the view. Listeners therefore
                // hear NATIVE_LOADED even if reading or detaching the view then throws, which is
                // only logged.
                log("native加载成功");
                nativeLoaded = true;
                if (mAdsStateChangeListener != null){
                    mAdsStateChangeListener.onAdsStateChange("NATIVE_LOADED","");
                }
                AdsCallbackCenter.sendMessageToEngine("NATIVE_LOADED");
                try {
                    // Detaching is needed because showNativeAd later adds this view to
                    // mNativeContainer, and a view may have only one parent.
                    if (adInfo.getAdView().getParent() != null) {
                        ((ViewGroup) adInfo.getAdView().getParent()).removeView(adInfo.getAdView());
                    }
                    mNativeAdView = adInfo.getAdView();
                }catch (Exception e){
                    log("native"+e.getLocalizedMessage());
                }

            }

            @Override
            public void onAdFailed(String s) {
                // Clearing the stored view makes showNativeAd do nothing after a failed load. The
                // SDK message goes to the listener, while the engine receives only the event name.
                nativeLoaded = false;
                log("native广告加载失败 msg = "+s);
                mNativeAdView = null;
                if (mAdsStateChangeListener != null){
                    mAdsStateChangeListener.onAdsStateChange("NATIVE_FAILED",s);
                }
                AdsCallbackCenter.sendMessageToEngine("NATIVE_FAILED");
            }

            @Override
            public void onAdClicked() {
                log("native 广告点击");
                if (mAdsStateChangeListener != null){
                    mAdsStateChangeListener.onAdsStateChange("NATIVE_CLICK","");
                }
                AdsCallbackCenter.sendMessageToEngine("NATIVE_CLICK");
            }

            @Override
            public void onNativeAdShowed() {
                // NATIVE_OPEN comes from the SDK's showed callback, not from showNativeAd itself.
                log("native 广告展示");
                if (mAdsStateChangeListener != null){
                    mAdsStateChangeListener.onAdsStateChange("NATIVE_OPEN","");
                }
                AdsCallbackCenter.sendMessageToEngine("NATIVE_OPEN");
            }

            @Override
            public void onNativeAdClosed() {
                log("native 广告关闭");
                // Dropping the view makes later showNativeAd calls do nothing until a new load
                // succeeds; nativeLoaded is left unchanged here.
                mNativeAdView = null;
                if (mAdsStateChangeListener != null){
                    mAdsStateChangeListener.onAdsStateChange("NATIVE_CLOSE","");
                }
                AdsCallbackCenter.sendMessageToEngine("NATIVE_CLOSE");

            }
        });
        mNativeAd.loadAd();
    }

    public void showNativeAd(Activity activity, final double widthRatio, final double heightRatio) {
        // Does nothing until onAdReady has stored a view. The container is then shown, emptied and
        // given the ad view, and moved so its top-left corner sits at the given fractions of the
        // screen size.
        if (mNativeAdView != null) {
            activity.runOnUiThread(() -> {
                // hideNative may have cleared the view since the check above.
                if (mNativeContainer != null && mNativeAdView != null) {
                    mNativeContainer.setVisibility(View.VISIBLE);
                    mNativeContainer.removeAllViews();
                    mNativeContainer.addView(mNativeAdView);

                    // Position uses the real display size, including system bars. For a 1080x2340
                    // screen with widthRatio 0.1 and heightRatio 0.7, x = (int)(1080*0.1) = 108
                    // and y = (int)(2340*0.7) = 1638. If getRealSize throws, DensityUtil's phone
                    // width and height are used instead.
                    Display defaultDisplay = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point point = new Point();
                    int x;
                    int y;
                    try {
                        defaultDisplay.getRealSize(point);
                        x = (int) (point.x * widthRatio);
                        y = point.y;

                    } catch (Throwable ex) {
                        x = (int) (DensityUtil.getPhoneWidth(activity) * widthRatio);
                        y = DensityUtil.getPhoneHeight(activity);

                    }
                    // heightRatio is applied after the try so both branches share it, while
                    // widthRatio is applied inside each branch.
                    y = (int) (y * heightRatio);

                    // setX and setY set the container's visual position within its parent, in
                    // pixels.
                    mNativeContainer.setX(x);
                    mNativeContainer.setY(y);
                }
            });
        }
    }

    public boolean hasNative() {
        // Returns true only when a container exists and the last load succeeded with no later
        // failure or hideNative; it logs the flag on every call.
        log( "原生广告是否加载成功" + nativeLoaded);
        return mNativeContainer != null && nativeLoaded;
    }
    /**
     * The flag and the ad's view are cleared at once on the calling thread; view removal and SDK
     * destroy run later on the main looper.
     */
    public void hideNative(){
        log("销毁native广告");
        nativeLoaded = false;
        mNativeAdView = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // On the main looper the container is hidden and emptied and the ad is destroyed,
                // so a new load is needed before anything can be shown again.
                if (mNativeContainer != null){
                    mNativeContainer.setVisibility(View.INVISIBLE);
                    mNativeContainer.removeAllViews();
                }
                if (mNativeAd != null){
                    mNativeAd.destroy();
                    mNativeAd = null;
                }
            }catch (Exception e){
                // If cleanup throws, the container reference is dropped so the next three-argument
                // loadNativeAd creates a new one, and the ad is still destroyed.
                log("native广告销毁异常.....");
                mNativeContainer = null;
                if (mNativeAd != null){
                    mNativeAd.destroy();
                    mNativeAd = null;
                }
            }

        });

    }

    public String getRealCountry() {
        return mRealCountry;
    }

    public void setRealCountry(String country) {
        this.mRealCountry = country;
    }

    public static AdsManager instance() {
        // Creates the manager on the first call and returns the same object afterwards.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        return AdsManager.instance;
    }

    @Override
    public void initAds(final Activity activity) {
        // BaseAdsEvent.initAds runs first, then the DEBUG_MODEL flag is read from the manifest
        // into mDebug.
        super.initAds(activity);
        this.mDebug = AppUtils.readValueFromManifestForBool(activity, "DEBUG_MODEL");

        // Seeds the memory cache with the attribution network saved by an earlier onAFResult, so
        // it is available before this launch's attribution callback arrives.
        String campaign = ThinkingPrefers.getTrackNetwork();
        DataCache.getInstance().setMEM("attribution_network", campaign);
        log("initAds 本地归因值:campaign == "+ campaign );
        // These registrations connect onAFResult, onAttributionRevenueResult and onImpression to
        // this object.
        Analytics.instance().setAFNetworkListener(this);
        Analytics.instance().setAFAttributionRevenueListener(this);
        OmAds.addImpressionDataListener(this);
        // Created only when absent, so repeated initAds calls keep impression data already
        // recorded.
        if (mAdImpressionData == null){
            mAdImpressionData = new AdImpressionData();
        }

    }

    /**
     * Does nothing; ads and containers are not released here.
     */
    public void onDestroy(Activity activity) {}


    public void setAttribution(String attribution) {
        // Writes the same memory key as onAFResult but, unlike it, does not save the value through
        // ThinkingPrefers.
        DataCache.getInstance().setMEM("attribution_network", attribution);
    }



    //*************************************  banner  *********************************************/

    public void showBanner(final Activity activity, boolean top) {
        // Creates the banner container once. The top flag decides whether it is attached centred
        // at the top or the bottom of the activity content.
        if (bannerContainer == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            bannerContainer = new FrameLayout(activity);
            bannerContainer.setLayoutParams(params);
        }
        // These params are the ones passed to addContentView, so they replace the MATCH_PARENT
        // width set when the container was created, and the container wraps the banner width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (top) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        params.setMargins(0, 0, 0, 0);
        activity.runOnUiThread(() -> {
            // Detaches the container from any earlier parent, since a view can have only one
            // parent, so repeated calls move the banner instead of throwing.
            if (bannerContainer.getParent() != null) {
                ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
            }
            activity.addContentView(bannerContainer, params);
            showBanner(activity, bannerContainer);
        });
    }

    /**
     * Returns without loading when no banner id is configured. Each call destroys the previous
     * BannerAd, then builds and loads a new one into the given container.
     */
    public void showBanner(Activity activity, final ViewGroup container) {
        if (TextUtils.isEmpty(mBannerId)) {
            log("banner id 不能为空");
            return;
        }
        // The given container becomes the shared one, so hideBanner and closeBanner act on the
        // latest container passed in.
        bannerContainer = container;
        // The previous banner is destroyed so that its listener can no longer fill the container.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new BannerAd(activity, mBannerId, new BannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // Loaded is reported before the view is attached. If attaching throws,
                // onBannerLoadedFailed follows with the exception message, so both hooks can fire
                // for one load.
                onBannerLoaded();
                try {
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // When the container is null, the loaded view is not placed anywhere.
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The view is centred horizontally inside the container, independent of
                        // the container's own top or bottom gravity.
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        adView.setLayoutParams(params);
                        bannerContainer.addView(adView);
                    }
                }catch (Exception e){
                    log("banner"+e.getLocalizedMessage());
                    onBannerLoadedFailed(e.getMessage());
                }

            }

            @Override
            public void onAdFailed(String s) {
                // Banner failure, click and impression go only to BaseAdsEvent hooks; unlike
                // native and splash, this class sends no engine message for them.
                onBannerLoadedFailed(s);
            }

            @Override
            public void onAdClicked() {
                onBannerClick();
            }

            @Override
            public void onAdShowed() {
                onBannerImpression();
            }
        });
        bannerAd.loadAd();
    }

    public void hideBanner(){
        // Removes the banner views and destroys the ad on the main thread, so the next showBanner
        // starts a new request.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = null;
            }
        });
    }

    public void closeBanner(){
        // Only empties the container. bannerAd stays alive until the next showBanner or hideBanner
        // destroys it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
        });
    }

    /********************************************************插页广告回调***************************************************************************************/

    @Override
    public void onInterstitialLoadedFailed(String error) {
        // Every interstitial callback calls BaseAdsEvent first and then sends one engine event.
        // Trigger maps to INTERSTITIAL_SHOW and show maps to INTERSTITIAL_OPEN.
        super.onInterstitialLoadedFailed(error);
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_FAILED");
    }

    @Override
    public void onInterstitialLoaded() {
        super.onInterstitialLoaded();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_LOADED");
    }

    @Override
    public void onInterstitialTrigger() {
        super.onInterstitialTrigger();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_SHOW");
    }

    @Override
    public void onInterstitialShow() {
        super.onInterstitialShow();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_OPEN");
    }

    @Override
    public void onInterstitialClick() {
        super.onInterstitialClick();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLICK");
    }

    @Override
    public void onInterstitialClose() {
        super.onInterstitialClose();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLOSE");
    }

    /********************************************************插页广告回调***************************************************************************************/


    /********************************************************激励视频广告回调***************************************************************************************/

    @Override
    public void onRewardVideoLoadedFailed(String error) {
        // Rewarded callbacks follow the same pattern: trigger maps to REWARD_SHOW and show maps to
        // REWARD_OPEN.
        super.onRewardVideoLoadedFailed(error);
        log("激励加载失败"+error);
        AdsCallbackCenter.sendMessageToEngine("REWARD_FAILED");
    }

    @Override
    public void onRewardVideoLoaded() {
        super.onRewardVideoLoaded();
        AdsCallbackCenter.sendMessageToEngine("REWARD_LOADED");
    }

    @Override
    public void onRewardVideoTrigger() {
        super.onRewardVideoTrigger();
        AdsCallbackCenter.sendMessageToEngine("REWARD_SHOW");
    }

    @Override
    public void onRewardVideoOpen() {
        // No engine event is sent here; REWARD_OPEN is sent from onRewardVideoShow instead.
        super.onRewardVideoOpen();
    }

    @Override
    public void onRewardVideoShow() {
        super.onRewardVideoShow();
        AdsCallbackCenter.sendMessageToEngine("REWARD_OPEN");
    }

    @Override
    public void onRewardVideoClick() {
        super.onRewardVideoClick();
        AdsCallbackCenter.sendMessageToEngine("REWARD_CLICK");
    }

    @Override
    public void onRewardVideoClose() {
        super.onRewardVideoClose();
        AdsCallbackCenter.sendMessageToEngine("REWARD_CLOSE");
    }

    @Override
    public void onRewardVideoComplete() {
        super.onRewardVideoComplete();
        AdsCallbackCenter.sendMessageToEngine("REWARD_COMPLETE");
        JSONObject param = new JSONObject();
        try {
            param.put("reward_im_times", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardVideoPlayFailed(String error) {
        super.onRewardVideoPlayFailed(error);
        AdsCallbackCenter.sendMessageToEngine("REWARD_PLAY_ERROR");
    }

    @Override
    public void onImpression(com.openmediation.sdk.utils.error.Error error, ImpressionData impressionData) {
        try {
            // Reads the impression by parsing its toString() output as JSON. Any parse error, or a
            // null impressionData, ends in the catch below and is only logged.
            log("impressionData:"+impressionData);
            JSONObject dataJson = new JSONObject(impressionData.toString());
            String ad_network_name = dataJson.optString("ad_network_name");
            String ad_placement_type = dataJson.optString("placement_ad_type");
            String ad_network_unit_id = dataJson.optString("ad_network_unit_id");
            // optString returns "" for missing keys, and optDouble returns NaN for a missing
            // revenue, which is then passed to getDecimalFormat.
            String lifetime_value = dataJson.optString("lifetime_value");
            String instance_name = dataJson.optString("instance_name");
            String placement_id = dataJson.optString("placement_id");
            double revenue = dataJson.optDouble("revenue");

            String value= AppUtils.getDecimalFormat(revenue);
            // Impressions from ALMax or AdmobM update the per-format record in mAdImpressionData.
            // Matching uses contains and the first match wins, checking Interstitial, Rewarded,
            // Banner, Splash, Native and IntersPage in that order.
            if (ad_network_name.equals("ALMax") || ad_network_name.equals("AdmobM")){
                if (ad_placement_type.contains("Interstitial")) {
                    mAdImpressionData.getInterstitialData().setInstanceName(instance_name);
                    // The network unit id, not placement_id, is what gets stored as the placement
                    // id.
                    mAdImpressionData.getInterstitialData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getInterstitialData().setLifeTimeValue(lifetime_value);
                }else if (ad_placement_type.contains("Rewarded")) {
                    mAdImpressionData.getRewardData().setInstanceName(instance_name);
                    mAdImpressionData.getRewardData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getRewardData().setLifeTimeValue(lifetime_value);
                }else if (ad_placement_type.contains("Banner")) {
                    mAdImpressionData.getBannerData().setInstanceName(instance_name);
                    mAdImpressionData.getBannerData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getBannerData().setLifeTimeValue(lifetime_value);
                }else if (ad_placement_type.contains("Splash")) {
                    mAdImpressionData.getSplashData().setInstanceName(instance_name);
                    mAdImpressionData.getSplashData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getSplashData().setLifeTimeValue(lifetime_value);
                }else if (ad_placement_type.contains("Native")) {
                    mAdImpressionData.getNativeData().setInstanceName(instance_name);
                    mAdImpressionData.getNativeData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getNativeData().setLifeTimeValue(lifetime_value);
                }else if (ad_placement_type.contains("IntersPage")) {
                    mAdImpressionData.getIntersPageData().setInstanceName(instance_name);
                    mAdImpressionData.getIntersPageData().setPlacementId(ad_network_unit_id);
                    mAdImpressionData.getIntersPageData().setLifeTimeValue(lifetime_value);
                }
            }
            // Impressions from AdMob or AppLovin instead produce an analytics task event with a
            // short type name; for example, placement_ad_type "RewardedVideo" gives "reward". A
            // type that matches none of the checks is sent with an empty type.
            if (ad_network_name.equals("AdMob") || ad_network_name.equals("AppLovin")){
                String ad_type = "";
                if (ad_placement_type.contains("Interstitial")) {
                    ad_type = "inter";
                }else if (ad_placement_type.contains("Rewarded")) {
                    ad_type = "reward";
                }else if (ad_placement_type.contains("Banner")) {
                    ad_type = "banner";
                }else if (ad_placement_type.contains("Splash")) {
                    ad_type = "splash";
                }else if (ad_placement_type.contains("Native")) {
                    ad_type = "native";
                }else if (ad_placement_type.contains("IntersPage")) {
                    ad_type = "interspage";
                }
                // The event receives both the raw revenue and its formatted string, with an empty
                // string in the seventh position.
                ThinkingTaskEvent(ad_network_name, ad_network_unit_id, instance_name, ad_type, placement_id,
                        revenue, "", value, lifetime_value);
            }

        }catch (Exception e){
            log("Ads-----impressionData 解析异常 msg = "+ e.getMessage());
        }
    }

    @Override
    public void onAFResult(String s) {
        // afsdk 回调 对投放进行归因
        log("AF...campaign == "+ s );
        // Saves the attribution so initAds can read it back on the next launch, and updates the
        // memory cache for the current run.
        ThinkingPrefers.setTrackNetwork(s);
        DataCache.getInstance().setMEM("attribution_network", s);
    }


    //************************************  开屏 回调  ********************************************/
    @Override
    public void onSplashAdLoad(String s) {
        log("开屏 === onSplashAdLoad");
        // Always logs a successful result event, but SPLASH_LOADED is sent only when the SDK also
        // reports the ad ready for this id.
        ThinkingManager.instance().logTaskEventWithPageAds("ad","content","result",true,thinkingTaskArgs("splash", "", "1"));
        if (SplashAd.isReady(mSplashId)){
            if (mAdsStateChangeListener != null){
                mAdsStateChangeListener.onAdsStateChange("SPLASH_LOADED","");
            }
            AdsCallbackCenter.sendMessageToEngine("SPLASH_LOADED");
        }
    }
    @Override
    public void onSplashAdFailed(String s, String s1) {
        log("开屏加载失败"+s1);
        // The splash container is emptied later on the main thread, while the listener, analytics
        // and engine notifications run immediately on the calling thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (splashContainer != null){
                splashContainer.removeAllViews();
            }
        });
        if (mAdsStateChangeListener != null){
            mAdsStateChangeListener.onAdsStateChange("SPLASH_FAILED",s1);
        }
        // The failure reason goes into the task arguments, whereas the success path passes an
        // empty reason.
        ThinkingManager.instance().logTaskEventWithPageAds("ad","content","result",false,thinkingTaskArgs("splash", s1, "1"));
        AdsCallbackCenter.sendMessageToEngine("SPLASH_FAILED");
    }

    @Override
    public void onSplashAdClicked(String s) {
        log("点击开屏广告");
        AdsCallbackCenter.sendMessageToEngine("SPLASH_CLICK");
        ThinkingManager.instance().logClickEventWithPageAds("ad","content","adclick",thinkingTaskArgs("splash", "", ""));
    }

    @Override
    public void onSplashAdTick(String s, long l) {

    }

    @Override
    public void onSplashAdShowed(String s) {
        log("onSplashAdShowed 开屏广告展示...");
        // A successful show only records analytics; the engine's SPLASH_IMPRESSION event comes
        // from onSplashAdDismissed.
        ThinkingManager.instance().sdkAdShowCountAds("kkad_splash_show");
        ThinkingManager.instance().logShowEventWithPageAds("ad","content","impression",thinkingTaskArgs("splash", "", ""));
    }

    @Override
    public void onSplashAdShowFailed(String s, String s1) {
        // A show failure gets the same cleanup and SPLASH_FAILED event as a load failure, so
        // listeners cannot tell the two apart by event name.
        log("onSplashAdShowed 开屏广告show失败..." + s1);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (splashContainer != null){
                splashContainer.removeAllViews();
            }
        });
        if (mAdsStateChangeListener != null){
            mAdsStateChangeListener.onAdsStateChange("SPLASH_FAILED",s1);
        }
        ThinkingManager.instance().logTaskEventWithPageAds("ad","content","result",false,thinkingTaskArgs("splash", s1, "1"));
        AdsCallbackCenter.sendMessageToEngine("SPLASH_FAILED");
    }

    @Override
    public void onSplashAdDismissed(String s) {
        // After dismissal the container is emptied so the splash no longer covers the activity.
        // SPLASH_IMPRESSION is signalled at this point, not when the ad was shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (splashContainer != null){
                splashContainer.removeAllViews();
            }
        });
        if (mAdsStateChangeListener != null){
            mAdsStateChangeListener.onAdsStateChange("SPLASH_IMPRESSION","");
        }
        AdsCallbackCenter.sendMessageToEngine("SPLASH_IMPRESSION");
        JSONObject param = new JSONObject();
        try {
            param.put("splash_im_times", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttributionRevenueResult(String data) {
        // Forwards the attribution revenue payload unchanged to AdsCallbackCenter.
        AdsCallbackCenter.sendAfRevenueResultData(data);
    }
}
