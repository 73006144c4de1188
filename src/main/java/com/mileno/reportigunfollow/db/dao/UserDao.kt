/*
 * Reads and writes UserTable rows. Insert replaces on conflict, and lookups by id or name return
 * null when nothing matches. Only updateUser suspends; the other calls block their caller.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mileno.reportigunfollow.db.table.UserTable

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(userTable: UserTable)

    @Query("SELECT * FROM userTable WHERE userId=(:user_id)")
    fun queryUser(user_id: Long): UserTable?

    @Query("SELECT * FROM userTable WHERE userName=(:username) LIMIT 1")
    fun queryUser(username: String): UserTable?


    @Update
    suspend fun updateUser(userTable: UserTable)

    /**
     * Room deletes by the primary key of the passed row.
     */
    @Delete
    fun deleteUser(user: UserTable)
}
