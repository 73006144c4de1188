/*
 * Room entity storing story fields plus a viewer count, one row per userId and storyId pair.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "storyId"])
data class StoryTable(
    val userId: Long,
    val storyId: Long,
    val videoUrl: String?,
    val duration: Double,
    val imgUrl: String?,
    val viewerCount: Int,
)
