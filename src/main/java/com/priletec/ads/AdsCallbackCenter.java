/*
 * Keeps the latest value of each engine-bound message in its own static volatile field. Each send
 * overwrites the previous value. Each getter returns whatever was sent last, or null before the
 * first send.
 */
package com.priletec.ads;

/**
 * The bridge to a game engine. This app embeds no engine, so each message is only kept as the
 * last one of its kind, to be read back with the getters.
 */
public class AdsCallbackCenter {

    /**
     * volatile makes a value sent on one thread visible to a getter on another; nothing is queued,
     * so two sends between reads lose the first value.
     */
    private static volatile String sLastMessage;
    private static volatile String sGoogleId;
    private static volatile String sAdImpressionData;
    private static volatile String sAfRevenueResultData;

    /**
     * Ad state names such as "INIT_SUCCEED" or "REWARD_COMPLETE".
     */
    public static void sendMessageToEngine(String msg) {
        sLastMessage = msg;
    }

    public static void sendGoogleId(String googleId) {
        sGoogleId = googleId;
    }

    /**
     * JSON text with adtype, networkName, instanceID, ecpm and optionally scenes.
     */
    public static void sendAdImpressionData(String data) {
        sAdImpressionData = data;
    }

    public static void sendAfRevenueResultData(String data) {
        sAfRevenueResultData = data;
    }

    public static String getLastMessage() {
        return sLastMessage;
    }

    public static String getGoogleId() {
        return sGoogleId;
    }

    public static String getAdImpressionData() {
        return sAdImpressionData;
    }

    public static String getAfRevenueResultData() {
        return sAfRevenueResultData;
    }
}
