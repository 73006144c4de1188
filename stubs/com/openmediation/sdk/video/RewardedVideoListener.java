/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 */
package com.openmediation.sdk.video;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public interface RewardedVideoListener {
    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdShowed(Scene scene);

    void onRewardedVideoAdShowFailed(Scene scene, Error error);

    /**
     * Nothing in this stub ever calls this, as no ad is shown to tap.
     */
    void onRewardedVideoAdClicked(Scene scene);

    void onRewardedVideoAdClosed(Scene scene);

    void onRewardedVideoAdStarted(Scene scene);

    void onRewardedVideoAdEnded(Scene scene);

    void onRewardedVideoAdRewarded(Scene scene);
}
