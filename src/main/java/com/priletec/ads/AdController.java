/*
 * Gives the app one place to initialise and show ads, and turns the ads manager's string states
 * into typed callbacks. The single instance registers itself with AdsManager in its constructor,
 * so the first instance() call is what connects the two. Listeners are plain fields that the app
 * can set or replace at any time, and onAdsStateChange reads whichever one is set when a state
 * arrives. Format listeners stay until replaced, while a show's VideoAdListener is stored only
 * when that show actually starts and is cleared on its close. A state whose listener is null, or
 * an unlisted string, is dropped.
 */
package com.priletec.ads;

import android.app.Activity;

/**
 * The app-facing entry to the ads module. It drives the shared AdsManager and turns its string
 * states (BaseAdsEvent.AdsStateChangeListener) into typed callbacks: one listener per ad format
 * for load, failure and click, and one VideoAdListener per show for open, close and completion.
 */
public class AdController implements BaseAdsEvent.AdsStateChangeListener {

    /**
     * Created lazily under the class lock in instance() and never released, so the instance and
     * the listeners it holds live for the whole process.
     */
    private static AdController instance = null;

    /**
     * Each format listener is replaced only by its setter and never cleared here; passing null
     * stops its callbacks.
     */
    private MediationListener mMediationListener;
    private BannerStateListener mBannerStateListener;
    private InterstitialStateListener mInterstitialStateListener;
    private RewardVideoStateStateListener mRewardVideoStateStateListener;

    /**
     * The listener of the interstitial or rewarded video being shown; each is dropped once its ad
     * closes, so a later show never reports to an earlier caller.
     */
    private VideoAdListener mInterstitialAdListener;
    private VideoAdListener mRewardVideoAdListener;

    private AdController() {
        // From this call on, AdsManager reports to this object, even before init is called.
        AdsManager.instance().setAdsStateChangeListener(this);
    }

    public static synchronized AdController instance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    /**
     * Starts the mediation SDK. The result arrives later through the listener: INIT_SUCCEED is
     * reported once per process, INIT_FAIL on every failed attempt.
     */
    public void init(Activity activity, MediationListener listener) {
        // The listener is stored before initAds, so a result reported during that call still finds
        // it; a later init replaces the listener for all later results.
        mMediationListener = listener;
        AdsManager.instance().initAds(activity);
    }

    public void setBannerStateListener(BannerStateListener listener) {
        mBannerStateListener = listener;
    }

    public void setInterstitialStateListener(InterstitialStateListener listener) {
        mInterstitialStateListener = listener;
    }

    public void setRewardVideoStateStateListener(RewardVideoStateStateListener listener) {
        mRewardVideoStateStateListener = listener;
    }

    /**
     * Ready and within the configured show cap (see BaseAdsEvent.hasRewardVideo(Activity)).
     */
    public boolean hasRewardVideo(Activity activity) {
        // Delegates to AdsManager; showRewardVideo repeats the same check itself before showing.
        return AdsManager.instance().hasRewardVideo(activity);
    }

    /**
     * Shows only an ad that hasInterstitial(Activity) reports ready and within its cap; otherwise
     * nothing happens and the listener is not called.
     */
    public void showInterstitial(Activity activity, String sceneName, VideoAdListener listener) {
        if (!AdsManager.instance().hasInterstitial(activity)) {
            AdsManager.instance().log("AdController showInterstitial: no interstitial ready");
            return;
        }
        // The listener is stored before the show call, so an INTERSTITIAL_OPEN reported during it
        // is delivered. A second show before the first closes replaces this listener, and only the
        // newer one hears the close.
        mInterstitialAdListener = listener;
        AdsManager.instance().showInterstitial(activity, sceneName);
    }

    /**
     * Same rule as showInterstitial. omComplete is called only when the user earned the reward,
     * right before onClose.
     */
    public void showRewardVideo(Activity activity, String sceneName, VideoAdListener listener) {
        if (!AdsManager.instance().hasRewardVideo(activity)) {
            AdsManager.instance().log("AdController showRewardVideo: no reward video ready");
            return;
        }
        // Stored before the show for the same reason as in showInterstitial.
        mRewardVideoAdListener = listener;
        AdsManager.instance().showRewardVideo(activity, sceneName);
    }

    @Override
    public void onAdsStateChange(String msg, String extra) {
        // States are matched exactly; any other spelling or case falls through to default and is
        // ignored.
        switch (msg) {
            case "INIT_SUCCEED":
                if (mMediationListener != null) mMediationListener.onInitSucceed();
                break;
            case "INIT_FAIL":
                // extra carries the failure text here and in the other FAILED states; all other
                // states ignore it.
                if (mMediationListener != null) mMediationListener.onFailed(extra);
                break;

            case "BANNER_LOADED":
                if (mBannerStateListener != null) mBannerStateListener.onLoaded();
                break;
            case "BANNER_FAILED":
                if (mBannerStateListener != null) mBannerStateListener.onFailed(extra);
                break;
            case "BANNER_CLICK":
                if (mBannerStateListener != null) mBannerStateListener.onClick();
                break;
            case "BANNER_IMPRESSION":
                if (mBannerStateListener != null) mBannerStateListener.onImpression();
                break;

            case "INTERSTITIAL_LOADED":
                if (mInterstitialStateListener != null) mInterstitialStateListener.onLoaded();
                break;
            case "INTERSTITIAL_FAILED":
                if (mInterstitialStateListener != null) mInterstitialStateListener.onFailed(extra);
                break;
            case "INTERSTITIAL_CLICK":
                if (mInterstitialStateListener != null) mInterstitialStateListener.onClick();
                break;
            case "INTERSTITIAL_OPEN":
                // OPEN goes to the per-show listener rather than the format listener, and leaves
                // that listener in place for the close.
                if (mInterstitialAdListener != null) mInterstitialAdListener.onOpen();
                break;
            case "INTERSTITIAL_CLOSE": {
                VideoAdListener listener = mInterstitialAdListener;
                // The field is cleared before onClose is called. A listener that starts another
                // show from onClose therefore stores its new listener, and nothing wipes it
                // afterwards.
                mInterstitialAdListener = null;
                if (listener != null) listener.onClose();
                break;
            }

            case "REWARD_LOADED":
                if (mRewardVideoStateStateListener != null) mRewardVideoStateStateListener.onLoaded();
                break;
            case "REWARD_FAILED":
                if (mRewardVideoStateStateListener != null) mRewardVideoStateStateListener.onFailed(extra);
                break;
            case "REWARD_CLICK":
                if (mRewardVideoStateStateListener != null) mRewardVideoStateStateListener.onClick();
                break;
            case "REWARD_OPEN":
                if (mRewardVideoAdListener != null) mRewardVideoAdListener.onOpen();
                break;
            case "REWARD_CLOSE": {
                VideoAdListener listener = mRewardVideoAdListener;
                mRewardVideoAdListener = null;
                if (listener != null) listener.onClose();
                break;
            }
            case "REWARD_COMPLETE": {
                // BaseAdsEvent sends REWARD_COMPLETE instead of REWARD_CLOSE when a rewarded ad
                // closes after its reward, so the close is reported here too.
                VideoAdListener listener = mRewardVideoAdListener;
                mRewardVideoAdListener = null;
                if (listener != null) {
                    // Whichever of REWARD_CLOSE and REWARD_COMPLETE arrives first clears the
                    // listener, so a later one for the same show calls nothing.
                    listener.omComplete();
                    listener.onClose();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * onFailed receives the extra text that came with INIT_FAIL.
     */
    public interface MediationListener {
        void onInitSucceed();

        void onFailed(String msg);
    }

    /**
     * onImpression belongs to banners only; no other format has an impression state here.
     */
    public interface BannerStateListener {
        void onLoaded();

        void onFailed(String msg);

        void onClick();

        void onImpression();
    }

    public interface InterstitialStateListener {
        void onLoaded();

        void onFailed(String msg);

        void onClick();
    }

    public interface RewardVideoStateStateListener {
        void onLoaded();

        void onFailed(String msg);

        void onClick();
    }

    /**
     * Serves both interstitial and rewarded shows; interstitials never get omComplete, since no
     * interstitial state leads to it.
     */
    public interface VideoAdListener {
        void onOpen();

        void onClose();

        void omComplete();
    }
}
