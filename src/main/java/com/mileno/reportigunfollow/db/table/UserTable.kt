/*
 * Defines a Room table row for a user: id, name and icon strings, cookie and CSRF token strings,
 * and follower, post, like and comment counters, all mutable with defaults.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class; userId is the only primary key,
 * so each row needs a distinct id.
 */
@Entity
data class UserTable(
    @PrimaryKey
    var userId: Long = 0,
    var userName: String? = "",
    var fullName : String? = "",
    var userIcon : String? = "",
    var userCookie: String = "",
    var userCsrftoken: String = "",
    var userFollowerNumber : Long = 0,
    var userFollowingNumber : Long = 0,
    var userNewFollowerNumber : Int = 0,
    var userTotalPostPhoto: Long = 0,
    var userTotalPost: Long = 0,
    var userTotalPostVideo: Long = 0,
    var userTotalLikePhoto: Long = 0,
    var userTotalLikeVideo: Long = 0,
    var userTotalComments: Long = 0,
    var userUnfollowerNumber: Long = 0,
    var userFirstLoginTime: Long = 0,
    var userBlockedMeCount: Int = 0,
    var userLostFollowers: Int = 0,
    var userNotFollowingMeBack: Int = 0,
    var userYouAreNotFollowingBack: Int = 0,
    var userMutualFollowersCount: Int = 0,
)
