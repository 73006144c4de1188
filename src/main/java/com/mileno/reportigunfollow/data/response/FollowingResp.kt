/*
 * Holds a page of Followinger entries like FollowersResp, adding big_list, but status here can
 * never be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class FollowingResp(
    val next_max_id: String?,
    val big_list: Boolean,
    val page_size: Int,
    val status: String,
    val users: List<Followinger>?
)
