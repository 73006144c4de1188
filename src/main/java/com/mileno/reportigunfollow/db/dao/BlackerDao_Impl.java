/*
 * Reads and writes BlackerTable rows through the RoomDatabase handed to the constructor. The
 * constructor builds two adapters once, holding the insert and delete SQL, and the write methods
 * run those adapters inside a transaction. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, walks a Cursor and releases both in a finally block. Every method blocks the calling
 * thread except needDelete, a suspend function that CoroutinesRoom runs to compare BlackerTable
 * against TempFollowerTable. Reads return either UserBean or BlackerTable objects, and the two
 * constructors take icon and full name in opposite order.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.data.UserBean;
import com.mileno.reportigunfollow.db.table.BlackerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for BlackerTable. Inserts replace by userId and deletes match on userId; the list reads
 * map the five user columns into UserBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlackerDao_Impl implements BlackerDao {
  // Every adapter and query in this class uses this database: the adapters compile their
  // statements against it, and every method opens its transactions and cursors on it.
  public final RoomDatabase __db;

  // Built once and shared by both insert overloads, so the INSERT is compiled once per DAO rather
  // than once per call.
  public final EntityInsertionAdapter<BlackerTable> __insertionAdapterOfBlackerTable;

  // Only delete uses this adapter, and it binds just userId, so the other fields of the entities
  // passed in have no effect on which rows are removed.
  public final EntityDeletionOrUpdateAdapter<BlackerTable> __deletionAdapterOfBlackerTable;

  public BlackerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // BlackerTable puts userFullName before userIcon, unlike the follower tables; the bind
    // positions follow this table's own order.
    this.__insertionAdapterOfBlackerTable = new EntityInsertionAdapter<BlackerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BlackerTable value) {
        stmt.bindLong(1, value.getUserId());
        // Null strings are bound as SQL NULL explicitly; the reads below turn a NULL column back
        // into a null String.
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserIcon());
        }
        final int _tmp;
        // isPrivate is stored as the integer 1 or 0, and the reads treat any nonzero value as
        // true.
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BlackerTable` (`userId`,`userName`,`userFullName`,`userIcon`,`isPrivate`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfBlackerTable = new EntityDeletionOrUpdateAdapter<BlackerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, BlackerTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `BlackerTable` WHERE `userId` = ?";
      }
    };
  }

  @Override
  public void insert(final BlackerTable blackerTable) {
    // Room checks that this blocking call is not made from inside a suspending transaction, where
    // waiting here could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing: if insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlackerTable.insert(blackerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BlackerTable> blackListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the INSERT once per element inside this single transaction, so a failure
      // on any element undoes the whole batch. An empty list commits an empty transaction.
      __insertionAdapterOfBlackerTable.insert(blackListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BlackerTable> blackListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one DELETE per entity. An entity whose userId has no row removes
      // nothing and raises no error.
      __deletionAdapterOfBlackerTable.handleMultiple(blackListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserBean queryBlack(final long userId) {
    // Cursor indexes are looked up by column name below, so the order of this select list does not
    // have to match the UserBean constructor.
    final String _sql = "SELECT userId, userName, userIcon,userFullName, isPrivate FROM BlackerTable WHERE  userId = ?";
    // The pooled query must be released once it has been used; the finally block releases it
    // together with the cursor, even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than copying it, and null means this query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final UserBean _result;
      // Only the first row is read. When no row has that userId the method returns null, so
      // callers must handle a null UserBean.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        // UserBean takes icon before full name, the reverse of BlackerTable's constructor. The
        // name-based indexes keep each value in its own slot.
        _result = new UserBean(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlackerTable> rand(final long limit) {
    // RANDOM() reorders the rows on every call, so two calls with the same limit can return
    // different users. A limit of 0 gives an empty list, and SQLite treats a negative limit as no
    // limit, so every row is returned.
    final String _sql = "SELECT * FROM blackertable order by random() desc limit?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      // Sizing the list from getCount avoids regrowing it while the rows are added.
      final List<BlackerTable> _result = new ArrayList<BlackerTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlackerTable _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        // BlackerTable takes full name before icon, matching its own column order.
        _item = new BlackerTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryBlackListCount() {
    // COUNT always produces exactly one row, so an empty table returns 0 through the first branch.
    // The else branch only covers a cursor that has no rows at all.
    final String _sql = "SELECT COUNT(userId) FROM BlackerTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserBean> queryBlackList(final int pageNumber, final int pageSize) {
    // SQLite reads LIMIT a,b as offset a and count b, and pageNumber is 1-based. pageNumber 3 with
    // pageSize 20 gives offset (3-1)*20 = 40, which returns rows 41 to 60. pageNumber 0 gives
    // offset -20, which SQLite treats as 0, so it returns the first page. There is no ORDER BY, so
    // which rows land on a page follows the order in which SQLite scans the table.
    final String _sql = "SELECT userId, userName, userIcon,userFullName, isPrivate FROM BlackerTable LIMIT ((?-1)*?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserBean _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        final String _tmpUserFullName;
        if (_cursor.isNull(_cursorIndexOfUserFullName)) {
          _tmpUserFullName = null;
        } else {
          _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
        }
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        _item = new UserBean(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object needDelete(final Continuation<? super List<BlackerTable>> continuation) {
    // INTERSECT keeps only rows that appear in both selects with all five columns equal, and NULLs
    // count as equal here. Columns are matched by position, not by name, so the second select list
    // must line up with the columns of BlackerTable's SELECT *. A user present in both tables but
    // with a changed icon is left out. The result takes its column names from the first select,
    // and the lookups below depend on those names.
    final String _sql = "SELECT * FROM BlackerTable INTERSECT SELECT userId, userName, userIcon, userFullName, isPrivate FROM TempFollowerTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable outside a transaction. The returned Object follows the
    // Kotlin suspend convention: it is either the list itself or a suspension marker while the
    // query runs on Room's executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackerTable>>() {
      @Override
      public List<BlackerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final List<BlackerTable> _result = new ArrayList<BlackerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlackerTable _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserFullName;
            if (_cursor.isNull(_cursorIndexOfUserFullName)) {
              _tmpUserFullName = null;
            } else {
              _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            }
            final String _tmpUserIcon;
            if (_cursor.isNull(_cursorIndexOfUserIcon)) {
              _tmpUserIcon = null;
            } else {
              _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
            }
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            _item = new BlackerTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column is a primitive, a boolean or a String that binds
  // directly, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
