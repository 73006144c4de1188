/*
 * Maps rows of FollowingTable to and from Java objects on top of a RoomDatabase. Writes go through
 * an insert-or-replace adapter, a delete-by-key adapter and a reusable delete statement. Each
 * write runs in its own transaction, which commits only if the statement finishes without
 * throwing. Reads acquire a pooled query, bind its arguments, read the cursor by column name, and
 * always close the cursor and release the query in finally. Blocking reads return a UserBean, a
 * list or an int directly; suspending reads hand a Callable to CoroutinesRoom and yield
 * FollowingTable lists or a Long, and several reads compare userIds in FollowingTable with those
 * in AllFollowerTable using EXCEPT and INTERSECT.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.data.UserBean;
import com.mileno.reportigunfollow.db.table.FollowingTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for FollowingTable. UserBean results are built from the five selected columns only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingDao_Impl implements FollowingDao {
  // Database shared by every adapter and query below; each method opens its own transaction or
  // cursor on it.
  public final RoomDatabase __db;

  // Binds userId, userName, userFullName, userIcon and isPrivate to placeholders 1 to 5 in that
  // order, so the bind indices must stay in step with the column list in the INSERT text.
  public final EntityInsertionAdapter<FollowingTable> __insertionAdapterOfFollowingTable;

  // Deletes by userId alone, so only the key of the passed object matters and its other fields are
  // ignored.
  public final EntityDeletionOrUpdateAdapter<FollowingTable> __deletionAdapterOfFollowingTable;

  // One compiled DELETE reused across calls; each acquire must be paired with a release, as
  // delete(long) does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public FollowingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingTable = new EntityInsertionAdapter<FollowingTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingTable value) {
        // userId is a primitive long and is bound without a null check, while each nullable string
        // column gets bindNull instead.
        stmt.bindLong(1, value.getUserId());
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0; every reader below turns
        // any nonzero value back into true.
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique constraint such as the key is removed
        // and the new one written, so inserting the same user again overwrites the old values
        // instead of failing.
        return "INSERT OR REPLACE INTO `FollowingTable` (`userId`,`userName`,`userFullName`,`userIcon`,`isPrivate`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfFollowingTable = new EntityDeletionOrUpdateAdapter<FollowingTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingTable value) {
        // The single placeholder is the userId in the WHERE clause of the query below.
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `FollowingTable` WHERE `userId` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name still targets FollowingTable, because SQLite table names are
        // not case-sensitive.
        final String _query = "DELETE FROM followingtable WHERE userId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FollowingTable followingTable) {
    // Throws if a suspending transaction is open on this database, since this blocking call cannot
    // take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowingTable.insert(followingTable);
      // Reached only if the insert did not throw; endTransaction in finally then commits, or rolls
      // back when this flag was never set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<FollowingTable> followingTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of the list shares one transaction, so a failure partway through rolls back the
      // whole batch; an empty list commits nothing.
      __insertionAdapterOfFollowingTable.insert(followingTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FollowingTable followingTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A userId with no matching row deletes nothing and raises no error; the affected-row count
      // from handle is not used.
      __deletionAdapterOfFollowingTable.handle(followingTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FollowingTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every listed userId is removed or none is.
      __deletionAdapterOfFollowingTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long user_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens; user_id fills the
    // only placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement goes back even when
      // executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public UserBean queryFollowing(final long user_id) {
    final String _sql = "SELECT userId, userName, userIcon, userFullName, isPrivate FROM FollowingTable WHERE userId = ?";
    // Acquired from a pool with room for one argument; it must be released once the cursor is
    // done, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the SELECT does not matter; a missing
      // column throws here before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final UserBean _result;
      // Only the first row is read. No row gives null, so callers must handle a userId that is not
      // stored.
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
        // The UserBean argument order is id, name, icon, full name, private, which puts the icon
        // before the full name, unlike the FollowingTable constructor.
        _result = new UserBean(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing and releasing happen on every path; the pooled query must not be touched after
      // release.
      _statement.release();
    }
  }

  @Override
  public Object queryFollowing(final Continuation<? super List<FollowingTable>> continuation) {
    // SELECT * is still read by column name below, so the table's physical column order does not
    // affect the mapping.
    final String _sql = "SELECT * FROM followingtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller while the Callable runs the query; false means no transaction is opened,
    // and the signal lets a cancelled coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowingTable>>() {
      @Override
      public List<FollowingTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<FollowingTable> _result = new ArrayList<FollowingTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowingTable _item;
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
            // The FollowingTable argument order is id, name, full name, icon, private, so the two
            // string columns must not be swapped when this changes.
            _item = new FollowingTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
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

  @Override
  public Object queryFollowingCount(final Continuation<? super Long> continuation) {
    // COUNT(userId) counts the rows whose userId is not null.
    final String _sql = "SELECT COUNT(userId) FROM followingtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          // COUNT always returns exactly one non-null row, so this query yields the count itself,
          // for example 0 for an empty table, rather than the null branches.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<UserBean> queryFollowings(final int pageNumber, final int pageSize) {
    // The page offset is (pageNumber-1)*pageSize and the page length is pageSize; for example
    // pageNumber 3 and pageSize 20 skip 40 rows and return rows 41 to 60. With no ORDER BY, the
    // rows on each page follow SQLite's scan order.
    final String _sql = "SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM FollowingTable as t LIMIT ((?-1)*?),? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 is the page number; pageSize is bound twice, because it appears once as the
    // multiplier in the offset and once as the row count.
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
      // A page past the end, or a pageSize of 0, returns an empty list rather than null.
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // UserBean is built with the icon before the full name, matching queryFollowing(long).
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
  public Object queryFollowingRand(final int limit,
      final Continuation<? super List<FollowingTable>> continuation) {
    // RANDOM() gives each row a fresh random key, so every call can return a different subset; a
    // limit larger than the table returns every row, and a negative limit removes the bound in
    // SQLite.
    final String _sql = "SELECT * FROM FollowingTable ORDER BY RANDOM() DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit fills the only placeholder, right after the LIMIT keyword.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowingTable>>() {
      @Override
      public List<FollowingTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final List<FollowingTable> _result = new ArrayList<FollowingTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowingTable _item;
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
            // Rows come back as FollowingTable, with the full name before the icon.
            _item = new FollowingTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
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

  @Override
  public int queryNotFollowingMeBackCount() {
    // EXCEPT yields the distinct userIds in FollowingTable that are absent from AllFollowerTable,
    // and the join counts the matching rows of t. For example, following {1,2,3} and followers
    // {2,5} give c = {1,3}, so the count is 2.
    final String _sql = "SELECT COUNT(t.userId) FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single count row is read as an int; the else branch returns 0 if no row comes back.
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
  public List<UserBean> queryNotFollowingMeBacks(final int pageNumber, final int pageSize) {
    // Returns the same set that queryNotFollowingMeBackCount counts, paged with the same offset
    // formula as queryFollowings, so that count can be used to work out the number of pages.
    final String _sql = "SELECT t.userId,t.userName,t.userIcon,t.userFullName,t.isPrivate FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable EXCEPT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId LIMIT ((?-1)*?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // This is a blocking read, so it must run off a suspending transaction and, for Room's
    // main-thread check, off the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
  public List<UserBean> queryMutualFollowings(final int pageNumber, final int pageSize) {
    // INTERSECT keeps only the userIds present in both tables; for example, following {1,2,3} and
    // followers {2,3,5} give {2,3} before paging.
    final String _sql = "SELECT t.userId,t.userName,t.userIcon,t.userFullName,t.isPrivate FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId LIMIT ((?-1)*?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // This is the third placeholder, the number of rows per page; the second supplies the
    // multiplier in the offset.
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
      while(_cursor.moveToNext()) {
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
        // Each mutual following is returned as a UserBean carrying only the five selected columns.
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
  public int queryMutualFollowingCount() {
    // Counts the same INTERSECT set that queryMutualFollowings pages through, so this total
    // matches the rows spread across all of its pages.
    final String _sql = "SELECT COUNT(t.userId)  FROM FollowingTable as t INNER JOIN (SELECT userId FROM FollowingTable INTERSECT SELECT userId FROM AllFollowerTable) AS c ON c.userId = t.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // A result beyond the int range would not fit here; the count is read with getInt, unlike
        // queryFollowingCount, which reads a long.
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

  // Returns an empty list, so no type converters are needed; the boolean and string columns are
  // converted inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
