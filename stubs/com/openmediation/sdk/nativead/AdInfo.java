/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * A loaded native ad. No native ad ever fills here, so none is made.
 */
package com.openmediation.sdk.nativead;

import android.view.View;

public class AdInfo {
    private final View mAdView;

    AdInfo(View adView) {
        mAdView = adView;
    }

    public View getAdView() {
        return mAdView;
    }
}
