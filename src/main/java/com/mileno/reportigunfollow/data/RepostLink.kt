/*
 * Identifies a story to repost by media id, username and story id.
 */
package com.mileno.reportigunfollow.data

data class RepostLink(
    var mediaId: String? = "",
    var username: String? = "",
    var storyId: Long = 0L,
)
