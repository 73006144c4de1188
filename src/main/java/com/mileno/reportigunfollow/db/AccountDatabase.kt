/*
 * Opens one Room database file, account.db, holding only the account table and reached through
 * instance and accountDao. Queries may run on the main thread.
 */
package com.mileno.reportigunfollow.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.mileno.core.utils.globalContext
import com.mileno.reportigunfollow.db.dao.AccountDao
import com.mileno.reportigunfollow.db.table.AccountTable

@Database(
    entities = [AccountTable::class], version = 1, exportSchema = false
)
abstract class AccountDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao

    companion object {

        /**
         * Built on first access and then shared; calling buildDatabase directly opens a separate
         * instance.
         */
        val instance by lazy { buildDatabase() }

        fun buildDatabase(): AccountDatabase {
            val dbName = "account.db"
            return Room.databaseBuilder(globalContext(), AccountDatabase::class.java, dbName)
                .fallbackToDestructiveMigrationFrom()
                .allowMainThreadQueries()
                .build()
        }
    }
}
