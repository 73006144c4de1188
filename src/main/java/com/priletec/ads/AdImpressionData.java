/*
 * Holds one mutable record of impression details for each of six ad formats. Each record is
 * created once with the object, and its getter always returns that same instance. Callers
 * therefore update a record in place through its setters, and later readers see the latest values.
 */
package com.priletec.ads;

/**
 * The last impression details per ad format, cached from the mediation impression callback and
 * read back when an impression value report is built. Every field starts as "".
 */
public class AdImpressionData {

    private final Data mInterstitialData = new Data();
    private final Data mRewardData = new Data();
    private final Data mBannerData = new Data();
    private final Data mSplashData = new Data();
    private final Data mNativeData = new Data();
    private final Data mIntersPageData = new Data();

    /**
     * Returns the live record, not a copy; setting a value on it changes what every later reader
     * sees.
     */
    public Data getInterstitialData() {
        return mInterstitialData;
    }

    public Data getRewardData() {
        return mRewardData;
    }

    public Data getBannerData() {
        return mBannerData;
    }

    public Data getSplashData() {
        return mSplashData;
    }

    public Data getNativeData() {
        return mNativeData;
    }

    public Data getIntersPageData() {
        return mIntersPageData;
    }

    public static class Data {
        private String mInstanceName = "";
        private String mPlacementId = "";
        private String mLifeTimeValue = "";
        private String mSceneName = "";

        public String getInstanceName() {
            return mInstanceName;
        }

        /**
         * Setters store whatever they are given, null included.
         */
        public void setInstanceName(String instanceName) {
            mInstanceName = instanceName;
        }

        public String getPlacementId() {
            return mPlacementId;
        }

        public void setPlacementId(String placementId) {
            mPlacementId = placementId;
        }

        /**
         * Kept as the text the SDK reported; the report parses it as a double.
         */
        public String getLifeTimeValue() {
            return mLifeTimeValue;
        }

        /**
         * Stored without any check; whether the text parses is left to the code that reads it.
         */
        public void setLifeTimeValue(String lifeTimeValue) {
            mLifeTimeValue = lifeTimeValue;
        }

        public String getSceneName() {
            return mSceneName;
        }

        public void setSceneName(String sceneName) {
            mSceneName = sceneName;
        }
    }
}
