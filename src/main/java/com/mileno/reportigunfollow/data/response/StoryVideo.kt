/*
 * Holds one story video URL, which may be null when absent.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class StoryVideo(
    val url: String?
)
