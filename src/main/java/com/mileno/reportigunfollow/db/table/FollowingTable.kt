/*
 * Room entity with one row per userId; every field has a default, so it can be built with no
 * arguments.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FollowingTable(
    @PrimaryKey
    var userId : Long = 0,
    var userName : String? = "",
    var userFullName : String? = "",
    var userIcon : String?="",
    var isPrivate : Boolean = false,
)
