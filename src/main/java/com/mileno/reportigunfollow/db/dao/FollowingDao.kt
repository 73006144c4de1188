/*
 * Stores the accounts the user follows in FollowingTable and compares them with AllFollowerTable
 * by userId. With following {1,2,3} and followers {2,3,4}, the not-following-back queries return
 * user 1 and the mutual queries return users 2 and 3. Each paged query uses the offset
 * (pageNumber-1)*pageSize and has a count query with the same filter.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.FollowingTable

@Dao
interface FollowingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(followingTable: FollowingTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(followingTable: List<FollowingTable>)

    /**
     * The passed row is matched by its primary key.
     */
    @Delete
    fun delete(followingTable: FollowingTable)

    @Delete
    fun delete(list: List<FollowingTable>)

    /**
     * Removes a row by userId directly, without needing the full row.
     */
    @Query("DELETE FROM followingtable WHERE userId = :user_id ")
    fun delete(user_id: Long)

    /**
     * Returns null when that userId is not in FollowingTable.
     */
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM FollowingTable WHERE userId = :user_id")
    fun queryFollowing(user_id: Long): UserBean?

    /* Following(me follow) */
    @Query("SELECT * FROM followingtable")
    suspend fun queryFollowing(): List<FollowingTable>

    @Query("SELECT COUNT(userId) FROM followingtable")
    suspend fun queryFollowingCount():Long


    @Query("SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM FollowingTable as t LIMIT ((:pageNumber-1)*:pageSize),:pageSize ")
    fun queryFollowings(pageNumber: Int, pageSize: Int): List<UserBean>

    /**
     * Returns up to limit rows in random order, a fresh sample on each call.
     */
    @Query("SELECT * FROM FollowingTable ORDER BY RANDOM() DESC LIMIT:limit")
    suspend fun queryFollowingRand(limit: Int): List<FollowingTable>



    /* Who doesn't follow me back */
    @Query("SELECT COUNT(t.userId) FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId")
    fun queryNotFollowingMeBackCount(): Int

    /**
     * EXCEPT yields the distinct ids, and joining back to FollowingTable restores the full rows
     * before paging.
     */
    @Query("SELECT t.userId,t.userName,t.userIcon,t.userFullName,t.isPrivate FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowingMeBacks(pageNumber:Int,pageSize: Int): List<UserBean>

    /* Mutual followings */

    @Query("SELECT t.userId,t.userName,t.userIcon,t.userFullName,t.isPrivate FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryMutualFollowings(pageNumber:Int,pageSize:Int): List<UserBean>


    /**
     * Must keep the same INTERSECT filter as queryMutualFollowings so that the count matches the
     * paged total.
     */
    @Query("SELECT COUNT(t.userId)  FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId")
    fun queryMutualFollowingCount():Int


}
