/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * init reports success on the main looper for any configuration with an app key, an error without
 * one. Before a success it plays the ad server's part: it saves the app's placement ids (banner,
 * splash, native; named after the app key) in the SDK's settings, where the app reads them after
 * init. Impression listeners are kept, but no impression ever happens.
 */
package com.openmediation.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.openmediation.sdk.core.OmManager;
import com.openmediation.sdk.utils.AdsPrefersUtils;
import com.openmediation.sdk.utils.error.Error;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OmAds {
    private static final List<ImpressionDataListener> sImpressionDataListeners = new CopyOnWriteArrayList<>();
    private static volatile boolean sLogEnable;

    private OmAds() {
    }

    public static void init(Activity activity, InitConfiguration configuration, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(configuration.getAppKey())) {
                if (callback != null) {
                    callback.onError(new Error("init failed: empty app key"));
                }
                return;
            }
            String appKey = configuration.getAppKey();
            AdsPrefersUtils.setParam(activity, "om_banner_id", appKey + "-banner");
            AdsPrefersUtils.setParam(activity, "key_splash_id", appKey + "-splash");
            AdsPrefersUtils.setParam(activity, "key_native_id", appKey + "-native");
            OmManager.getInstance().setInit(true);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public static boolean isInit() {
        return OmManager.getInstance().isInit();
    }

    /**
     * The flag is only stored here and nothing reads it, so no log output follows; in the
     * OpenMediation SDK this call turns the SDK's own logging on or off.
     */
    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null && !sImpressionDataListeners.contains(listener)) {
            sImpressionDataListeners.add(listener);
        }
    }
}
