/*
 * Holds a reel's items as a ReelItem list that may be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class StoryReel(
    val items: List<ReelItem>?
)
