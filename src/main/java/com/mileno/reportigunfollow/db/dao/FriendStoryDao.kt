/*
 * Keeps friends in FriendsTable and their stories in FriendStoryTable, filled by bulk REPLACE
 * inserts and cleared wholesale by the two delete methods. Friend lists are ordered by ROWID DESC,
 * so the highest rowid comes first, and pages keep a fixed order while the table is unchanged.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.FriendStoryTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.db.table.StoryModel

@Dao
interface FriendStoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStory(list: List<FriendStoryTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFriends(list: List<FriendsTable>)

    @Query("DELETE FROM FriendsTable")
    fun deleteAllFriend()

    @Query("DELETE FROM FriendStoryTable")
    fun deleteAllStory()



    @Query("SELECT * FROM FriendStoryTable WHERE userId = :userId")
    fun queryFriendStory(userId: Long): List<StoryModel>

    /**
     * Takes the story with the highest ROWID for that user, or null if the user has none.
     */
    @Query("SELECT * FROM FriendStoryTable WHERE userId = :userId ORDER BY ROWID DESC LIMIT 1")
    fun queryFirstStory(userId: Long): FriendStoryTable?


    @Query("SELECT * FROM FriendsTable ORDER BY ROWID DESC")
    fun queryAllFriends(): List<FriendsTable>

    @Query("SELECT COUNT(userId) FROM FriendsTable")
    fun queryFriendsCount():Int

    /**
     * With pageNumber 2 and pageSize 10, it skips the 10 highest-rowid rows and returns the next
     * 10.
     */
    @Query("SELECT * FROM FriendsTable ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryFriends(pageNumber:Int,pageSize:Int): List<FriendsTable>

    /* Single friend by id */
    @Query("SELECT userId, userName, userIcon,userFullName, isPrivate FROM FriendsTable WHERE  userId = :userId")
    fun queryFriend(userId: Long): UserBean?



}
