/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * Tells whether the activity is configured for a local (cached) splash; none is configured here.
 */
package com.openmediation.sdk.utils;

import android.app.Activity;

public final class KKSplashUtil {
    private KKSplashUtil() {
    }

    public static boolean isLocalSplash(Activity activity) {
        return false;
    }
}
