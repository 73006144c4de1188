/*
 * Holds one page of Follower entries; next_max_id, status and users may each be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class FollowersResp(
    val next_max_id: String?,
    val page_size: Int,
    val status: String?,
    val users: List<Follower>?
)
