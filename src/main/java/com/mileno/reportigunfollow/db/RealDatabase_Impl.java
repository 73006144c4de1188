/*
 * Implements the app's Room database: it defines fifteen tables, creates, drops, checks and
 * empties them, and hands out a cached instance of each of ten DAO types. Room calls
 * createOpenHelper while it initializes the database. The delegate built there creates the schema
 * when a file is first opened, drops it on the destructive path, compares the live schema with the
 * expected one, and records the open connection for the invalidation tracker. The tracker from
 * createInvalidationTracker watches the same fifteen tables, and clearAllTables empties them in a
 * single transaction. Each DAO getter builds its implementation on the first call, passing this
 * database so that every DAO works through the same open helper, transactions and tracker.
 */
package com.mileno.reportigunfollow.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mileno.reportigunfollow.db.dao.BlackerDao;
import com.mileno.reportigunfollow.db.dao.BlackerDao_Impl;
import com.mileno.reportigunfollow.db.dao.CommenterDao;
import com.mileno.reportigunfollow.db.dao.CommenterDao_Impl;
import com.mileno.reportigunfollow.db.dao.FollowerDao;
import com.mileno.reportigunfollow.db.dao.FollowerDao_Impl;
import com.mileno.reportigunfollow.db.dao.FollowingDao;
import com.mileno.reportigunfollow.db.dao.FollowingDao_Impl;
import com.mileno.reportigunfollow.db.dao.FriendStoryDao;
import com.mileno.reportigunfollow.db.dao.FriendStoryDao_Impl;
import com.mileno.reportigunfollow.db.dao.LikerDao;
import com.mileno.reportigunfollow.db.dao.LikerDao_Impl;
import com.mileno.reportigunfollow.db.dao.MediaDao;
import com.mileno.reportigunfollow.db.dao.MediaDao_Impl;
import com.mileno.reportigunfollow.db.dao.ProfileViewersDao;
import com.mileno.reportigunfollow.db.dao.ProfileViewersDao_Impl;
import com.mileno.reportigunfollow.db.dao.StoryDao;
import com.mileno.reportigunfollow.db.dao.StoryDao_Impl;
import com.mileno.reportigunfollow.db.dao.UserDao;
import com.mileno.reportigunfollow.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RealDatabase with the hooks Room needs: the open helper, the invalidation tracker, table
 * clearing, converter and auto-migration lookups, and the concrete DAO getters. The unchecked and
 * deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RealDatabase_Impl extends RealDatabase {
  // Cache for followerDao(). It stays null until the first call. It is volatile so that the
  // unlocked read in the getter sees a fully built instance that another thread stored under the
  // lock.
  public volatile FollowerDao _followerDao;

  // Cache for followingDao(). It is null until first use and volatile for the same unlocked read
  // as _followerDao.
  public volatile FollowingDao _followingDao;

  // Cache for userDao(). It is filled once under the database lock and read without the lock
  // afterwards.
  public volatile UserDao _userDao;

  // Cache for profileViewersDao(). It follows the same null-until-first-call rule as the other DAO
  // fields.
  public volatile ProfileViewersDao _profileViewersDao;

  // Cache filled by likerUserDao(). The getter name differs from the field and type names, so
  // searches for the getter should use likerUserDao.
  public volatile LikerDao _likerDao;

  // Cache filled by commentsUserDao(), which returns the CommenterDao type.
  public volatile CommenterDao _commenterDao;

  // Cache for mediaDao(). It is volatile so that the double-checked read in the getter works
  // across threads.
  public volatile MediaDao _mediaDao;

  // Cache filled by blackListDao(), which returns the BlackerDao type.
  public volatile BlackerDao _blackerDao;

  // Cache for storyDao(). It is null until the first call.
  public volatile StoryDao _storyDao;

  // Cache for friendStoryDao(). This is the last of the ten DAO caches, and each has one matching
  // getter at the end of the class.
  public volatile FriendStoryDao _friendStoryDao;

  // Builds the open helper that Room uses for every connection. It wraps a RoomOpenHelper around
  // the schema delegate below, then asks the configured factory to create a helper with the
  // builder's context, file name and this callback. No table is touched here; the delegate methods
  // run later, when the helper first opens the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2, which RoomOpenHelper compares with the version
    // stored in the file to decide between creating, migrating or opening as is. The first string
    // after the delegate is the identity hash. It must equal the value createAllTables writes into
    // room_master_table, or later opens of the same file fail Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when a new file is created, and again after dropAllTables on the destructive path.
      // Every statement uses IF NOT EXISTS, so running it over a file that already holds some of
      // these tables does not fail on them. No table declares a foreign key, so the creation order
      // has no effect.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Shares its eight-column shape with LostFollowerTable, NewFollowerTable and
        // AllFollowerTable. userId is the sole key, so each user can have only one row here. The
        // three text columns may be null, while isPrivate, time, isVerified and latestReelMedia
        // are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TempFollowerTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `latestReelMedia` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Holds one row per userId. userCookie and userCsrftoken are NOT NULL, so an entity with
        // either of these values null cannot be inserted. All twenty count and time columns are
        // required integers, with no database default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `fullName` TEXT, `userIcon` TEXT, `userCookie` TEXT NOT NULL, `userCsrftoken` TEXT NOT NULL, `userFollowerNumber` INTEGER NOT NULL, `userFollowingNumber` INTEGER NOT NULL, `userNewFollowerNumber` INTEGER NOT NULL, `userTotalPostPhoto` INTEGER NOT NULL, `userTotalPost` INTEGER NOT NULL, `userTotalPostVideo` INTEGER NOT NULL, `userTotalLikePhoto` INTEGER NOT NULL, `userTotalLikeVideo` INTEGER NOT NULL, `userTotalComments` INTEGER NOT NULL, `userUnfollowerNumber` INTEGER NOT NULL, `userFirstLoginTime` INTEGER NOT NULL, `userBlockedMeCount` INTEGER NOT NULL, `userLostFollowers` INTEGER NOT NULL, `userNotFollowingMeBack` INTEGER NOT NULL, `userYouAreNotFollowingBack` INTEGER NOT NULL, `userMutualFollowersCount` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Uses the five-column user shape that ProfileViewersTable, BlackerTable and FriendsTable
        // also use. userId is the only key, and the name, full name and icon may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowingTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userFullName` TEXT, `userIcon` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Has the same columns and single userId key as TempFollowerTable. Because the CREATE
        // statement and the validation block must agree exactly, both need the same edit when a
        // column changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LostFollowerTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `latestReelMedia` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Uses the five-column user shape keyed only by userId. Its column order puts userIcon
        // before userFullName, which differs from FollowingTable; validation compares columns by
        // name, so the order does not matter there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileViewersTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Has the same eight-column follower shape keyed by userId, including the required time
        // and latestReelMedia integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewFollowerTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `latestReelMedia` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Has the same eight-column follower shape. Since userId is the key, a user appears at
        // most once even when stored repeatedly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllFollowerTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `latestReelMedia` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Uses the five-column user shape keyed by userId, in the same column order as
        // FollowingTable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlackerTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userFullName` TEXT, `userIcon` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The key combines ownerId, userId and mediaId. The same user liking two media items of
        // one owner therefore gives two rows, while storing the same triple twice hits the key.
        // mediaId is TEXT, unlike the integer user ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikerTable` (`ownerId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `userName` TEXT, `userFullName` TEXT, `userIcon` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `userId`, `mediaId`))");
        // Keyed by ownerId and mediaId, so a media id may repeat under different owners. mediaType
        // and the three counters are required integers, and mediaUrl is required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaTable` (`ownerId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `mediaUrl` TEXT NOT NULL, PRIMARY KEY(`ownerId`, `mediaId`))");
        // createdAt is the fourth key column, so one user can have several rows for the same media
        // item when createdAt differs. For example, two comments at times 100 and 200 give two
        // rows. Unlike LikerTable, the name, icon and full name here are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommenterTable` (`ownerId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `userName` TEXT NOT NULL, `userIcon` TEXT NOT NULL, `userFullName` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `userId`, `mediaId`, `createdAt`))");
        // Keyed by userId and storyId. duration is stored as REAL, and the two URL columns may be
        // null; viewerCount is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryTable` (`userId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `videoUrl` TEXT, `duration` REAL NOT NULL, `imgUrl` TEXT, `viewerCount` INTEGER NOT NULL, PRIMARY KEY(`userId`, `storyId`))");
        // Keyed by userId and storyId, so each user has at most one row per story id. Unlike
        // StoryTable it keeps profile fields instead of media fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryViewerTable` (`userId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `userName` TEXT, `userIcon` TEXT, `userFullName` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`userId`, `storyId`))");
        // Uses the five-column user shape keyed by userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendsTable` (`userId` INTEGER NOT NULL, `userName` TEXT, `userFullName` TEXT, `userIcon` TEXT, `isPrivate` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Has StoryTable's columns without viewerCount, with the same two-column key of userId and
        // storyId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendStoryTable` (`userId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `videoUrl` TEXT, `duration` REAL NOT NULL, `imgUrl` TEXT, PRIMARY KEY(`userId`, `storyId`))");
        // Room's bookkeeping table. RoomOpenHelper reads the identity hash from it on later opens
        // to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under a fixed id, overwriting any old hash. The
        // hash text here and the identity hash passed to RoomOpenHelper must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9d0173429fdfa262faa4253e0586f24')");
      }

      // Used on the destructive path, when the version changes and no migration covers it. It
      // drops all fifteen entity tables, so their data is lost, and then notifies the builder's
      // callbacks. room_master_table is not dropped; its row is overwritten when createAllTables
      // runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table has foreign keys, so these drops can run in any order without constraint
        // errors.
        _db.execSQL("DROP TABLE IF EXISTS `TempFollowerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FollowingTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LostFollowerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileViewersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NewFollowerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AllFollowerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BlackerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LikerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CommenterTable`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryViewerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FriendsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FriendStoryTable`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added. In
        // that case the notification is skipped. The loop walks the list by index and calls each
        // callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the builder's callbacks,
      // which is where any seed data would be inserted.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any creation or migration and checks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field before the tracker setup and the callbacks,
        // so both work with this same connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run, so that
        // writes they make can be noticed by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text sync triggers before migrations run. None of the tables created
      // above is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step is needed after migrations; validation is handled separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this to compare the schema in the file with the expected one, for
      // example after running migrations. Tables are checked one at a time in creation order. The
      // method returns at the first mismatch with an expected-versus-found message, and that
      // invalid result makes the open fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 8 matches the column count. Each Column takes a name, a type affinity, a
        // not-null flag, a 1-based key position (0 when not in the key), a default (none here) and
        // an origin marker. For example, userId is INTEGER, not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsTempFollowerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTempFollowerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFollowerTable.put("latestReelMedia", new TableInfo.Column("latestReelMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets state that the table is expected to have no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempFollowerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempFollowerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempFollowerTable = new TableInfo("TempFollowerTable", _columnsTempFollowerTable, _foreignKeysTempFollowerTable, _indicesTempFollowerTable);
        // TableInfo.read inspects the table as it exists in the open file. A table missing from
        // the file reads back with no columns, so it fails the comparison.
        final TableInfo _existingTempFollowerTable = TableInfo.read(_db, "TempFollowerTable");
        // The comparison covers the table name and each column's type affinity, nullability and
        // key position. Changing the CREATE statement without changing the matching entries here,
        // or the reverse, therefore fails here.
        if (!_infoTempFollowerTable.equals(_existingTempFollowerTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, so the differing column can be spotted by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "TempFollowerTable(com.mileno.reportigunfollow.db.table.TempFollowerTable).\n"
                  + " Expected:\n" + _infoTempFollowerTable + "\n"
                  + " Found:\n" + _existingTempFollowerTable);
        }
        // All 22 UserTable columns are listed. userCookie and userCsrftoken are marked not null,
        // matching the NOT NULL text in the CREATE statement, and only userId has a key position.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(22);
        _columnsUserTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userCookie", new TableInfo.Column("userCookie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userCsrftoken", new TableInfo.Column("userCsrftoken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userFollowerNumber", new TableInfo.Column("userFollowerNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userFollowingNumber", new TableInfo.Column("userFollowingNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userNewFollowerNumber", new TableInfo.Column("userNewFollowerNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalPostPhoto", new TableInfo.Column("userTotalPostPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalPost", new TableInfo.Column("userTotalPost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalPostVideo", new TableInfo.Column("userTotalPostVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalLikePhoto", new TableInfo.Column("userTotalLikePhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalLikeVideo", new TableInfo.Column("userTotalLikeVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userTotalComments", new TableInfo.Column("userTotalComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userUnfollowerNumber", new TableInfo.Column("userUnfollowerNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userFirstLoginTime", new TableInfo.Column("userFirstLoginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userBlockedMeCount", new TableInfo.Column("userBlockedMeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userLostFollowers", new TableInfo.Column("userLostFollowers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userNotFollowingMeBack", new TableInfo.Column("userNotFollowingMeBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userYouAreNotFollowingBack", new TableInfo.Column("userYouAreNotFollowingBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userMutualFollowersCount", new TableInfo.Column("userMutualFollowersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("UserTable", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "UserTable");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTable(com.mileno.reportigunfollow.db.table.UserTable).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // FollowingTable is expected to have five columns, with userId as the only key column and
        // the three text fields nullable.
        final HashMap<String, TableInfo.Column> _columnsFollowingTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFollowingTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowingTable = new TableInfo("FollowingTable", _columnsFollowingTable, _foreignKeysFollowingTable, _indicesFollowingTable);
        final TableInfo _existingFollowingTable = TableInfo.read(_db, "FollowingTable");
        if (!_infoFollowingTable.equals(_existingFollowingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowingTable(com.mileno.reportigunfollow.db.table.FollowingTable).\n"
                  + " Expected:\n" + _infoFollowingTable + "\n"
                  + " Found:\n" + _existingFollowingTable);
        }
        // LostFollowerTable uses the same eight columns and flags as TempFollowerTable. A change
        // to the shared shape must be repeated in every block that uses it.
        final HashMap<String, TableInfo.Column> _columnsLostFollowerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLostFollowerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostFollowerTable.put("latestReelMedia", new TableInfo.Column("latestReelMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLostFollowerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLostFollowerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLostFollowerTable = new TableInfo("LostFollowerTable", _columnsLostFollowerTable, _foreignKeysLostFollowerTable, _indicesLostFollowerTable);
        final TableInfo _existingLostFollowerTable = TableInfo.read(_db, "LostFollowerTable");
        if (!_infoLostFollowerTable.equals(_existingLostFollowerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LostFollowerTable(com.mileno.reportigunfollow.db.table.LostFollowerTable).\n"
                  + " Expected:\n" + _infoLostFollowerTable + "\n"
                  + " Found:\n" + _existingLostFollowerTable);
        }
        // ProfileViewersTable is expected to have five columns, with userId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsProfileViewersTable = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileViewersTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileViewersTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileViewersTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileViewersTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileViewersTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileViewersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileViewersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileViewersTable = new TableInfo("ProfileViewersTable", _columnsProfileViewersTable, _foreignKeysProfileViewersTable, _indicesProfileViewersTable);
        final TableInfo _existingProfileViewersTable = TableInfo.read(_db, "ProfileViewersTable");
        if (!_infoProfileViewersTable.equals(_existingProfileViewersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileViewersTable(com.mileno.reportigunfollow.db.table.ProfileViewersTable).\n"
                  + " Expected:\n" + _infoProfileViewersTable + "\n"
                  + " Found:\n" + _existingProfileViewersTable);
        }
        // NewFollowerTable is expected to have the eight-column follower layout.
        final HashMap<String, TableInfo.Column> _columnsNewFollowerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsNewFollowerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFollowerTable.put("latestReelMedia", new TableInfo.Column("latestReelMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewFollowerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewFollowerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewFollowerTable = new TableInfo("NewFollowerTable", _columnsNewFollowerTable, _foreignKeysNewFollowerTable, _indicesNewFollowerTable);
        final TableInfo _existingNewFollowerTable = TableInfo.read(_db, "NewFollowerTable");
        if (!_infoNewFollowerTable.equals(_existingNewFollowerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NewFollowerTable(com.mileno.reportigunfollow.db.table.NewFollowerTable).\n"
                  + " Expected:\n" + _infoNewFollowerTable + "\n"
                  + " Found:\n" + _existingNewFollowerTable);
        }
        // AllFollowerTable is expected to have the eight-column follower layout, keyed by userId
        // only.
        final HashMap<String, TableInfo.Column> _columnsAllFollowerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsAllFollowerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllFollowerTable.put("latestReelMedia", new TableInfo.Column("latestReelMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllFollowerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllFollowerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllFollowerTable = new TableInfo("AllFollowerTable", _columnsAllFollowerTable, _foreignKeysAllFollowerTable, _indicesAllFollowerTable);
        final TableInfo _existingAllFollowerTable = TableInfo.read(_db, "AllFollowerTable");
        if (!_infoAllFollowerTable.equals(_existingAllFollowerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AllFollowerTable(com.mileno.reportigunfollow.db.table.AllFollowerTable).\n"
                  + " Expected:\n" + _infoAllFollowerTable + "\n"
                  + " Found:\n" + _existingAllFollowerTable);
        }
        // BlackerTable is expected to have the five-column user layout.
        final HashMap<String, TableInfo.Column> _columnsBlackerTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBlackerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlackerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlackerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlackerTable = new TableInfo("BlackerTable", _columnsBlackerTable, _foreignKeysBlackerTable, _indicesBlackerTable);
        final TableInfo _existingBlackerTable = TableInfo.read(_db, "BlackerTable");
        if (!_infoBlackerTable.equals(_existingBlackerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BlackerTable(com.mileno.reportigunfollow.db.table.BlackerTable).\n"
                  + " Expected:\n" + _infoBlackerTable + "\n"
                  + " Found:\n" + _existingBlackerTable);
        }
        // The key positions 1, 2 and 3 must follow the order in PRIMARY KEY(ownerId, userId,
        // mediaId). Reordering the key in SQL without updating these numbers would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsLikerTable = new HashMap<String, TableInfo.Column>(7);
        _columnsLikerTable.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikerTable = new TableInfo("LikerTable", _columnsLikerTable, _foreignKeysLikerTable, _indicesLikerTable);
        final TableInfo _existingLikerTable = TableInfo.read(_db, "LikerTable");
        if (!_infoLikerTable.equals(_existingLikerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LikerTable(com.mileno.reportigunfollow.db.table.LikerTable).\n"
                  + " Expected:\n" + _infoLikerTable + "\n"
                  + " Found:\n" + _existingLikerTable);
        }
        // MediaTable has ownerId at key position 1 and mediaId at position 2. mediaUrl is marked
        // not null, matching its NOT NULL text column.
        final HashMap<String, TableInfo.Column> _columnsMediaTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMediaTable.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaTable = new TableInfo("MediaTable", _columnsMediaTable, _foreignKeysMediaTable, _indicesMediaTable);
        final TableInfo _existingMediaTable = TableInfo.read(_db, "MediaTable");
        if (!_infoMediaTable.equals(_existingMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaTable(com.mileno.reportigunfollow.db.table.MediaTable).\n"
                  + " Expected:\n" + _infoMediaTable + "\n"
                  + " Found:\n" + _existingMediaTable);
        }
        // createdAt has key position 4 even though it is listed last among the columns. Positions
        // follow the key's order, not the column order. Unlike LikerTable, all three text columns
        // are marked not null here.
        final HashMap<String, TableInfo.Column> _columnsCommenterTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCommenterTable.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenterTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommenterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommenterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommenterTable = new TableInfo("CommenterTable", _columnsCommenterTable, _foreignKeysCommenterTable, _indicesCommenterTable);
        final TableInfo _existingCommenterTable = TableInfo.read(_db, "CommenterTable");
        if (!_infoCommenterTable.equals(_existingCommenterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CommenterTable(com.mileno.reportigunfollow.db.table.CommenterTable).\n"
                  + " Expected:\n" + _infoCommenterTable + "\n"
                  + " Found:\n" + _existingCommenterTable);
        }
        // StoryTable's duration is expected to have REAL affinity. A float column stored as
        // INTEGER would not match.
        final HashMap<String, TableInfo.Column> _columnsStoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsStoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTable.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTable.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTable.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTable.put("viewerCount", new TableInfo.Column("viewerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryTable = new TableInfo("StoryTable", _columnsStoryTable, _foreignKeysStoryTable, _indicesStoryTable);
        final TableInfo _existingStoryTable = TableInfo.read(_db, "StoryTable");
        if (!_infoStoryTable.equals(_existingStoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryTable(com.mileno.reportigunfollow.db.table.StoryTable).\n"
                  + " Expected:\n" + _infoStoryTable + "\n"
                  + " Found:\n" + _existingStoryTable);
        }
        // StoryViewerTable has userId at key position 1 and storyId at position 2, with nullable
        // profile text.
        final HashMap<String, TableInfo.Column> _columnsStoryViewerTable = new HashMap<String, TableInfo.Column>(6);
        _columnsStoryViewerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryViewerTable.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryViewerTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryViewerTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryViewerTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryViewerTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryViewerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryViewerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryViewerTable = new TableInfo("StoryViewerTable", _columnsStoryViewerTable, _foreignKeysStoryViewerTable, _indicesStoryViewerTable);
        final TableInfo _existingStoryViewerTable = TableInfo.read(_db, "StoryViewerTable");
        if (!_infoStoryViewerTable.equals(_existingStoryViewerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryViewerTable(com.mileno.reportigunfollow.db.table.StoryViewerTable).\n"
                  + " Expected:\n" + _infoStoryViewerTable + "\n"
                  + " Found:\n" + _existingStoryViewerTable);
        }
        // FriendsTable is expected to have the five-column user layout.
        final HashMap<String, TableInfo.Column> _columnsFriendsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendsTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTable.put("userFullName", new TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendsTable.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendsTable = new TableInfo("FriendsTable", _columnsFriendsTable, _foreignKeysFriendsTable, _indicesFriendsTable);
        final TableInfo _existingFriendsTable = TableInfo.read(_db, "FriendsTable");
        if (!_infoFriendsTable.equals(_existingFriendsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendsTable(com.mileno.reportigunfollow.db.table.FriendsTable).\n"
                  + " Expected:\n" + _infoFriendsTable + "\n"
                  + " Found:\n" + _existingFriendsTable);
        }
        // FriendStoryTable is expected to have five columns, which is StoryTable's layout without
        // viewerCount.
        final HashMap<String, TableInfo.Column> _columnsFriendStoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendStoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendStoryTable.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendStoryTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendStoryTable.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendStoryTable.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendStoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendStoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendStoryTable = new TableInfo("FriendStoryTable", _columnsFriendStoryTable, _foreignKeysFriendStoryTable, _indicesFriendStoryTable);
        final TableInfo _existingFriendStoryTable = TableInfo.read(_db, "FriendStoryTable");
        if (!_infoFriendStoryTable.equals(_existingFriendStoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendStoryTable(com.mileno.reportigunfollow.db.table.FriendStoryTable).\n"
                  + " Expected:\n" + _infoFriendStoryTable + "\n"
                  + " Found:\n" + _existingFriendStoryTable);
        }
        // This is reached only when all fifteen tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9d0173429fdfa262faa4253e0586f24", "4cc46cb71d440781c728025dab42b7a8");
    // The name is the file name given to the builder. A null name gives an in-memory database,
    // which is empty on each open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder supplies the concrete helper. The file is opened, and the
    // delegate callbacks run, on the first call for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists all fifteen tables, so that observers of queries on any of them are told when rows
  // change. The shadow-table and view maps are empty because the schema has no full-text tables or
  // views. A new table must be added to this list, or queries on it will not refresh.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TempFollowerTable","UserTable","FollowingTable","LostFollowerTable","ProfileViewersTable","NewFollowerTable","AllFollowerTable","BlackerTable","LikerTable","MediaTable","CommenterTable","StoryTable","StoryViewerTable","FriendsTable","FriendStoryTable");
  }

  // Deletes every row from the fifteen tables but keeps the tables themselves and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete made so far.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TempFollowerTable`");
      _db.execSQL("DELETE FROM `UserTable`");
      _db.execSQL("DELETE FROM `FollowingTable`");
      _db.execSQL("DELETE FROM `LostFollowerTable`");
      _db.execSQL("DELETE FROM `ProfileViewersTable`");
      _db.execSQL("DELETE FROM `NewFollowerTable`");
      _db.execSQL("DELETE FROM `AllFollowerTable`");
      _db.execSQL("DELETE FROM `BlackerTable`");
      _db.execSQL("DELETE FROM `LikerTable`");
      _db.execSQL("DELETE FROM `MediaTable`");
      _db.execSQL("DELETE FROM `CommenterTable`");
      _db.execSQL("DELETE FROM `StoryTable`");
      _db.execSQL("DELETE FROM `StoryViewerTable`");
      _db.execSQL("DELETE FROM `FriendsTable`");
      _db.execSQL("DELETE FROM `FriendStoryTable`");
      // This is reached only if all fifteen deletes succeeded, which lets endTransaction commit
      // them.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open, for example when clearAllTables is called from inside another transaction, in which
      // case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation requires, so that
  // Room can match them against the converters given on the builder. Each of the ten DAO types has
  // an entry.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FollowerDao.class, FollowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingDao.class, FollowingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileViewersDao.class, ProfileViewersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikerDao.class, LikerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommenterDao.class, CommenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlackerDao.class, BlackerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendStoryDao.class, FriendStoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The empty set means no auto-migration spec classes are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so version changes rely only on migrations added on the builder or on
  // the destructive path.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the cached FollowerDao, building it on the first call. Concurrent first calls end up
  // with the same instance because of the second null check under the lock.
  @Override
  public FollowerDao followerDao() {
    // This fast path reads the volatile field without locking, so calls after the first one take
    // no lock.
    if (_followerDao != null) {
      return _followerDao;
    } else {
      // Locks on this database object. All ten getters use the same monitor, so building one DAO
      // briefly blocks the first build of another.
      synchronized(this) {
        // The field is checked again because another thread may have built the DAO while this one
        // waited for the lock. Without this check a second instance would replace the first.
        if(_followerDao == null) {
          // Passing this database ties the DAO to this database's open helper, transactions and
          // invalidation tracker.
          _followerDao = new FollowerDao_Impl(this);
        }
        return _followerDao;
      }
    }
  }

  // Returns the cached FollowingDao. It uses the same check, lock and recheck sequence as
  // followerDao.
  @Override
  public FollowingDao followingDao() {
    if (_followingDao != null) {
      return _followingDao;
    } else {
      synchronized(this) {
        if(_followingDao == null) {
          _followingDao = new FollowingDao_Impl(this);
        }
        return _followingDao;
      }
    }
  }

  // Returns the cached UserDao, building UserDao_Impl under the database lock on the first call
  // only.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the cached ProfileViewersDao with the same double-checked construction.
  @Override
  public ProfileViewersDao profileViewersDao() {
    if (_profileViewersDao != null) {
      return _profileViewersDao;
    } else {
      synchronized(this) {
        if(_profileViewersDao == null) {
          _profileViewersDao = new ProfileViewersDao_Impl(this);
        }
        return _profileViewersDao;
      }
    }
  }

  // Returns the LikerDao stored in _likerDao, building it once on first use.
  @Override
  public LikerDao likerUserDao() {
    if (_likerDao != null) {
      return _likerDao;
    } else {
      synchronized(this) {
        if(_likerDao == null) {
          _likerDao = new LikerDao_Impl(this);
        }
        return _likerDao;
      }
    }
  }

  // Returns the CommenterDao stored in _commenterDao, building it once under the lock.
  @Override
  public CommenterDao commentsUserDao() {
    if (_commenterDao != null) {
      return _commenterDao;
    } else {
      synchronized(this) {
        if(_commenterDao == null) {
          _commenterDao = new CommenterDao_Impl(this);
        }
        return _commenterDao;
      }
    }
  }

  // Returns the cached MediaDao. A second check under the lock prevents two instances when threads
  // race on the first call.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Returns the BlackerDao stored in _blackerDao, built on the first call.
  @Override
  public BlackerDao blackListDao() {
    if (_blackerDao != null) {
      return _blackerDao;
    } else {
      synchronized(this) {
        if(_blackerDao == null) {
          _blackerDao = new BlackerDao_Impl(this);
        }
        return _blackerDao;
      }
    }
  }

  // Returns the cached StoryDao, built once with this database.
  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  // Returns the cached FriendStoryDao. It is the last of the ten getters, all of which share this
  // lazy, lock-guarded construction.
  @Override
  public FriendStoryDao friendStoryDao() {
    if (_friendStoryDao != null) {
      return _friendStoryDao;
    } else {
      synchronized(this) {
        if(_friendStoryDao == null) {
          _friendStoryDao = new FriendStoryDao_Impl(this);
        }
        return _friendStoryDao;
      }
    }
  }
}
