/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The rewarded video is not ready (no fill) until a test calls setReadyForTest(true). A ready video
 * shows once, played to the end: the listener hears showed, started, ended, rewarded and closed,
 * and the video is no longer ready. Showing a video that is not ready reports a show failure.
 * Callbacks run on the main looper.
 */
package com.openmediation.sdk.video;

import android.os.Handler;
import android.os.Looper;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardedVideoAd {
    private static volatile RewardedVideoListener sListener;
    private static volatile boolean sReady;
    /**
     * Ext ids (passed on to server-side reward verification) by scene name.
     */
    private static final Map<String, String> sExtIds = new ConcurrentHashMap<>();

    private RewardedVideoAd() {
    }

    public static void setAdListener(RewardedVideoListener listener) {
        sListener = listener;
    }

    public static boolean isReady() {
        return sReady;
    }

    /**
     * For tests: makes a rewarded video available (or takes it away); the listener hears the change.
     */
    public static void setReadyForTest(boolean ready) {
        if (sReady == ready) {
            return;
        }
        sReady = ready;
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedVideoListener listener = sListener;
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(ready);
            }
        });
    }

    public static void setExtId(String sceneName, String extId) {
        if (sceneName != null && extId != null) {
            sExtIds.put(sceneName, extId);
        }
    }

    public static void showAd() {
        show(new Scene(""));
    }

    public static void showAd(String sceneName) {
        show(new Scene(sceneName));
    }

    private static void show(Scene scene) {
        boolean ready = sReady;
        sReady = false;
        // All five callbacks run back to back in one posted task, with none of the playback time a
        // real video takes between started and ended.
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedVideoListener listener = sListener;
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onRewardedVideoAdShowFailed(scene, new Error("rewarded video not ready"));
                return;
            }
            listener.onRewardedVideoAdShowed(scene);
            listener.onRewardedVideoAdStarted(scene);
            listener.onRewardedVideoAdEnded(scene);
            listener.onRewardedVideoAdRewarded(scene);
            listener.onRewardedVideoAdClosed(scene);
            listener.onRewardedVideoAvailabilityChanged(false);
        });
    }
}
