/*
 * Records commenter rows and counts them, either across one owner's media or for a single media;
 * COUNT(*) counts stored rows, not distinct users.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.db.table.CommenterTable

@Dao
interface CommenterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(commentUserTable: List<CommenterTable>)

    @Query("SELECT COUNT(*) FROM CommenterTable WHERE ownerId = :ownerId")
    fun queryCommentsCount(ownerId: Long): Int

    @Query("SELECT COUNT(*) From CommenterTable WHERE mediaId =:media_id")
    fun getMediaCommentCount(media_id: String): Int


}
