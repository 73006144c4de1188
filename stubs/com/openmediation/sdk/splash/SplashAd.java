/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * A splash never fills: loadAd reports a load failure and showAd a show failure, on the main
 * looper, to the listener set for that placement.
 */
package com.openmediation.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashAd {
    private static final Map<String, SplashAdListener> sListeners = new ConcurrentHashMap<>();
    private static final Map<String, Long> sLoadTimeouts = new ConcurrentHashMap<>();

    private SplashAd() {
    }

    public static void setSplashAdListener(String placementId, SplashAdListener listener) {
        if (listener == null) {
            sListeners.remove(placementId);
        } else {
            sListeners.put(placementId, listener);
        }
    }

    /**
     * The timeout is stored but never read, because loadAd here always fails at once; in the SDK
     * it limits how long a splash load may run before it fails.
     */
    public static void setLoadTimeout(String placementId, long timeout) {
        sLoadTimeouts.put(placementId, timeout);
    }

    public static void loadAd(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener listener = sListeners.get(placementId);
            if (listener != null) {
                listener.onSplashAdFailed(placementId, "No Fill");
            }
        });
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void showAd(Activity activity, String placementId, ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener listener = sListeners.get(placementId);
            if (listener != null) {
                listener.onSplashAdShowFailed(placementId, "splash ad not ready");
            }
        });
    }
}
