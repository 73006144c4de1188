/*
 * Room entity storing a media item's type, counts and URL.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

/**
 * Composite key, so there is one row per ownerId and mediaId pair.
 */
@Entity(primaryKeys = ["ownerId", "mediaId"])
data class MediaTable(
    var ownerId: Long,//user id
    var mediaId: String,//media id
    var mediaType: Int,
    var likeCount: Int,
    var viewCount: Int,
    var commentCount: Int,
    var mediaUrl: String
)
