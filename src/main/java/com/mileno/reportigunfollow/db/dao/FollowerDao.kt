/*
 * Tracks followers in AllFollowerTable, NewFollowerTable, LostFollowerTable and TempFollowerTable.
 * A fetched list written to TempFollowerTable is compared with the other three tables, by userId
 * or by whole rows, and the diff queries return the differing rows. The bulk insert and delete
 * methods write such lists back. Because every diff query reads TempFollowerTable, its result
 * depends on what that table holds when it is called. The remaining queries page, count or sample
 * the stored lists as UserBean or FollowerModel.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.AllFollowerTable
import com.mileno.reportigunfollow.db.table.FollowerModel
import com.mileno.reportigunfollow.db.table.LostFollowerTable
import com.mileno.reportigunfollow.db.table.NewFollowerTable
import com.mileno.reportigunfollow.db.table.TempFollowerTable

@Dao
interface FollowerDao {


    @Update
    suspend fun update(followerTable: AllFollowerTable)

    @Update
    suspend fun update(followerTable: NewFollowerTable)

    @Update
    suspend fun update(followerTable: LostFollowerTable)


    /**
     * REPLACE lets a repeated fetch overwrite rows with the same primary key instead of failing
     * the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempFollowers(tempFollowerTable: List<TempFollowerTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFollowers(allFollowerList: List<AllFollowerTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewFollowers(newFollowerList: List<NewFollowerTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLostFollowers(lostFollowerList: List<LostFollowerTable>)


    @Delete
    suspend fun deleteAllFollowers(allFollowerList: List<AllFollowerTable>)

    @Delete
    suspend fun deleteTempFollowers(tempFollowerList: List<TempFollowerTable>)

    @Delete
    suspend fun deleteLostFollowers(lostFollowerList: List<LostFollowerTable>)

    @Delete
    suspend fun deleteNewFollowers(newFollowerList: List<NewFollowerTable>)

    /**
     * Empties the snapshot; until it is refilled, queryExceptAllWithTmp returns every stored
     * follower and queryExceptTempWithAll returns nothing.
     */
    @Query("DELETE FROM TempFollowerTable")
    suspend fun deleteAllTempFollowers()


    /**
     * Returns stored followers whose userId is missing from TempFollowerTable. EXCEPT yields the
     * distinct ids and the join brings back the full rows; for example, all {1,2,3} and temp
     * {2,3,4} gives user 1.
     */
    @Query("SELECT t.* FROM allfollowertable as t INNER JOIN (SELECT userId FROM allfollowertable EXCEPT SELECT userId FROM tempfollowertable) AS c ON c.userId = t.userId")
    suspend fun queryExceptAllWithTmp(): List<FollowerModel>

    /**
     * The mirror case returns fetched users not yet in AllFollowerTable; with the sets above it
     * gives user 4.
     */
    @Query("SELECT t.* FROM tempfollowertable as t INNER JOIN (SELECT userId FROM tempfollowertable EXCEPT SELECT userId FROM allfollowertable) AS c ON c.userId = t.userId")
    suspend fun queryExceptTempWithAll(): List<FollowerModel>

    /**
     * Returns new followers whose userId is no longer present in the snapshot.
     */
    @Query("SELECT t.* FROM newfollowertable as t INNER JOIN (SELECT userId FROM newfollowertable EXCEPT SELECT userId FROM tempfollowertable) AS c ON c.userId = t.userId")
    suspend fun needDeleteNewFollower(): List<NewFollowerTable>

    @Query("SELECT * FROM LostFollowerTable WHERE userId = :user_id")
    suspend fun queryLostFollower(user_id: Long): LostFollowerTable?

    @Query("SELECT * FROM lostfollowertable INTERSECT SELECT * FROM tempfollowertable")
    suspend fun needDeleteLostFollower(): List<LostFollowerTable>



    @Query("SELECT COUNT(userId) FROM allfollowertable")
    suspend fun queryFollowerCount(): Long


    /* followers */
    @Query("SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM allfollowertable as t LIMIT ((:pageNumber-1)*:pageSize),:pageSize ")
    fun queryFollowers(pageNumber: Int, pageSize: Int): List<UserBean>


    /* New followers */
    @Query("SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM newfollowertable as t LIMIT ((:pageNumber-1)*:pageSize),:pageSize ")
    fun queryNewFollowers(pageNumber:Int,pageSize:Int): List<UserBean>

    @Query("SELECT COUNT(userId) FROM newfollowertable")
    fun queryNewFollowersCount():Int


    /* Lost followers */
    @Query("SELECT COUNT(userId) FROM lostfollowertable")
    fun queryLostFollowerCount():Int

    /**
     * Uses the same paging as the other list queries: the offset is (pageNumber-1)*pageSize, so
     * pageNumber 1 starts at row 0.
     */
    @Query("SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM lostfollowertable as t LIMIT ((:pageNumber-1)*:pageSize),:pageSize ")
    fun queryLostFollowers(pageNumber:Int,pageSize: Int): List<UserBean>


    /* All temp followers */
    @Query("SELECT * FROM TempFollowerTable")
    suspend fun queryTempFollower(): List<FollowerModel>

    /**
     * Returns a random sample of up to limit stored followers; RANDOM() reshuffles on each call,
     * so repeated calls can overlap or differ.
     */
    @Query("SELECT * FROM AllFollowerTable ORDER BY RANDOM() DESC LIMIT:limit")
    suspend fun queryFollowerRand(limit: Int): List<FollowerModel>









    /* Followers I don't follow back */

    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM allfollowertable WHERE userId NOT IN(SELECT userId From followingtable) LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowBack(pageNumber: Int, pageSize: Int): List<UserBean>

    /**
     * Counts followers whose id is absent from followingtable. With followers {2,3,4} and
     * following {1,2,3}, it counts 1 (user 4); the paged query above uses the same filter.
     */
    @Query("SELECT COUNT(userId) FROM allfollowertable WHERE userId NOT IN(SELECT userId From followingtable)")
    fun queryNotFollowBackCount(): Int







}
