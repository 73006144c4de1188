/*
 * Describes one reel media item; its image versions, video versions and viewers may each be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class ReelItem(
    val pk: Long,
    val image_versions2: ImageVersions2?,
    val media_type: Int,
    val video_duration: Double,
    val viewer_count: Int,
    val video_versions: List<StoryVideo>?,
    val viewers: List<User>?
)
