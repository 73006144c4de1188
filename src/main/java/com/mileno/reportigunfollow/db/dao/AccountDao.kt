/*
 * Stores and reads saved account rows in accounttable, looked up and deleted by userId; only
 * update is a suspend function, and the rest run synchronously on the calling thread.
 */
package com.mileno.reportigunfollow.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mileno.reportigunfollow.db.table.AccountTable

@Dao
interface AccountDao {

    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: AccountTable)

    @Query("DELETE FROM accounttable WHERE userId = :user_id ")
    fun delete(user_id: Long)
    @Update
    suspend fun update(account: AccountTable)

    @Query("SELECT * FROM accounttable WHERE userId = :user_id")
    fun queryAccount(user_id: Long): AccountTable?

    @Query("SELECT * FROM accounttable")
    fun queryAll(): List<AccountTable>

    @Query("SELECT userId FROM accounttable")
    fun queryAccountIds(): List<Long>



}
