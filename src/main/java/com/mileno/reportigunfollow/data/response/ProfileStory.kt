/*
 * One story entry from a response, with its args, pk and two type codes.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class ProfileStory(
    val args: StoryArgs,
    val pk: String,
    val story_type: Int,
    val type: Int
)
