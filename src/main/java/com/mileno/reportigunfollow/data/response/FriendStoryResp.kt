package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

/**
 * Reels keyed by the user id they belong to, as a string.
 */
@Keep
data class FriendStoryResp(
    val reels: Map<String, StoryReel>?
)
