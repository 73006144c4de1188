/*
 * Immutable record of one user who liked a media item; MediaLikers holds a list of these.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class Liker(
    val full_name: String,
    val is_private: Boolean,
    val is_verified: Boolean,
    val pk: Long,
    val profile_pic_url: String,
    val username: String
)
