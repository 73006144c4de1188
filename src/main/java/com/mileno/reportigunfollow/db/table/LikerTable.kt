/*
 * Room entity keyed on ownerId, userId and mediaId together, so a user appears once per owner and
 * media item.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["ownerId", "userId", "mediaId"])
data class LikerTable(
    var ownerId: Long,
    var userId: Long,
    var mediaId: String,
    var userName : String?,
    var userFullName : String?,
    var userIcon : String?,
    var isPrivate : Boolean,
)
