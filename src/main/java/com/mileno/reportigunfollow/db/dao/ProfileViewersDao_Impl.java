/*
 * Stores and reads profile-viewer rows in one SQLite table through Room. Rows come in through a
 * batch insert or a single-row update. They come back as paged UserBean lists, as a row count, or
 * as a random sample mapped onto FollowingTable objects. The insert and the queries block the
 * calling thread, while the update and the random sample suspend and run on Room's executor. Every
 * query borrows a pooled RoomSQLiteQuery and returns it in a finally block once the cursor is
 * closed.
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
import com.mileno.reportigunfollow.db.table.FollowingTable;
import com.mileno.reportigunfollow.db.table.ProfileViewersTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for ProfileViewersTable. The random query maps its rows onto FollowingTable by column
 * name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileViewersDao_Impl implements ProfileViewersDao {
  // Database handle shared by every method and by both adapters; all transactions, queries and
  // pooled statements go through it.
  public final RoomDatabase __db;

  // Writes each entity into five placeholders in table column order; a null string is bound as SQL
  // NULL, so all three text columns accept absent values.
  public final EntityInsertionAdapter<ProfileViewersTable> __insertionAdapterOfProfileViewersTable;

  // Holds the update statement; its binder fills five SET placeholders and then the key for the
  // WHERE clause.
  public final EntityDeletionOrUpdateAdapter<ProfileViewersTable> __updateAdapterOfProfileViewersTable;

  public ProfileViewersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileViewersTable = new EntityInsertionAdapter<ProfileViewersTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileViewersTable value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIcon());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserFullName());
        }
        // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a key and writes the new one, so re-inserting
        // a viewer refreshes its name, icon and privacy flag instead of failing.
        return "INSERT OR REPLACE INTO `ProfileViewersTable` (`userId`,`userName`,`userIcon`,`userFullName`,`isPrivate`) VALUES (?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfProfileViewersTable = new EntityDeletionOrUpdateAdapter<ProfileViewersTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileViewersTable value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIcon());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserFullName());
        }
        final int _tmp;
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth placeholder feeds WHERE userId = ?; because it repeats the first value, an
        // update never moves a row to another id.
        stmt.bindLong(6, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProfileViewersTable` SET `userId` = ?,`userName` = ?,`userIcon` = ?,`userFullName` = ?,`isPrivate` = ? WHERE `userId` = ?";
      }
    };
  }

  @Override
  public void insert(final List<ProfileViewersTable> profileViewersTable) {
    // This path blocks, and the assertion rejects a call made from inside a coroutine-based Room
    // transaction, where blocking could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing: an exception
    // skips setTransactionSuccessful, so endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileViewersTable.insert(profileViewersTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ProfileViewersTable profileViewersTable,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, and the caller's
    // coroutine suspends until the callable returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped, so updating a viewer that
          // is not stored changes nothing and raises no error.
          __updateAdapterOfProfileViewersTable.handle(profileViewersTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<UserBean> queryProfileViewers(final int pageNumber, final int pageSize) {
    // SQLite reads LIMIT a,b as offset a, count b, so pageNumber is 1-based: page 2 with pageSize
    // 20 gives offset (2-1)*20 = 20 and returns rows 21 to 40. No ORDER BY is given, so rows come
    // in whatever order SQLite scans them.
    final String _sql = "SELECT userId, userName, userIcon, userFullName, isPrivate FROM profileViewersTable LIMIT ((?-1)*?),? ";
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
      // getCount makes the cursor count every row up front, which sizes the list exactly once.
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
      // Releasing returns the query object to Room's shared pool; it must come after the cursor is
      // closed and nothing may touch _statement afterwards.
      _statement.release();
    }
  }

  @Override
  public int queryProfileViewersCount() {
    // COUNT(userId) skips rows whose userId is NULL, so it counts only rows that have an id.
    final String _sql = "SELECT COUNT(userId) FROM profileViewersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so the zero branch only
      // guards an empty cursor.
      if(_cursor.moveToFirst()) {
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
  public Object queryProfileViewersRand(final int limit,
      final Continuation<? super List<FollowingTable>> continuation) {
    // RANDOM() shuffles the rows, and the bound limit caps how many come back; asking for 5 from a
    // table of 3 returns all 3 in random order.
    final String _sql = "SELECT * FROM ProfileViewersTable ORDER BY RANDOM() DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // A cancelled coroutine fires this signal, which aborts the running query instead of letting
    // it finish unseen.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a transaction; binding is done before this point, so
    // the callable only executes and maps.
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
            // FollowingTable takes userFullName before userIcon, the reverse of UserBean, so each
            // column is read by its looked-up index rather than by position.
            _item = new FollowingTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable because it is used only when the
          // callable runs, not when execute is first called.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed: every column is a long, a string or a boolean stored as an
  // integer, all mapped inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
