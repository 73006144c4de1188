/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The interstitial is not ready (no fill) until a test calls setReadyForTest(true). A ready ad shows
 * once: the listener hears showed then closed, and the ad is no longer ready. Showing an ad that is
 * not ready reports a show failure. Callbacks run on the main looper.
 */
package com.openmediation.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public final class InterstitialAd {
    private static volatile InterstitialAdListener sListener;
    private static volatile boolean sReady;

    private InterstitialAd() {
    }

    public static void setAdListener(InterstitialAdListener listener) {
        sListener = listener;
    }

    public static boolean isReady() {
        return sReady;
    }

    /**
     * For tests: makes an interstitial available (or takes it away); the listener hears the change.
     */
    public static void setReadyForTest(boolean ready) {
        if (sReady == ready) {
            return;
        }
        sReady = ready;
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener listener = sListener;
            if (listener != null) {
                listener.onInterstitialAdAvailabilityChanged(ready);
            }
        });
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
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener listener = sListener;
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onInterstitialAdShowFailed(scene, new Error("interstitial not ready"));
                return;
            }
            listener.onInterstitialAdShowed(scene);
            listener.onInterstitialAdClosed(scene);
            listener.onInterstitialAdAvailabilityChanged(false);
        });
    }
}
