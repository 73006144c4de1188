/*
 * Wraps a post's caption text; text is nullable, so callers must handle null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaCaption(
    val text: String?
)
