/*
 * A server reply with a status, an optional message and whether login is required.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class ApiResponse(
    val message: String?,
    val status: String,
    val require_login: Boolean,
)
