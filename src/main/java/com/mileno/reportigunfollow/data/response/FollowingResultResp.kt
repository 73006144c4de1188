/*
 * Pairs a FriendshipStatus with a previous_following flag and a non-null status string.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class FollowingResultResp(
    val friendship_status: FriendshipStatus,
    val previous_following: Boolean,
    val status: String
)
