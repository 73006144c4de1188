/*
 * Wraps the candidate list, which may itself be null.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class ImageVersions2(
    val candidates: List<Candidate>?
)
