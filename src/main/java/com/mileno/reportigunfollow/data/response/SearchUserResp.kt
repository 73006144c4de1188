/*
 * Wraps a user search result with paging and status fields; the users list may be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class SearchUserResp(
    val has_more: Boolean,
    val num_results: Int,
    val rank_token: String,
    val status: String,
    val users: List<SearchUser>?
)
