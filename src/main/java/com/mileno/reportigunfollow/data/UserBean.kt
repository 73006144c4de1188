/*
 * User record; @Keep guards it from code shrinking, and @Ignore marks isFollowing for Room to
 * skip.
 */
package com.mileno.reportigunfollow.data

import androidx.annotation.Keep
import androidx.room.Ignore

@Keep
data class UserBean @JvmOverloads constructor(var userId: Long, var userName: String?, var userIcon: String?, var userFullName: String?, var isPrivate: Boolean, @Ignore var isFollowing:Boolean = false)
