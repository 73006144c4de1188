/*
 * Holds likers of a media item; the list defaults to null, not an empty list.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaLikers(
    val likers: List<Liker>? = null
)
