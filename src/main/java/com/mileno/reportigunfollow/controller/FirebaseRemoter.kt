/*
 * Holds remote-config key names and flag getters; both setup methods have empty bodies, so calling
 * them in any order leaves every flag unchanged.
 */
package com.mileno.reportigunfollow.controller

object FirebaseRemoter {
    const val TAG = "FirebaseRemoter"
    const val KEY_AUDIT_STATE = "iOS_inspecial_testing"
    const val KEY_REPOST_COUNT = "andriod_repost_ad_count"
    const val KEY_NEWUSER_ADOPEN = "andriod_newuser_ad_open"
    const val KEY_REWARD_OPENED = "andriod_incentivei_ad_isopen"

    /**
     * Empty, so skipping this call changes nothing.
     */
    fun initialize() {
    }

    fun fetchAndActivate() {
    }

    // Remote config is not queried; fixed defaults are returned.
    val isAuditState: Boolean
        get() = false
    val repostRewardCount: Int
        get() = 0
    val isNewUserAdOpened: Boolean
        get() = true
    val isRewardOpened: Boolean
        get() = false
}
