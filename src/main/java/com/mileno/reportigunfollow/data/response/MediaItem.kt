/*
 * Immutable value holding one media item: counts, flags, identifiers and pixel dimensions, plus
 * optional image versions and carousel children. Only carousel_media and image_versions2 are
 * nullable, so every other field is expected to be present; likers, preview_comments and
 * top_likers are lists of Any, so their elements carry no type.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class MediaItem(
    val comment_count: Int,
    val has_liked: Boolean,
    val has_more_comments: Boolean,
    val has_shared_to_fb: Int,
    val hide_view_all_comment_entrypoint: Boolean,
    val id: String,
    val carousel_media_count: Int,
    val carousel_media: List<CarouselMedia>?,
    val image_versions2: ImageVersions2?,
    val inline_composer_display_condition: String,
    val integrity_review_decision: String,
    val is_artist_pick: Boolean,
    val is_in_profile_grid: Boolean,
    val is_organic_product_tagging_eligible: Boolean,
    val is_paid_partnership: Boolean,
    val is_unified_video: Boolean,
    val is_visual_reply_commenter_notice_enabled: Boolean,
    val like_and_view_counts_disabled: Boolean,
    val like_count: Int,
    val likers: List<Any>,
    val max_num_visible_preview_comments: Int,
    val media_type: Int,
    val organic_tracking_token: String,
    val original_height: Int,
    val original_media_has_visual_reply_media: Boolean,
    val original_width: Int,
    val photo_of_you: Boolean,
    val pk: Long,
    val preview_comments: List<Any>,
    val product_type: String,
    val profile_grid_control_enabled: Boolean,
    val should_request_ads: Boolean,
    val taken_at: Int,
    val top_likers: List<Any>
)
