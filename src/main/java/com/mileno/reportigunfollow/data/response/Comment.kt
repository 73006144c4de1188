/*
 * Immutable value holder for one comment record: its counts, two Long timestamps, status flags,
 * text, and its author as a nested Commenter alongside the separate user_id; the equality, copy
 * and toString come from the data class.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

@Keep
data class Comment(
    val bit_flags: Int,
    val child_comment_count: Int,
    val comment_like_count: Int,
    val content_type: String,
    val created_at: Long,
    val created_at_utc: Long,
    val did_report_as_spam: Boolean,
    val has_liked_comment: Boolean,
    val has_translation: Boolean,
    val inline_composer_display_condition: String,
    val is_covered: Boolean,
    val other_preview_users: List<Any>,
    val pk: Long,
    val preview_child_comments: List<Any>,
    val private_reply_status: Int,
    val restricted_status: Int,
    val share_enabled: Boolean,
    val status: String,
    val text: String,
    val type: Int,
    val user: Commenter,
    val user_id: Long
)
