/*
 * Room entity keyed on the userId and storyId pair, so each user can hold many story rows.
 */
package com.mileno.reportigunfollow.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "storyId"])
data class FriendStoryTable(
    val userId: Long,
    val storyId : Long,
    val videoUrl: String?,
    val duration: Double ,
    val imgUrl : String?

)
