/*
 * Stores the owner's media rows and finds admirers by combining LikerTable, CommenterTable and
 * AllFollowerTable.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.MediaTable

@Dao
interface MediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mediaTable: List<MediaTable>)

    /**
     * Returns null when that owner has no media with this id.
     */
    @Query("SELECT * FROM MediaTable WHERE ownerId = :ownerId AND mediaId = :mediaId")
    fun queryMedia(ownerId: Long, mediaId: String): MediaTable?

    @Query("SELECT * FROM MediaTable WHERE ownerId = :ownerId")
    fun queryMedias(ownerId: Long): List<MediaTable>

    @Query("SELECT COUNT(*) FROM MediaTable WHERE ownerId = :ownerId")
    fun queryMediasCount(ownerId: Long): Int

    /* Who admires me */
    @Query("SELECT a.userId,a.userName,a.userIcon,a.userFullName,a.isPrivate FROM (SELECT * FROM LikerTable WHERE ownerId=:ownerId GROUP BY userId HAVING COUNT(userId)>=10) a,(SELECT * FROM CommenterTable WHERE ownerId=:ownerId GROUP BY userId HAVING COUNT(userId)>=2) b WHERE a.userId  = b.userId AND a.userId NOT IN (SELECT userId FROM AllFollowerTable) LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryWhoAdmiresMe(ownerId: Long,pageNumber: Int, pageSize: Int): List<UserBean>

    /**
     * An admirer has at least 10 like rows and 2 comment rows under ownerId and is not in
     * AllFollowerTable: 12 likes and 3 comments qualify, while 12 likes and 1 comment do not. This
     * count must keep the same thresholds as queryWhoAdmiresMe above, whose name and icon values
     * come from one of that user's grouped LikerTable rows.
     */
    @Query("SELECT Count(*) FROM (SELECT * FROM LikerTable WHERE ownerId=:ownerId GROUP BY userId HAVING COUNT(userId)>=10) a,(SELECT * FROM CommenterTable WHERE ownerId=:ownerId GROUP BY  userId HAVING COUNT(userId)>=2) b WHERE a.userId  = b.userId AND a.userId NOT IN (SELECT userId FROM AllFollowerTable)")
    fun queryWhoAdmiresMeCount(ownerId: Long): Int

}
