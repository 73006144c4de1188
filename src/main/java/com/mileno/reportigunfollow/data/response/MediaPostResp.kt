/*
 * Wraps a nullable list of MediaPostItem posts, so callers must handle null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaPostResp(
    val items: List<MediaPostItem>?
)
