/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * Holds whether the SDK is initialised (set by OmAds.init).
 */
package com.openmediation.sdk.core;

public final class OmManager {
    private static final OmManager INSTANCE = new OmManager();

    private volatile boolean mInit;

    private OmManager() {
    }

    public static OmManager getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return mInit;
    }

    public void setInit(boolean init) {
        mInit = init;
    }
}
