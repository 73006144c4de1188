/*
 * One carousel item, holding its id and the image versions available for it.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class CarouselMedia(
    val id: String,
    val image_versions2: ImageVersions2,
)
