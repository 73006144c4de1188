package com.dk.thinking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * All values live in the private file Thinking_user_property. Every getter returns "" (or 0) and
 * every setter does nothing when no application can be found.
 */
public class ThinkingPrefers {
    public static final String USER_PROPERTY_FILE = "Thinking_user_property";

    //thinkId
    public static final String THINK_USER_ID = "think_user_id";

    //埋点
    public static final String RE_YUN_SERVICE_EVENT_NAME = "service_event_name";
    public static final String RE_YUN_SERVICE_EVENT_VALUE = "service_event_value";
    public static final String TRACK_NETWORK = "TRACK_NETWORK";
    public static final String USER_IDFA = "USER_IDFA";
    public static final String APP_KEEP_ALIVE_DATE = "APP_KEEP_ALIVE_DATE";

    //channel
    public static final String RE_YUN_SPREAD_URL = "RE_YUN_SPREAD_URL";


    //OAID存储
    public static final String OAID_NETWORK = "KK_OAID_NETWORK";


    //google ADID
    public static final String GPS_ADID_NETWORK = "KK_GPS_ADID_NETWORK";


    //Google play GAID
    public static final String USER_GP_GAID = "KK_USER_GP_GAID";

    /**
     * Returns null when the application is unavailable; every caller checks this before use.
     */
    public static SharedPreferences getSharedPreferences() {
        if (DeviceUtil.getApplication() == null) {
            return null;
        }
        return DeviceUtil.getApplication().getApplicationContext().getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE);
    }

    //设置下 ThinkUserId
    public static void setThinkUserId(String userId) {
        if (getSharedPreferences() != null) {
            // apply() updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            getSharedPreferences().edit().putString(THINK_USER_ID, userId).apply();
        }
    }

    public static String getThinkUserId() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(THINK_USER_ID, "");
        }
        return "";
    }


    //用户信息数据
    public static void saveUserProperty(String key, String val) {
        if (getSharedPreferences() != null) {
            // The key comes from the caller and shares the file with the fixed keys above, so it
            // must not reuse one of them.
            getSharedPreferences().edit().putString(key, val).apply();
        }
    }

    public static String getUserProperty(String key) {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(key, "");
        }
        return "";
    }

    public static long getFirstInstallDate(String key) {
        if (getSharedPreferences() != null) {
            // 0 means no date was stored under this key.
            return getSharedPreferences().getLong(key, 0);
        }
        return 0;
    }

    public static void setFirstInstallDate(String key, long value) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putLong(key, value).apply();

        }
    }

    //事件埋点
    public static void setReYunEventName(String name) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(RE_YUN_SERVICE_EVENT_NAME, name).apply();
        }
    }

    public static String getReYunEventName() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(RE_YUN_SERVICE_EVENT_NAME, "");
        }
        return "";
    }

    public static void setReYunEventValue(String value) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(RE_YUN_SERVICE_EVENT_VALUE, value).apply();
        }
    }

    public static String getReYunEventValue() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(RE_YUN_SERVICE_EVENT_VALUE, "");
        }
        return "";
    }

    public static void setTrackNetwork(String trackNetwork) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(TRACK_NETWORK, trackNetwork).apply();
        }
    }

    public static String getTrackNetwork() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(TRACK_NETWORK, "");
        }
        return "";
    }

    public static void setUserIDFA(String idfa) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(USER_IDFA, idfa).apply();
        }
    }

    public static String getUserIDFA() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(USER_IDFA, "");
        }
        return "";
    }


    //渠道信息
    public static void setReYunSpreadUrl(String spreadUrl) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(RE_YUN_SPREAD_URL, spreadUrl).apply();
        }
    }

    public static String getReYunSpreadUrl() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(RE_YUN_SPREAD_URL, "");
        }
        return "";
    }

    //OAID
    public static void setUserOAID(String oaid) {
        // Empty values are ignored, so a stored OAID is never wiped by an empty one.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(OAID_NETWORK, oaid).apply();
        }
    }

    public static String getUserOAID() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(OAID_NETWORK, "");
        }
        return "";
    }

    //ADID
    public static void setGpsAdId(String gpsAdId) {
        // Empty ids are ignored. DeviceUtil.init relies on the saved id surviving when the lookup
        // returns empty.
        if (TextUtils.isEmpty(gpsAdId)) {
            return;
        }
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(GPS_ADID_NETWORK, gpsAdId).apply();
        }
    }

    public static String getGpsAdId() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(GPS_ADID_NETWORK, "");
        }
        return "";
    }

    //GAID
    public static void setUserGAID(String gaid) {
        // Unlike the OAID and ad id setters, this stores empty values too. A null value removes
        // the key, so the getter then returns "".
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putString(USER_GP_GAID, gaid).apply();
        }
    }

    public static String getUserGAID() {
        if (getSharedPreferences() != null) {
            return getSharedPreferences().getString(USER_GP_GAID, "");
        }
        return "";
    }

    //APP 存活时间
    public static void setUserKeepAliveDate(String str) {
            if (getSharedPreferences() != null) {
                getSharedPreferences().edit().putString(APP_KEEP_ALIVE_DATE, str).apply();
        }
    }

    public static String getUserKeepAliveDate() {
        if (getSharedPreferences() != null) {
            // Holds a yyyy-MM-dd day written by DeviceUtil.isSameDay; empty means no day has been
            // recorded yet.
            return getSharedPreferences().getString(APP_KEEP_ALIVE_DATE, "");
        }
        return "";
    }
}
