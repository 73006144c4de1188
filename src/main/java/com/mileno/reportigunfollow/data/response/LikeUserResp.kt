/*
 * Wraps one nullable MediaLikers under the key media_info.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class LikeUserResp(
    val media_info: MediaLikers?
)
