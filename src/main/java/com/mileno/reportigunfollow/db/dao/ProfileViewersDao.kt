/*
 * Stores profile viewer rows in ProfileViewersTable, pages and counts them as UserBean, and
 * samples them at random.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.ProfileViewersTable

@Dao
interface ProfileViewersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profileViewersTable: List<ProfileViewersTable>)

    @Update
    suspend fun update(profileViewersTable: ProfileViewersTable)

    /**
     * pageNumber starts at 1, and the offset is (pageNumber-1)*pageSize.
     */
    @Query("SELECT userId, userName, userIcon, userFullName, isPrivate FROM profileViewersTable LIMIT ((:pageNumber-1)*:pageSize),:pageSize ")
    fun queryProfileViewers(pageNumber: Int, pageSize: Int): List<UserBean>

    @Query("SELECT COUNT(userId) FROM profileViewersTable")
    fun queryProfileViewersCount(): Int

    /**
     * Rows come back as FollowingTable objects, with Room filling their fields from columns of
     * matching names; each call returns up to limit rows in random order.
     */
    @Query("SELECT * FROM ProfileViewersTable ORDER BY RANDOM() DESC LIMIT:limit")
    suspend fun queryProfileViewersRand(limit: Int): List<FollowingTable>

}
