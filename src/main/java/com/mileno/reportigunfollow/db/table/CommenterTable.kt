/*
 * Room entity for commenter rows; its four-column key lets one userId repeat on the same mediaId
 * and ownerId when createdAt differs.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["ownerId", "userId", "mediaId", "createdAt"])
data class CommenterTable(
    var ownerId: Long,
    var userId: Long,
    var mediaId: String,
    var userName: String,
    var userIcon: String,
    var userFullName: String,
    var isPrivate: Boolean,
    var createdAt: Long
)
