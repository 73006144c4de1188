/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The settings OmAds.init is given.
 */
package com.openmediation.sdk;

public class InitConfiguration {
    private final String mAppKey;
    private final boolean mLogEnable;
    private final String mChannel;

    private InitConfiguration(Builder builder) {
        mAppKey = builder.mAppKey;
        mLogEnable = builder.mLogEnable;
        mChannel = builder.mChannel;
    }

    String getAppKey() {
        return mAppKey;
    }

    public static class Builder {
        private String mAppKey;
        private boolean mLogEnable;
        private String mChannel;

        public Builder appKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder logEnable(boolean logEnable) {
            mLogEnable = logEnable;
            return this;
        }

        public Builder channel(String channel) {
            mChannel = channel;
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(this);
        }
    }
}
