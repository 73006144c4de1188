/*
 * Ad formats, each with the label passed to Analytics as the ad type.
 */
package com.mileno.reportigunfollow.ui.advertise

enum class AdvertiseType(val type: String) {
    REWARD("reward"),
    INTERSTITIAL("interstitial"),
    BANNER("banner");
}
