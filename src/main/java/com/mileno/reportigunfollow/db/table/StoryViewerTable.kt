/*
 * Room entity recording which users viewed which story.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

/**
 * The composite key allows one row per user per story.
 */
@Entity(primaryKeys = ["userId", "storyId"])
data class StoryViewerTable(
    val userId: Long,
    val storyId: Long,
    var userName: String?,
    var userIcon: String?,
    var userFullName: String?,
    var isPrivate: Boolean
)
