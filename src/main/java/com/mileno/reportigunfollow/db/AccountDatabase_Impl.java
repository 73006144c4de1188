/*
 * Room database at schema version 1 that stores saved accounts in AccountTable and hands out one
 * AccountDao over it. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create,
 * drop, validate and open the schema, and it passes the identity hash so Room can tell whether the
 * file on disk matches this schema. onOpen stores the open database and starts invalidation
 * tracking before the registered callbacks run. clearAllTables and the DAO use the same open
 * helper and the transaction methods of the RoomDatabase base class.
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

import com.mileno.reportigunfollow.db.dao.AccountDao;
import com.mileno.reportigunfollow.db.dao.AccountDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the saved accounts: one table, AccountTable, and one DAO. The identity hash is
 * the MD5 of the AccountTable CREATE statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDatabase_Impl extends AccountDatabase {
  // volatile, so a DAO built under the lock in accountDao is seen fully built by threads that read
  // the field without locking.
  public volatile AccountDao _accountDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to Delegate is the schema version; the two strings after the delegate must
    // equal the hash written into room_master_table, or an existing file is treated as a different
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is the NOT NULL primary key and isVip a NOT NULL integer holding 0 or 1, while
        // the four text columns may be null; IF NOT EXISTS makes a repeat call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountTable` (`userId` INTEGER NOT NULL, `cookie` TEXT, `userName` TEXT, `fullName` TEXT, `userIcon` TEXT, `isVip` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Using a fixed id with INSERT OR REPLACE keeps exactly one row in room_master_table,
        // overwritten whenever tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba43b1dafc7bd8ea353cb8fa1d87cbd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; once the table is dropped, each registered callback is
        // told.
        _db.execSQL("DROP TABLE IF EXISTS `AccountTable`");
        // mCallbacks may be null when none were registered, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so that tracker setup and the callbacks below see an open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of AccountTable and compares it with what TableInfo.read finds
        // in the file; on a mismatch it returns false with both shapes in the message, and opening
        // then fails with that message.
        final HashMap<String, TableInfo.Column> _columnsAccountTable = new HashMap<String, TableInfo.Column>(6);
        // The 1 is userId's position in the primary key; 0 on the other columns means they are not
        // part of it.
        _columnsAccountTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isVip is marked not null with type INTEGER, matching the CREATE statement; any
        // difference fails validation.
        _columnsAccountTable.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountTable = new TableInfo("AccountTable", _columnsAccountTable, _foreignKeysAccountTable, _indicesAccountTable);
        final TableInfo _existingAccountTable = TableInfo.read(_db, "AccountTable");
        if (!_infoAccountTable.equals(_existingAccountTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountTable(com.mileno.reportigunfollow.db.table.AccountTable).\n"
                  + " Expected:\n" + _infoAccountTable + "\n"
                  + " Found:\n" + _existingAccountTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ba43b1dafc7bd8ea353cb8fa1d87cbd6", "ba43b1dafc7bd8ea353cb8fa1d87cbd6");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // AccountTable is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Every row is deleted in one transaction; setTransactionSuccessful marks it for commit, and
      // endTransaction in finally commits, or rolls back if the delete threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AccountTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log into the main file; the
      // cursor is closed at once because only its side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite can't VACUUM inside a transaction, so this is skipped while an outer transaction is
      // still open; otherwise it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs; AccountDao's list comes from its own
    // getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so the spec map is ignored and an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public AccountDao accountDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second null check under the lock stops two threads from each creating a DAO.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
