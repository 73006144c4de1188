/*
 * Describes one post: caption, image, carousel and video fields are each nullable, while the
 * counts and user are required.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaPostItem(
    val caption: MediaCaption?,
    val media_type: Int,
    val image_versions2: ImageVersions2?,
    val carousel_media: List<CarouselMedia>?,
    val video_versions: List<StoryVideo>?,
    val comment_count: Int,
    val like_count: Int,
    val user: User
)
