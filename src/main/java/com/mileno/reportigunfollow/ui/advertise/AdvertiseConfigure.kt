/*
 * Mutable ad settings with defaults: rewards enabled, three repost rewards, story click counts of
 * two.
 */
package com.mileno.reportigunfollow.ui.advertise

data class AdvertiseConfigure(
    var isNewerShowReward: Boolean = true,
    var repostRewardCount: Int = 3,
    var isRewardEnable: Boolean = true,
    var accountStoryClickCount: Int = 2,
    var friendStoryClickCount: Int = 2,
)
