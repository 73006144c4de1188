/*
 * Wraps a single emoji, given as its unicode string, from a response.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class QuickResponseEmoji(
    val unicode: String
)
