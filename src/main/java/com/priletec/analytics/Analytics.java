/*
 * Turns each ad impression's revenue into an AppsFlyer event and passes two kinds of result back
 * to the app through the interfaces at the end: the install's attribution network, and whether
 * each revenue event was sent. One lazily created instance holds both listeners, and the AppsFlyer
 * callbacks read them at the moment a result arrives. setAFNetworkListener registers the
 * conversion listener only once DeviceUtil has an application. A call made earlier only stores the
 * receiver, and registration waits for a later call.
 */
package com.priletec.analytics;

import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.dk.thinking.AsdLog;
import com.dk.thinking.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads module's link to AppsFlyer: ad revenue goes out as AppsFlyer events, and install
 * attribution and revenue send results come back through two listeners. AppsFlyer is not
 * initialised or started here; until the app does that with a dev key, the SDK drops the events
 * (the revenue listener then hears the SDK's error) and no conversion data arrives.
 */
public class Analytics {

    /**
     * Created by instance() under the class lock and never reset, so every caller shares the same
     * listeners.
     */
    private static Analytics instance = null;

    private AFNetworkListener mAFNetworkListener;
    private AFAttributionRevenueListener mAFAttributionRevenueListener;
    /**
     * Becomes true only when registration really happens, so a call made before an application
     * exists lets the next call try again.
     */
    private boolean mConversionListenerRegistered = false;

    /**
     * Forwards the install's attribution network: media_source for a non-organic install,
     * otherwise af_status ("Organic").
     */
    private final AppsFlyerConversionListener mConversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> data) {
            if (data == null) {
                return;
            }
            Object network = data.get("media_source");
            if (network == null) {
                network = data.get("af_status");
            }
            // The listener is copied into a local, so it cannot be replaced by null between the
            // check and the call.
            AFNetworkListener listener = mAFNetworkListener;
            if (network != null && listener != null) {
                listener.onAFResult(network.toString());
            }
        }

        @Override
        public void onConversionDataFail(String error) {
            AsdLog.LogE("AF conversion data failed: " + error);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> data) {
        }

        @Override
        public void onAttributionFailure(String error) {
            AsdLog.LogE("AF attribution failed: " + error);
        }
    };

    /**
     * Synchronized, so two threads making the first call cannot each create an instance and end up
     * with different listeners.
     */
    public static synchronized Analytics instance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * The conversion listener is handed to AppsFlyer once, on the first call with an application
     * available; later calls only replace the receiver.
     */
    public void setAFNetworkListener(AFNetworkListener listener) {
        mAFNetworkListener = listener;
        Context context = DeviceUtil.getApplication();
        if (!mConversionListenerRegistered && context != null) {
            mConversionListenerRegistered = true;
            AppsFlyerLib.getInstance().registerConversionListener(context, mConversionListener);
        }
    }

    public void setAFAttributionRevenueListener(AFAttributionRevenueListener listener) {
        mAFAttributionRevenueListener = listener;
    }

    /**
     * Logs one impression's revenue (USD, as the mediation SDK reports it) as an af_ad_view event.
     * The send result reaches the revenue listener as JSON: {"revenue":..,"result":"success"} or
     * {"revenue":..,"result":"error","code":..,"message":..}.
     */
    public void logAppsFlyerRevenue(final double revenue) {
        // With no application yet, the event is dropped before AppsFlyer sees it, and the revenue
        // listener hears nothing for it.
        Context context = DeviceUtil.getApplication();
        if (context == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        // The revenue goes in as a raw double. The callbacks capture the same final value, so the
        // result JSON reports the amount that was sent.
        values.put(AFInAppEventParameterName.REVENUE, revenue);
        values.put(AFInAppEventParameterName.CURRENCY, "USD");
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.AD_VIEW, values, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                notifyRevenueResult(revenue, "success", 0, null);
            }

            @Override
            public void onError(int code, String message) {
                notifyRevenueResult(revenue, "error", code, message);
            }
        });
    }

    private void notifyRevenueResult(double revenue, String result, int code, String message) {
        // Read once into a local for the same reason as in the conversion listener. With no
        // listener, no JSON is built.
        AFAttributionRevenueListener listener = mAFAttributionRevenueListener;
        if (listener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        // JSONObject.put throws for NaN or infinite doubles. The catch logs the error, and the
        // listener still gets whatever was put before the failure. A NaN revenue fails on the
        // first put, so the listener receives "{}".
        try {
            json.put("revenue", revenue);
            json.put("result", result);
            // code and message are added only for errors. put with a null value removes the key,
            // so an error that arrives without a message has no message field.
            if ("error".equals(result)) {
                json.put("code", code);
                json.put("message", message);
            }
        } catch (JSONException e) {
            AsdLog.LogE("AF revenue result: " + e.getMessage());
        }
        listener.onAttributionRevenueResult(json.toString());
    }

    public interface AFNetworkListener {
        void onAFResult(String network);
    }

    public interface AFAttributionRevenueListener {
        void onAttributionRevenueResult(String data);
    }
}
