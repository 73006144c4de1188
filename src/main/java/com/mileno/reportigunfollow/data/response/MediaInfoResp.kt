/*
 * Holds one page of media items with paging flags; next_max_id is nullable.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaInfoResp(
    val next_max_id: String?,
    val auto_load_more_enabled: Boolean,
    val items: List<MediaItem>,
    val more_available: Boolean,
    val num_results: Int,
    val status: String
)
