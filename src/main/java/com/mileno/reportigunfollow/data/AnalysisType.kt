/*
 * Gives each analysis a display label and a lock flag that defaults to false; the fourteen locked
 * entries are exactly the types convertVipStarter maps.
 */
package com.mileno.reportigunfollow.data

/**
 * Renaming a constant breaks the by-name lookup in convertVipStarter.
 */
enum class AnalysisType(val type: String, val isLock: Boolean = false) {

    NEW_FOLLOWERS("New followers"),
    LOST_FOLLOWERS("Lost followers", true),
    PROFILE_VIEWERS("Profile Viewers", true),
    WHO_BLOCK_ME("Who Block me", true),
    WHO_ADMIRES_ME("Who admire me", true),

    NOT_FOLLOW_ME_BACK("Not Follow Me back"),
    NOT_FOLLOW_BACK("I don’t follow back"),
    MUTUAL_FOLLOWING("Mutual Following"),
    STORY_VIEWER("Story Viewers"),
    STORY_INSIGHT("Story Insight"),

    /**
     * Entries from here on are not in the home array; ALL_VIEWERS onward form the story-viewer
     * array.
     */
    FOLLOWERS("Followers"),
    FOLLOWING("Following"),
    ALL_STORY("All story"),
    MOST_VIEWED_STORY("Most Viewed", true),
    LEAST_VIEWED_STORY("Least Viewed", true),
    ALL_VIEWERS("All Viewers", true),
    FOLLOWS_YOU("Follows you", true),
    YOU_FOLLOW("You Follow", true),
    NOT_FOLLOWING_YOU("Not Following you", true),
    YOU_DONT_FOLLOW("You don't  Follow", true),
    YOU_DONT_FOLLOW_BACK("you don't follow back", true),
    NOT_FOLLOWING_YOU_BACK("not following you back", true),
    YOU_FOLLOW_EACH("you follow each", true),
}
