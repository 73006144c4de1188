/*
 * Reads and writes AccountTable rows through the shared RoomDatabase: one insert, one update, one
 * delete by userId and three queries. Write statements are built once in the constructor and
 * reused, and each write runs in a transaction that commits only if no exception escapes. Reads
 * map cursor columns to AccountTable by name. Every method blocks the calling thread except
 * update, a suspending call that Room runs in a transaction on its own executor. Null text columns
 * become null fields, and isVip is written as 1 or 0 and read back with any nonzero value meaning
 * true.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.db.table.AccountTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for AccountTable in the account database, keyed by userId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Supplies transactions, statement compilation and the thread checks used by every method below.
  public final RoomDatabase __db;

  // Binds all six columns of an entity, in table order, to an INSERT OR REPLACE statement.
  public final EntityInsertionAdapter<AccountTable> __insertionAdapterOfAccountTable;

  // Binds the same six columns plus userId a second time for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<AccountTable> __updateAdapterOfAccountTable;

  // One compiled DELETE reused across calls; each call must release it after use so the next can
  // acquire it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTable = new EntityInsertionAdapter<AccountTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTable value) {
        // Parameter indexes start at 1 and follow the column list in createQuery: userId 1, cookie
        // 2, userName 3, fullName 4, userIcon 5, isVip 6.
        stmt.bindLong(1, value.getUserId());
        // A null string must go through bindNull, because bindString does not accept null.
        if (value.getCookie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCookie());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserIcon());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }

      @Override
      public String createQuery() {
        // OR REPLACE means inserting an account whose userId already exists replaces the old row
        // rather than failing.
        return "INSERT OR REPLACE INTO `AccountTable` (`userId`,`cookie`,`userName`,`fullName`,`userIcon`,`isVip`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAccountTable = new EntityDeletionOrUpdateAdapter<AccountTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTable value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getCookie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCookie());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserIcon());
        }
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Parameter 7 is the WHERE key; since it is the same userId as parameter 1, the row is
        // matched by its own key and the key never changes. If no row has that userId, nothing is
        // updated.
        stmt.bindLong(7, value.getUserId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which skips setTransactionSuccessful so the
        // surrounding transaction in update rolls back.
        return "UPDATE OR ABORT `AccountTable` SET `userId` = ?,`cookie` = ?,`userName` = ?,`fullName` = ?,`userIcon` = ?,`isVip` = ? WHERE `userId` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so lowercase accounttable names the same table.
        final String _query = "DELETE FROM accounttable WHERE userId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountTable account) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfAccountTable.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final AccountTable account, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable inside a transaction on its own executor; the
    // returned Object is either Unit or the coroutine suspension marker, as for any suspend
    // function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed; that count is dropped here, so updating an
          // absent userId ends without any error.
          __updateAdapterOfAccountTable.handle(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final long user_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally, even
    // when the delete throws, so the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public AccountTable queryAccount(final long user_id) {
    final String _sql = "SELECT * FROM accounttable WHERE userId = ?";
    // Takes a pooled query with one argument slot; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied first, and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final AccountTable _result;
      // Reads only the first row; userId is the primary key, so there is at most one.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCookie;
        if (_cursor.isNull(_cursorIndexOfCookie)) {
          _tmpCookie = null;
        } else {
          _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        final boolean _tmpIsVip;
        final int _tmp;
        // Any nonzero integer reads as true, matching the 1 written by insert and update.
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result = new AccountTable(_tmpUserId,_tmpCookie,_tmpUserName,_tmpFullName,_tmpUserIcon,_tmpIsVip);
      } else {
        // No row with that userId gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AccountTable> queryAll() {
    final String _sql = "SELECT * FROM accounttable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      // getCount only presizes the list; an empty table gives an empty list, never null.
      final List<AccountTable> _result = new ArrayList<AccountTable>(_cursor.getCount());
      // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final AccountTable _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCookie;
        if (_cursor.isNull(_cursorIndexOfCookie)) {
          _tmpCookie = null;
        } else {
          _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpUserIcon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUserIcon = null;
        } else {
          _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item = new AccountTable(_tmpUserId,_tmpCookie,_tmpUserName,_tmpFullName,_tmpUserIcon,_tmpIsVip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> queryAccountIds() {
    // Selects only the key column, so it is read below by index 0.
    final String _sql = "SELECT userId FROM accounttable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // AccountDatabase_Impl reports this as the DAO's converter list; the empty list means
    // AccountDao needs no type converters.
    return Collections.emptyList();
  }
}
