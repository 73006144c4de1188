/*
 * Mutable post view with image and video URL lists and counts; unlike the response classes, it has
 * no @Keep.
 */
package com.mileno.reportigunfollow.data.response

data class MediaPostModel(
    var videoUrls: List<String>? = null,
    var imageUrls: List<String>? = null,
    var caption: String?,
    var likeCount: Int,
    var commentCount: Int,
    var user: User?
)
