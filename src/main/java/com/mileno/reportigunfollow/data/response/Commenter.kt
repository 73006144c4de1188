/*
 * Describes one comment author: numeric pk, username, display name, profile picture URL and
 * account flags.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class Commenter(
    val full_name: String,
    val is_mentionable: Boolean,
    val is_private: Boolean,
    val is_verified: Boolean,
    val latest_besties_reel_media: Int,
    val latest_reel_media: Int,
    val pk: Long,
    val profile_pic_url: String,
    val username: String
)
