/*
 * Room entity storing one user's profile fields plus a time value.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by userId alone, so each user has at most one row.
 */
@Entity
data class NewFollowerTable(
    @PrimaryKey
    var userId: Long,
    var userName: String?,
    var userIcon: String?,
    var userFullName: String?,
    var isPrivate: Boolean,
    var time: Long,
    var isVerified: Boolean,
    var latestReelMedia: Int
)
