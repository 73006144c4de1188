/*
 * Keeps the time of the most recent ACTION_TIME_TICK in one static field, which any code can read
 * through getLastTickTime.
 */
package com.priletec.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by BaseAdsEvent.initAds for ACTION_TIME_TICK (once a minute). It only records when
 * the last tick arrived; it sends nothing.
 */
public class TimeTickReceiver extends BroadcastReceiver {

    /**
     * The field is static, so every registered instance updates one shared value. It is volatile,
     * so a thread that reads it sees the latest write from onReceive.
     */
    private static volatile long sLastTickTime = 0L;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            sLastTickTime = System.currentTimeMillis();
        }
    }

    /**
     * Wall-clock millis of the last tick received by any instance; 0 before the first.
     */
    public static long getLastTickTime() {
        return sLastTickTime;
    }
}
