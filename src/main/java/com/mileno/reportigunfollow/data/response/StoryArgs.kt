/*
 * Holds the arguments of one story entry: profile id, name and image, display text, actions,
 * destination, click state and a fractional timestamp.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class StoryArgs(
    val actions: List<String>,
    val af_candidate_id: Int,
    val clicked: Boolean,
    val destination: String,
    val latest_reel_media: Int,
    val profile_id: Long,
    val profile_image: String,
    val profile_name: String,
    val text: String,
    val timestamp: Double,
    val tuuid: String
)
