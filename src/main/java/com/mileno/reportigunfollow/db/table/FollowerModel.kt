package com.mileno.reportigunfollow.db.table

/**
 * Not a Room entity. With the defaults it can be built with no arguments, and then userId is 0.
 */
data class FollowerModel(
    var userId: Long = 0L,
    var userName: String? = "",
    var userIcon: String? = "",
    var userFullName: String? = "",
    var isPrivate: Boolean = false,
    var time: Long = 0L,
    var isVerified: Boolean = false,
    var latestReelMedia: Int = 0
)
