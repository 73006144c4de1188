/*
 * Describes one user in a followers list: a numeric pk, nullable text for names and picture, and
 * boolean flags.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class Follower(
    val pk: Long,
    val username: String?,
    val full_name: String?,
    val is_private: Boolean,
    val profile_pic_url: String?,
    val profile_pic_id: String?,
    val is_verified: Boolean,
    val latest_reel_media: Int,
    val has_anonymous_profile_picture: Boolean
)
