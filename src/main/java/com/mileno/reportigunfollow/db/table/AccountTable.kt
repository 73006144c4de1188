/*
 * Room entity for an account keyed by userId, with its cookie, names, icon and VIP flag.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AccountTable(
    @PrimaryKey
    var userId: Long,
    var cookie: String? = "",
    var userName: String? = "",
    var fullName: String? = "",
    var userIcon: String? = " ",
    var isVip: Boolean = false
)
