/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The mediation data (network, instance, type, revenue, eCPM) of the ad last shown in each format.
 * No stand-in ad comes from a network, so the data stays empty.
 */
package com.openmediation.sdk.utils;

public final class AdScenesManager {
    private static final AdScenesManager INSTANCE = new AdScenesManager();

    private final AdSceneData mInterstitialData = new AdSceneData();
    private final AdSceneData mRewardData = new AdSceneData();
    private final AdSceneData mBannerData = new AdSceneData();

    private AdScenesManager() {
    }

    public static AdScenesManager instance() {
        return INSTANCE;
    }

    public AdSceneData getInterstitialData() {
        return mInterstitialData;
    }

    public AdSceneData getRewardData() {
        return mRewardData;
    }

    public AdSceneData getBannerData() {
        return mBannerData;
    }

    public static class AdSceneData {
        private final String mAdNetworkName = "";
        private final String mInstanceId = "";
        private final String mPlacementAdType = "";
        private final double mRevenue = 0;
        private final String mEcpm = "";

        public String getAdNetworkName() {
            return mAdNetworkName;
        }

        public String getInstanceId() {
            return mInstanceId;
        }

        public String getPlacementAdType() {
            return mPlacementAdType;
        }

        public double getRevenue() {
            return mRevenue;
        }

        public String getEcpm() {
            return mEcpm;
        }
    }
}
