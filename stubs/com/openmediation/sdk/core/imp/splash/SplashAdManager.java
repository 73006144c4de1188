/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * Prepares the local splash of a placement; with no splash ever filling there is nothing to
 * prepare.
 */
package com.openmediation.sdk.core.imp.splash;

public final class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void initSplashAd(String placementId) {
    }
}
