/*
 * Static helpers for the ads module: manifest meta-data reads, a device id, the package name, and
 * number text that does not depend on the locale. They share no state, and each reads through a
 * Context or Activity the caller passes in. The boolean reader and getIMEI catch their own
 * failures and fall back to false or "". getPackageName has no guard: a null activity throws
 * NullPointerException.
 */
package com.priletec.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.dk.thinking.DeviceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Manifest and device helpers for the ads module.
 */
public class AppUtils {

    /**
     * Returns the String meta-data value, "" when there is no meta-data, and null when the key is
     * absent or not a String.
     */
    public static String readValueFromManifestToString(Context context, String key) {
        return DeviceUtil.readValueFromManifestToString(context, key);
    }

    /**
     * false when the key is absent, not a boolean, or cannot be read.
     */
    public static boolean readValueFromManifestForBool(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            // The application context's package manager is used, so an activity, a service or the
            // application itself all read the same app-level meta-data.
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm == null) {
                return false;
            }
            // Without GET_META_DATA, metaData comes back null. If the package is not found, the
            // call throws NameNotFoundException, which the catch below turns into false.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // getBoolean with a default also returns false when the key holds another type, so a
            // string "true" reads as false.
            return metaData != null && metaData.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The device id from DeviceUtil (ANDROID_ID from Android Q on, the IMEI before that when
     * READ_PHONE_STATE is granted); "" on any failure.
     */
    public static String getIMEI(Activity activity) {
        try {
            String id = DeviceUtil.getDeviceId();
            // A null id becomes "", so callers can concatenate or compare the result without a
            // null check.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    /**
     * Plain decimal text with up to 10 fraction digits and a dot separator whatever the locale,
     * so Double.parseDouble reads it back: 1.25E-5 gives "0.0000125", 2.0 gives "2".
     */
    public static String getDecimalFormat(double value) {
        // The pattern has no grouping, so 12345.5 gives "12345.5". Digits past the tenth fraction
        // digit are rounded with DecimalFormat's default HALF_EVEN mode.
        DecimalFormat format = new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(value);
    }
}
