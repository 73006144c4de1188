/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * Revenue data of one ad impression, as JSON text. No stand-in ad comes from a network, so none is
 * ever reported.
 */
package com.openmediation.sdk;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject mData;

    ImpressionData(JSONObject data) {
        mData = data;
    }

    @Override
    public String toString() {
        return mData.toString();
    }
}
