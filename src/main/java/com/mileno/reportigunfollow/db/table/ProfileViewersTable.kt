/*
 * Room entity with one row per userId, holding nullable name and icon fields.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProfileViewersTable(
    @PrimaryKey
    var userId: Long,
    var userName: String?,
    var userIcon: String?,
    var userFullName: String?,
    var isPrivate: Boolean
)
