/*
 * One user entry; @Keep keeps its snake_case property names unchanged through shrinking.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class Followinger(
    val pk: Long,
    val username: String?,
    val full_name: String?,
    val is_private: Boolean,
    val profile_pic_url: String?
)
