/*
 * Holds a story response whose reel may be null or missing.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class StoryResp(
    val reel: StoryReel?,
)
