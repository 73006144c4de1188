/*
 * Reads and writes Room tables of stories, stored per userId, and of the users who viewed them.
 * Inserts replace conflicting rows and are suspend functions. Every other call blocks its caller,
 * so it needs a background thread unless the database builder permits main-thread queries. Viewer
 * queries come in three shapes: paged UserBean lists collapsed to one row per userId, per-story
 * row lists, and COUNT(DISTINCT userId) totals that match the paged lists. Their filters combine
 * FollowingTable and AllFollowerTable: INTERSECT gives mutual follows, followers EXCEPT following
 * gives followers not followed back, and following EXCEPT followers gives the reverse.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.StoryModel
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.db.table.StoryViewerTable

/**
 * Paged queries take a 1-based pageNumber and skip (pageNumber-1)*pageSize rows, so pageNumber 3
 * with pageSize 20 skips 40 rows and returns at most 20, newest ROWID first. Viewer queries take
 * no account userId, so they cover every stored viewer row.
 */
@Dao
interface StoryDao {
    /**
     * REPLACE drops any row that clashes on a key and writes the new one, so reloading the same
     * stories refreshes them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStory(list: List<StoryTable>)

    /**
     * Viewers follow the same REPLACE rule; because viewer lists sort by ROWID DESC, rows inserted
     * later normally show first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryViewer(list: List<StoryViewerTable>)

    /**
     * Clears only one user's stories. Viewer rows stay until deleteAllStoryViewer runs, and that
     * call is not scoped by user. This call is not suspend, so it blocks.
     */
    @Query("DELETE FROM StoryTable WHERE userId = :userId")
    fun deleteAllStory(userId: Long)

    /**
     * Empties the whole viewer table, for every story and user.
     */
    @Query("DELETE FROM StoryViewerTable")
    fun deleteAllStoryViewer()

    /**
     * Room fills StoryModel by matching these five column names; an unknown user yields an empty
     * list.
     */
    @Query("SELECT userId,storyId,videoUrl,duration,imgUrl FROM StoryTable WHERE userId = :userId")
    fun queryStoryModels(userId: Long): List<StoryModel>

    @Query("SELECT COUNT(*) FROM StoryTable WHERE userId = :userId")
    fun queryStoryCount(userId: Long): Int

    /**
     * Filters by storyId alone and takes the first match, so if two users share a storyId the row
     * returned is unspecified; returns null when absent.
     */
    @Query("SELECT * FROM StoryTable WHERE storyId = :storyId LIMIT 1")
    fun queryStory(storyId: Long): StoryTable?

    @Query("SELECT userId,storyId,videoUrl,duration,imgUrl FROM StoryTable WHERE storyId = :storyId AND userId = :userId")
    fun queryStory(userId: Long,storyId: Long): StoryModel?

    @Query("SELECT * FROM StoryTable WHERE userId = :userId")
    fun queryUserStory(userId: Long): List<StoryTable>

    //按观看次数从多到少排序
    @Query("SELECT * FROM StoryTable WHERE  userId = :userId ORDER BY viewerCount DESC")
    fun queryMostViewedStory(userId: Long): List<StoryTable>

    //按观看次数从少到多排序
    @Query("SELECT * FROM StoryTable WHERE userId = :userId ORDER BY viewerCount ASC")
    fun queryLeastViewedStory(userId: Long): List<StoryTable>

    //获取某个story的所有viewer
    @Query("SELECT * FROM StoryViewerTable WHERE storyId = :storyId GROUP BY userId ORDER BY ROWID DESC")
    fun queryAllViewersById(storyId:Long): List<StoryViewerTable>

    //分页获取所有viewer
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable GROUP BY userId ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryAllViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    // 获取所有viewer数量
    @Query("SELECT COUNT(DISTINCT userId) From StoryViewerTable")
    fun queryViewerCount(): Int

    //获取所有互相关注的viewer
    @Query("SELECT s.userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId GROUP BY s.userId ORDER BY s.ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryFollowEachViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    //获取某个story中互相关注的viewer
    @Query("SELECT * FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId AND storyId = :storyId ORDER BY s.ROWID DESC")
    fun queryFollowEachViewerById(storyId:Long): List<StoryViewerTable>

    //获取所有未回关的follower viewer
    @Query("SELECT s.userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM AllFollowerTable EXCEPT SELECT userId FROM FollowingTable) as f ON s.userId = f.userId GROUP BY s.userId ORDER BY s.ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowBackViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * Computes followers EXCEPT following. With followers {1,2,3} and following {2}, f is {1,3},
     * so a viewer 3 of this story is returned and viewer 2 is not. The storyId test sits in the ON
     * clause, which for an inner join filters like WHERE. Without GROUP BY, a user with several
     * rows for this story repeats.
     */
    @Query("SELECT * FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM AllFollowerTable EXCEPT SELECT userId FROM FollowingTable) as f ON s.userId = f.userId AND storyId = :storyId ORDER BY s.ROWID DESC")
    fun queryNotFollowBackViewerById(storyId:Long): List<StoryViewerTable>

    // 获取互相关注的viewer数量
    @Query("SELECT COUNT(DISTINCT s.userId) FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId")
    fun queryFollowEachViewerCount(): Int

    // 获取未回关的follower viewer数量
    @Query("SELECT COUNT(DISTINCT s.userId) FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM AllFollowerTable EXCEPT SELECT userId FROM FollowingTable) as f ON s.userId = f.userId")
    fun queryNotFollowBackViewerCount(): Int

    //获取所有not following back viewer
    @Query("SELECT s.userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId GROUP BY s.userId ORDER BY s.ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowingBackViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * Computes following EXCEPT followers, the mirror of the earlier query: with following {2,4}
     * and followers {2}, only viewers with userId 4 are returned.
     */
    @Query("SELECT * FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId AND storyId = :storyId ORDER BY s.ROWID DESC")
    fun queryNotFollowingBackViewerById(storyId:Long): List<StoryViewerTable>

    //获取not following back viewer数量
    @Query("SELECT COUNT(DISTINCT s.userId) FROM StoryViewerTable as s INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) as f ON s.userId = f.userId")
    fun queryNotFollowingBackViewerCount(): Int

    //获取所有follow-viewer
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable WHERE userId IN(SELECT userId FROM AllFollowerTable) GROUP BY userId ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryFollowViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * Returns per-story viewers found in AllFollowerTable. Unlike the other ById variants, this
     * one groups by userId, so each follower appears once.
     */
    @Query("SELECT * FROM StoryViewerTable WHERE storyId = :storyId AND userId IN(SELECT userId FROM AllFollowerTable) GROUP BY userId ORDER BY ROWID DESC")
    fun queryFollowViewerById(storyId: Long): List<StoryViewerTable>

    // 获取follow-viewer数量
    @Query("SELECT COUNT(DISTINCT userId) FROM StoryViewerTable WHERE userId IN(SELECT userId FROM AllFollowerTable)")
    fun queryFollowViewerCount(): Int

    //获取所有no-follow-viewer
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable WHERE userId NOT IN(SELECT userId From AllFollowerTable) GROUP BY userId ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * NOT IN keeps viewers of this story that have no AllFollowerTable row. That table's userId is
     * a non-null primary key, so the subquery holds no NULL that would make NOT IN reject every
     * row.
     */
    @Query("SELECT * FROM StoryViewerTable WHERE storyId = :storyId AND userId NOT IN(SELECT userId From AllFollowerTable) ORDER BY ROWID DESC")
    fun queryNotFollowViewerById(storyId:Long): List<StoryViewerTable>

    // 获取Not follow-viewer数量
    @Query("SELECT COUNT(DISTINCT userId) FROM StoryViewerTable WHERE userId NOT IN(SELECT userId From AllFollowerTable)")
    fun queryNotFollowViewerCount(): Int

    //获取所有following-viewer
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable WHERE userId IN(SELECT userId From FollowingTable) GROUP BY userId ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryFollowingViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * Returns viewers of this story whose userId appears in FollowingTable, newest row first.
     */
    @Query("SELECT * FROM StoryViewerTable WHERE storyId = :storyId AND userId IN(SELECT userId From FollowingTable) ORDER BY ROWID DESC")
    fun queryFollowingViewerById(storyId:Long): List<StoryViewerTable>

    //获取所有not-following-viewer
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM StoryViewerTable WHERE userId NOT IN(SELECT userId From FollowingTable) GROUP BY userId ORDER BY ROWID DESC LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryNotFollowingViewer(pageNumber:Int, pageSize:Int): List<UserBean>

    /**
     * Complements the query above for the same story, keeping viewer rows whose userId is not in
     * FollowingTable.
     */
    @Query("SELECT * FROM StoryViewerTable WHERE storyId = :storyId AND userId NOT IN(SELECT userId From FollowingTable) ORDER BY ROWID DESC")
    fun queryNotFollowingViewerById(storyId:Long): List<StoryViewerTable>

    // 获取following-viewer数量
    @Query("SELECT COUNT(DISTINCT userId) FROM StoryViewerTable WHERE userId IN(SELECT userId From FollowingTable)")
    fun queryFollowingViewerCount(): Int

    // 获取Not following-viewer数量
    @Query("SELECT COUNT(DISTINCT userId) FROM StoryViewerTable WHERE userId NOT IN(SELECT userId From FollowingTable)")
    fun queryNotFollowingViewerCount(): Int
}
