/*
 * Room entity keyed by userId; no field has a default, so every value must be passed in.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FriendsTable(
    @PrimaryKey
    var userId : Long,
    var userName : String?,
    var userFullName : String?,
    var userIcon : String?,
    var isPrivate : Boolean,
)
