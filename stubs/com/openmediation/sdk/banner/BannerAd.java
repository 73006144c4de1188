/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * A banner always loads, with a plain placeholder in place of an ad: a small coloured box with the
 * word "Ad". loadAd reports it on the main looper through onAdReady (a new view for each load);
 * once that view has been attached to a window the listener hears onAdShowed, and a tap on it
 * onAdClicked. An empty placement id fails the load. After destroy nothing more is reported.
 */
package com.openmediation.sdk.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BannerAd {
    private static final int WIDTH_DP = 320;
    private static final int HEIGHT_DP = 50;

    private final Activity mActivity;
    private final String mPlacementId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile BannerAdListener mListener;

    public BannerAd(Activity activity, String placementId, BannerAdListener listener) {
        mActivity = activity;
        mPlacementId = placementId;
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            BannerAdListener listener = mListener;
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(mPlacementId)) {
                listener.onAdFailed("empty placement id");
                return;
            }
            listener.onAdReady(createAdView());
        });
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private View createAdView() {
        TextView view = new TextView(mActivity);
        float density = mActivity.getResources().getDisplayMetrics().density;
        view.setMinWidth((int) (WIDTH_DP * density));
        view.setMinHeight((int) (HEIGHT_DP * density));
        view.setGravity(Gravity.CENTER);
        view.setText("Ad");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x5C, 0x6B, 0xC0));
        view.setOnClickListener(v -> {
            BannerAdListener listener = mListener;
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // One impression per loaded view, reported after the pass that attached it.
                v.removeOnAttachStateChangeListener(this);
                mHandler.post(() -> {
                    BannerAdListener listener = mListener;
                    if (listener != null) {
                        listener.onAdShowed();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
