/*
 * Room entity with one row per userId; StoryDao intersects and subtracts these ids against
 * FollowingTable to classify viewers.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AllFollowerTable(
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
