/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 */
package com.openmediation.sdk.splash;

public interface SplashAdListener {
    void onSplashAdLoad(String placementId);

    void onSplashAdFailed(String placementId, String error);

    void onSplashAdClicked(String placementId);

    void onSplashAdTick(String placementId, long millisUntilFinished);

    void onSplashAdShowed(String placementId);

    void onSplashAdShowFailed(String placementId, String error);

    void onSplashAdDismissed(String placementId);
}
