/*
 * Pairs a non-null user with a status string from a user response.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class UserResp(
    val user: User,
    val status: String
)
