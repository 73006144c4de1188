/*
 * Names each screen or placement that requests an ad, with the string reported to analytics. The
 * strings are not unique: FRIEND_STORY and FRIEND_STORY_BANNER both use "friendstory", and REPOST
 * and REPOST_BANNER both use "repost". Maps such as BannerAdLoader's are therefore keyed by the
 * constant, not the string.
 */
package com.mileno.reportigunfollow.ui.advertise

enum class AdvertiseSource(val source: String) {
    LOST_FOLLOWERS("lostfollower"),
    PROFILE_VIEWERS("profileviewers"),
    WHO_ADMIRES_ME("secretadmireer"),
    MOST_VIEWED_STORY("mystorymostviewed"),
    LEAST_VIEWED_STORY("mystoryleastviewed"),
    ALL_VIEWERS("storyallviewers"),
    FOLLOWS_YOU("storyfollowsyou"),
    YOU_FOLLOW("storyyoufollow"),
    NOT_FOLLOWING_YOU("storynotfollowingyou"),
    YOU_DONT_FOLLOW("storyyoudonotfollow"),
    YOU_DONT_FOLLOW_BACK("storyyoudonotfollowback"),
    NOT_FOLLOWING_YOU_BACK("storynotfollowingyouback"),
    YOU_FOLLOW_EACH("storyfolloweach"),
    REPOST("repost"),
    ANALYSIS_PROGRESS("analysisprogress"),
    BACK_TO_FOREGROUND("backtoforeground"),
    USER_STORY("userstory"),
    FRIEND_STORY("friendstory"),
    HOME_PAGE("homepage"),
    PERSONAL_HOME("personalhome"),

    MY_STORY_BANNER("mystory"),
    FRIEND_STORY_BANNER("friendstory"),
    REPOST_BANNER("repost"),
    USER_LIST("userlist");

}
