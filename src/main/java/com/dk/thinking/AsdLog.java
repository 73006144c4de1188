package com.dk.thinking;

import android.util.Log;

public class AsdLog {
    public static final String TAG = "ads";
    public static boolean debug = false;

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Every method drops output while debug is false, errors included. The two-argument tag forms
     * log under "ads:" plus the tag, e.g. "ads:net".
     */
    public static void LogD(String message) {
        if (!debug) return;
        Log.d(TAG, message);
    }

    public static void LogD(String tag, String message) {
        if (!debug) return;
        Log.d(TAG + ":" + tag, message);
    }

    public static void LogD(String message, Throwable e) {
        if (!debug) return;
        Log.d(TAG, message, e);
    }

    public static void LogE(String message) {
        if (!debug) return;
        Log.e(TAG, message);
    }

    public static void LogE(String tag, String message) {
        if (!debug) return;
        Log.e(TAG + ":" + tag, message);
    }

    public static void LogE(String message, Throwable e) {
        if (!debug) return;
        Log.e(TAG, message, e);
    }
}
