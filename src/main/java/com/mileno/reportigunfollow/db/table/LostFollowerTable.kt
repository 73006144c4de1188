/*
 * Room entity with one row per userId; besides profile fields it stores a Long time, a verified
 * flag and an Int latestReelMedia.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LostFollowerTable(
    @PrimaryKey
    var userId: Long,
    var userName: String?,
    var userIcon: String?,
    var userFullName: String?,

    var isPrivate: Boolean,
    var time: Long,

    var isVerified: Boolean,
    var latestReelMedia: Int,


    )
