/*
 * Request body holding a user id and a CSRF token; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.mileno.reportigunfollow.data.request

import androidx.annotation.Keep

@Keep
data class FollowSignBody(
    var user_id: String,
    var _csrftoken: String,
)
