/*
 * Keeps one Room database per signed-in user, each in a file named from the user id, holding
 * follower, media, story and friend tables. dbManager reads the current user id on each access and
 * returns the cached database for it, or builds and caches a new one, so changing the user changes
 * which database callers get. A fixed virtual user id starts from a prepopulated asset copy
 * instead of an empty file. MIGRATION_1_2 adds the four version-2 story and friend tables to
 * existing real-user files.
 */
package com.mileno.reportigunfollow.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.mileno.core.utils.globalContext
import com.mileno.reportigunfollow.db.dao.BlackerDao
import com.mileno.reportigunfollow.db.dao.CommenterDao
import com.mileno.reportigunfollow.db.dao.FollowerDao
import com.mileno.reportigunfollow.db.dao.FollowingDao
import com.mileno.reportigunfollow.db.dao.FriendStoryDao
import com.mileno.reportigunfollow.db.dao.LikerDao
import com.mileno.reportigunfollow.db.dao.MediaDao
import com.mileno.reportigunfollow.db.dao.ProfileViewersDao
import com.mileno.reportigunfollow.db.dao.StoryDao
import com.mileno.reportigunfollow.db.dao.UserDao
import com.mileno.reportigunfollow.db.table.AllFollowerTable
import com.mileno.reportigunfollow.db.table.BlackerTable
import com.mileno.reportigunfollow.db.table.CommenterTable
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.FriendStoryTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.db.table.LikerTable
import com.mileno.reportigunfollow.db.table.LostFollowerTable
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.db.table.NewFollowerTable
import com.mileno.reportigunfollow.db.table.ProfileViewersTable
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.db.table.StoryViewerTable
import com.mileno.reportigunfollow.db.table.TempFollowerTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.utils.UserUtils

import java.util.concurrent.ConcurrentHashMap

@Database(
    entities = [
        TempFollowerTable::class,
        UserTable::class,
        FollowingTable::class,
        LostFollowerTable::class,
        ProfileViewersTable::class,
        NewFollowerTable::class,
        AllFollowerTable::class,
        BlackerTable::class,
        LikerTable::class,
        MediaTable::class,
        CommenterTable::class,
        StoryTable::class,
        StoryViewerTable::class,
        FriendsTable::class,
        FriendStoryTable::class
    ],
    version = 2,
    exportSchema = false
)
abstract class RealDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun followingDao(): FollowingDao
    abstract fun followerDao(): FollowerDao
    abstract fun blackListDao(): BlackerDao
    abstract fun likerUserDao(): LikerDao
    abstract fun commentsUserDao(): CommenterDao
    abstract fun mediaDao(): MediaDao
    abstract fun storyDao(): StoryDao
    abstract fun profileViewersDao(): ProfileViewersDao
    abstract fun friendStoryDao(): FriendStoryDao

    companion object {

        @JvmField
        val sInstances = ConcurrentHashMap<Long, RealDatabase>()

        val dbManager: RealDatabase
            /**
             * Synchronized so two threads asking for a new user id cannot both build and store
             * separate databases for it.
             */
            @Synchronized get() {
                val userId = UserUtils.getUserId()
                // Example: with current id 42 and no entry, tracker_42.db is opened, stored under
                // 42 and returned on later calls.
                return sInstances[userId] ?: buildDatabase(userId).also {
                    sInstances[userId] = it
                }
            }

        fun buildDatabase(userId: Long): RealDatabase {
            // One file per user keeps accounts' data apart; id 7 gives tracker_7.db.
            val dbName = "tracker_$userId.db"
            // This account opens a prepopulated database from the assets
            return if (userId == UserUtils.VIRTUAL_USER_ID) {
                // The asset is copied only when the named file does not exist yet, and a version
                // mismatch is handled destructively instead of by migration.
                Room.databaseBuilder(globalContext(), RealDatabase::class.java, dbName)
                    .createFromAsset("tracker_fake.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            } else {
                // An upgrade from version 1 runs MIGRATION_1_2; with no destructive fallback, an
                // upgrade with no registered path throws instead of wiping data.
                Room.databaseBuilder(globalContext(), RealDatabase::class.java, dbName)
                    .addMigrations(MIGRATION_1_2)
                    .allowMainThreadQueries()
                    .build()
            }
        }

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Composite keys let one user own many stories and let a story id repeat across
                // users.
                database.execSQL("CREATE TABLE StoryTable (userId INTEGER NOT NULL, storyId INTEGER NOT NULL, videoUrl TEXT, duration REAL NOT NULL, imgUrl TEXT, viewerCount INTEGER NOT NULL, PRIMARY KEY(userId, storyId))")
                database.execSQL("CREATE TABLE StoryViewerTable (userId INTEGER NOT NULL, storyId INTEGER NOT NULL, userName TEXT, userIcon TEXT, userFullName TEXT, isPrivate INTEGER NOT NULL, PRIMARY KEY(userId, storyId))")
                database.execSQL("CREATE TABLE FriendsTable (userId INTEGER NOT NULL, userName TEXT, userFullName TEXT, userIcon TEXT, isPrivate INTEGER NOT NULL, PRIMARY KEY(userId))")
                // Same layout as StoryTable except it has no viewerCount column.
                database.execSQL("CREATE TABLE FriendStoryTable (userId INTEGER NOT NULL, storyId INTEGER NOT NULL, videoUrl TEXT, duration REAL NOT NULL, imgUrl TEXT, PRIMARY KEY(userId, storyId))")
            }
        }
    }
}
