/*
 * Keeps the blacklist in BlackerTable. Rows are added or replaced one at a time or in bulk, read
 * back as UserBean pages or random samples, and checked against TempFollowerTable to find
 * blacklisted users who appear among the fetched followers.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.db.table.BlackerTable

@Dao

interface BlackerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blackerTable: BlackerTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blackListTable: List<BlackerTable>)

    @Delete
    fun delete(blackListTable: List<BlackerTable>)


    /* black lists */
    @Query("SELECT userId, userName, userIcon,userFullName, isPrivate FROM BlackerTable WHERE  userId = :userId")
    fun queryBlack(userId: Long): UserBean?

    @Query("SELECT * FROM blackertable order by random() desc limit:limit")
    fun rand(limit: Long): List<BlackerTable>

    @Query("SELECT COUNT(userId) FROM BlackerTable")
    fun queryBlackListCount(): Int


    /**
     * Page numbers start at 1: pageNumber 3 with pageSize 20 skips 40 rows and returns up to 20.
     */
    @Query("SELECT userId, userName, userIcon,userFullName, isPrivate FROM BlackerTable LIMIT ((:pageNumber-1)*:pageSize),:pageSize")
    fun queryBlackList(pageNumber:Int,pageSize:Int): List<UserBean>


    /**
     * INTERSECT keeps a BlackerTable row only when all its compared values equal a row of the five
     * listed TempFollowerTable columns, and it drops duplicate rows.
     */
    @Query("SELECT * FROM BlackerTable INTERSECT SELECT userId, userName, userIcon, userFullName, isPrivate FROM TempFollowerTable")
    suspend fun needDelete(): List<BlackerTable>

}
