/*
 * Reads the device's advertising id on the calling thread and turns every failure into an empty
 * string after logging it, so callers only ever need to test for "". The application context is
 * passed on instead of the given one.
 */
package com.dk.thinking;

import android.content.Context;

/**
 * Google advertising id lookup through Google Play services.
 */
public class AdvertisingIdClient {

    /**
     * Blocks while Play services answers, so it must not run on the main thread (there it fails
     * and returns ""). Returns "" whenever no id can be had: no Play services, no connection, a
     * null id, or any other error.
     */
    public static String getGoogleAdId(Context context) {
        if (context == null) {
            return "";
        }
        // Throwable rather than Exception is caught, so errors such as a missing Play services
        // class also end in "".
        try {
            com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String id = info == null ? null : info.getId();
            return id == null ? "" : id;
        } catch (Throwable e) {
            AsdLog.LogE("getGoogleAdId 异常 msg = " + e.getMessage());
            return "";
        }
    }
}
