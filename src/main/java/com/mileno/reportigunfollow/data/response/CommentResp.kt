/*
 * Holds one comment-listing response as immutable values: the comments themselves, paging flags
 * such as has_more_comments, the total count, and display and threading settings.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class CommentResp(
    val can_view_more_preview_comments: Boolean,
    val caption: Any,
    val caption_is_edited: Boolean,
    val comment_count: Int,
    val comment_filter_param: String,
    val comment_likes_enabled: Boolean,
    val comments: List<Comment>?=null,
    val display_realtime_typing_indicator: Boolean,
    val has_comment_spike: Boolean,
    val has_more_comments: Boolean,
    val has_more_headload_comments: Boolean,
    val initiate_at_top: Boolean,
    val insert_new_comment_to_top: Boolean,
    val media_header_display: String,
    val preview_comments: List<Any>,
    val quick_response_emojis: List<QuickResponseEmoji>,
    val scroll_behavior: Int,
    val status: String,
    val threading_enabled: Boolean
)
