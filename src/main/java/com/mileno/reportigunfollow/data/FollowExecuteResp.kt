/*
 * Holds one follow attempt's outcome: target user, follow state, privacy, success.
 */
package com.mileno.reportigunfollow.data

data class FollowExecuteResp(
    val userId: Long,
    val isFollowing: Boolean,
    val isPrivate: Boolean,
    val successful:Boolean
)
