/*
 * Plain data holder for story fields; without @Entity, Room creates no table for it.
 */
package com.mileno.reportigunfollow.db.table

data class StoryModel(
    val userId: Long,
    val storyId: Long,
    val videoUrl: String?,
    val duration: Double,
    val imgUrl: String?
)
