/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * A native ad never fills: loadAd reports a failure on the main looper unless destroyed first.
 */
package com.openmediation.sdk.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile NativeAdListener mListener;

    public NativeAd(Activity activity, String placementId, NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            NativeAdListener listener = mListener;
            if (listener != null) {
                listener.onAdFailed("No Fill");
            }
        });
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
