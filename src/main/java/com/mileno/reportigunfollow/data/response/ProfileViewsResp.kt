/*
 * One page of stories, split into new and old lists that may each be null, with is_last_page and
 * next_max_id.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class ProfileViewsResp(
    val is_last_page: Boolean,
    val new_stories: List<ProfileStory>?,
    val next_max_id: String,
    val old_stories: List<ProfileStory>?,
    val status: String,
    val subscription: Any
)
