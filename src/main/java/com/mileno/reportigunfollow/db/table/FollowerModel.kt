/*
 * Holds one follower's profile data and converts it into four follower table types by copying its
 * eight fields. Each single-item mapper passes the fields positionally, so they bind by order to
 * the target constructor's parameters. The list mappers apply the matching single mapper to every
 * element, keeping order and returning an empty list for empty input.
 */
package com.mileno.reportigunfollow.db.table

/**
 * With no arguments this yields userId 0, empty name, icon and full name, false flags, and zero
 * time and reel count.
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

fun FollowerModel.toAllFollowerTable(): AllFollowerTable {
    return AllFollowerTable(
        userId,
        userName,
        userIcon,
        userFullName,
        isPrivate,
        time,
        isVerified,
        latestReelMedia
    )
}

fun FollowerModel.toTempFollowerTable(): TempFollowerTable {
    return TempFollowerTable(
        userId,
        userName,
        userIcon,
        userFullName,
        isPrivate,
        time,
        isVerified,
        latestReelMedia
    )
}

fun FollowerModel.toNewFollowerTable(): NewFollowerTable {
    return NewFollowerTable(
        userId,
        userName,
        userIcon,
        userFullName,
        isPrivate,
        time,
        isVerified,
        latestReelMedia
    )
}

fun FollowerModel.toLostFollowerTable(): LostFollowerTable {
    return LostFollowerTable(
        userId,
        userName,
        userIcon,
        userFullName,
        isPrivate,
        time,
        isVerified,
        latestReelMedia
    )
}

fun List<FollowerModel>.toAllFollowerTableList(): List<AllFollowerTable> {
    return this.map {
        it.toAllFollowerTable()
    }
}

fun List<FollowerModel>.toTempFollowerTableList(): List<TempFollowerTable> {
    return this.map {
        it.toTempFollowerTable()
    }
}

fun List<FollowerModel>.toNewFollowerTableList(): List<NewFollowerTable> {
    return this.map {
        it.toNewFollowerTable()
    }
}

fun List<FollowerModel>.toLostFollowerTableList(): List<LostFollowerTable> {
    return this.map {
        it.toLostFollowerTable()
    }
}
