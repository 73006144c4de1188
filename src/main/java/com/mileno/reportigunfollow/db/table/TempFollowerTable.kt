/*
 * Room entity holding one user profile row along with time and reel fields.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by userId alone, so each user has at most one row.
 */
@Entity
data class TempFollowerTable(
    @PrimaryKey var userId: Long,
    var userName: String?,
    var userIcon: String?,
    var userFullName: String?,
    var isPrivate: Boolean,
    var time: Long,
    var isVerified: Boolean,
    var latestReelMedia: Int
)
