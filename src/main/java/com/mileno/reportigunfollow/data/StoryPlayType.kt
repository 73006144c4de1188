/*
 * Three story playback kinds: friend story, user story or repost story.
 */
package com.mileno.reportigunfollow.data

enum class StoryPlayType {
    FRIEND_STORY,USER_STORY,REPOST_STORY
}
