/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * Keeps the size of native ad views as ratios of the screen.
 */
package com.openmediation.sdk.nativead;

public final class NativeAdHelper {
    private static final NativeAdHelper INSTANCE = new NativeAdHelper();

    private volatile float mWidthRatio;
    private volatile float mHeightRatio;

    private NativeAdHelper() {
    }

    public static NativeAdHelper instance() {
        return INSTANCE;
    }

    public void setWidthRatio(float widthRatio) {
        mWidthRatio = widthRatio;
    }

    public void setHeightRatio(float heightRatio) {
        mHeightRatio = heightRatio;
    }
}
