/*
 * Enumerates VIP entry points, each pairing a source string with a reward flag.
 */
package com.mileno.reportigunfollow.data

/**
 * isRewardEnable defaults to true; only START_ANALYSIS, WHO_BLOCK_ME, AND_COUNT, SETTING_VIP and
 * ENGAGEMENT_RATE pass false.
 */
enum class VipStarter(val source: String,val isRewardEnable:Boolean = true) {
    START_ANALYSIS("startanalysis",false),
    LOST_FOLLOWERS("lostfollower"),
    PROFILE_VIEWERS("profileviewer"),
    WHO_BLOCK_ME("whoblockme",false),
    WHO_ADMIRES_ME("whoadmiresme"),
    AND_COUNT("addaccount",false),
    SETTING_VIP("settingvip",false),
    MOST_VIEWED_STORY("mostviewstory"),
    LEAST_VIEWED_STORY("leastviewstory"),
    ENGAGEMENT_RATE("engagementrate",false),
    /**
     * From here every source starts with "story", except REPOST's.
     */
    ALL_VIEWERS("storyallviewers"),
    FOLLOWS_YOU("storyfollowsyou"),
    YOU_FOLLOW("storyyoufollow"),
    NOT_FOLLOWING_YOU("storynotfollowingyou"),
    YOU_DONT_FOLLOW("storyyoudonotfollow"),
    YOU_DONT_FOLLOW_BACK("storyyoudontfollowback"),
    NOT_FOLLOWING_YOU_BACK("storynotfollowingyouback"),
    YOU_FOLLOW_EACH("storyyoufolloweach"),
    REPOST("repost"),
}
