/*
 * Room entity holding one row per userId, with nullable profile fields and a private flag.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BlackerTable(
    @PrimaryKey
    var userId: Long,
    var userName: String?,
    var userFullName: String?,
    var userIcon: String?,
    var isPrivate: Boolean
)
