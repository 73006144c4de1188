/*
 * Wraps one private SharedPreferences file for the ads module. Every access goes through
 * getSharedPreferences, which resolves the application context so that no Activity is held. The
 * named getters read the show caps and their channel tags as strings. getInt and putInt read and
 * write integers under keys the caller chooses.
 */
package com.priletec.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads module's own preferences, in the private file "ads_prefers". Every getter returns its
 * default and every setter does nothing when the context is null (callers pass a weakly held
 * Activity).
 */
public class AdsPrefers {
    private static final String PREFERS_FILE = "ads_prefers";

    /**
     * Show caps as text; "" means no cap.
     */
    private static final String KEY_INTER_COUNT = "intercount";
    private static final String KEY_REWARD_COUNT = "rewardcount";

    /**
     * The channel the stored show counts belong to.
     */
    private static final String KEY_INTER_CNL = "inter_cnl";
    private static final String KEY_REWARD_CNL = "reward_cnl";

    private static SharedPreferences getSharedPreferences(Context context) {
        if (context == null) {
            return null;
        }
        // Going through the application context returns the same file for any context of the app
        // and keeps no reference to the Activity.
        return context.getApplicationContext().getSharedPreferences(PREFERS_FILE, Context.MODE_PRIVATE);
    }

    public static String getStringByKey(Context context, String key) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return "";
        }
        // A missing key and a null context give the same default, so callers cannot tell the two
        // apart.
        return sp.getString(key, "");
    }

    public static int getInt(String key, int defValue, Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value, Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp != null) {
            // apply writes in the background: getInt sees the value at once, but it may reach disk
            // later, and a failed write is not reported.
            sp.edit().putInt(key, value).apply();
        }
    }

    public static String getIntercount(Context context) {
        return getStringByKey(context, KEY_INTER_COUNT);
    }

    public static String getRewardcount(Context context) {
        return getStringByKey(context, KEY_REWARD_COUNT);
    }

    public static String getInter_cnl(Context context) {
        return getStringByKey(context, KEY_INTER_CNL);
    }

    public static String getreward_cnl(Context context) {
        return getStringByKey(context, KEY_REWARD_CNL);
    }
}
