/*
 * Both flags are nullable, so an unknown state stays null instead of false.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class FriendshipStatus(
    val following: Boolean?,
    val is_private: Boolean?
)
