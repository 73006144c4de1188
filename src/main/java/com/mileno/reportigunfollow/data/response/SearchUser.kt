/*
 * Models one user entry in a search result, holding the profile, privacy, verification and story
 * fields plus a nested friendship status.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class SearchUser(
    val account_badges: List<Any>,
    val friendship_status: FriendshipStatus,
    val full_name: String,
    val has_anonymous_profile_picture: Boolean,
    val has_highlight_reels: Boolean,
    val has_opt_eligible_shop: Boolean,
    val is_private: Boolean,
    val is_verified: Boolean,
    val latest_reel_media: Int,
    val live_broadcast_id: Any,
    val pk: Long,
    val profile_pic_id: String,
    val profile_pic_url: String,
    val should_show_category: Boolean,
    val unseen_count: Int,
    val username: String
)
