/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The placement scene an interstitial or rewarded video is shown in.
 */
package com.openmediation.sdk.utils.model;

public class Scene {
    private final String mName;

    public Scene(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "Scene{name='" + mName + "'}";
    }
}
