/*
 * Records liker rows and counts them per owner or per media; COUNT(*) counts stored rows, not
 * distinct users, and MediaDao's admirer queries read these same rows.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.db.table.LikerTable

@Dao
interface LikerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(likerUserTable: List<LikerTable>)

    @Query("SELECT COUNT(*) FROM LikerTable WHERE ownerId = :ownerId")
    fun queryLikesCount(ownerId: Long): Int

    @Query("SELECT COUNT(*) From LikerTable WHERE mediaId =:media_id")
    fun getMediaLikerCount(media_id: String): Int

}
