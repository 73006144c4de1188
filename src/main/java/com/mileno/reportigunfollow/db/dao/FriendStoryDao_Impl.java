/*
 * Persists friends and their stories in two SQLite tables through Room, and reads them back as
 * FriendsTable, StoryModel, FriendStoryTable or UserBean objects. The constructor builds one
 * insertion adapter and one reusable DELETE statement per table, all tied to the single
 * RoomDatabase passed in. Every method runs against that shared instance. The two inserts are
 * suspending and store a whole list in one transaction through CoroutinesRoom. The deletes and
 * queries block the caller and refuse to run inside a suspending transaction. Each query takes a
 * pooled statement and returns both the cursor and the statement in a finally block, so rows are
 * fully copied into objects before the method returns.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.data.UserBean;
import com.mileno.reportigunfollow.db.table.FriendStoryTable;
import com.mileno.reportigunfollow.db.table.FriendsTable;
import com.mileno.reportigunfollow.db.table.StoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for FriendStoryTable and FriendsTable. queryFriendStory maps FriendStoryTable rows
 * into StoryModel, whose fields are exactly that table's columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendStoryDao_Impl implements FriendStoryDao {
  // Every adapter, shared statement and query in this class runs against this one database, which
  // is set once in the constructor and never replaced.
  public final RoomDatabase __db;

  // Binds a FriendStoryTable to the five placeholders of an INSERT OR REPLACE. A row that breaks a
  // uniqueness constraint replaces the stored row instead of making the insert fail.
  public final EntityInsertionAdapter<FriendStoryTable> __insertionAdapterOfFriendStoryTable;

  // Same role as the story adapter, for FriendsTable rows: a conflicting friend overwrites the
  // stored one rather than raising an error.
  public final EntityInsertionAdapter<FriendsTable> __insertionAdapterOfFriendsTable;

  // Each shared DELETE statement is taken with acquire and must be handed back with release after
  // use, so later calls can reuse the compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFriend;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStory;

  // Only builds the adapters and statements. No SQL runs here; each statement is compiled when it
  // is first used.
  public FriendStoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendStoryTable = new EntityInsertionAdapter<FriendStoryTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FriendStoryTable value) {
        // Placeholder positions must match the column list in createQuery: 1 userId, 2 storyId, 3
        // videoUrl, 4 duration, 5 imgUrl. Reordering only one side would store values in the wrong
        // columns without any error.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getStoryId());
        // A null string is bound as SQL NULL instead of being passed to bindString. The readers
        // check isNull and turn NULL back into null.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        // duration is written and read as a double, so fractional values survive the round trip.
        stmt.bindDouble(4, value.getDuration());
        if (value.getImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgUrl());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FriendStoryTable` (`userId`,`storyId`,`videoUrl`,`duration`,`imgUrl`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfFriendsTable = new EntityInsertionAdapter<FriendsTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FriendsTable value) {
        // Placeholders follow the FriendsTable column list: 1 userId, 2 userName, 3 userFullName,
        // 4 userIcon, 5 isPrivate.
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
        // The flag is stored as 1 for true and 0 for false. The readers treat any nonzero value as
        // true.
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FriendsTable` (`userId`,`userName`,`userFullName`,`userIcon`,`isPrivate`) VALUES (?,?,?,?,?)";
      }
    };
    // Both DELETE statements take no arguments and clear their whole table in one statement.
    this.__preparedStmtOfDeleteAllFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FriendsTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FriendStoryTable";
        return _query;
      }
    };
  }

  // Suspending insert of many stories. The Object it returns follows the Kotlin convention for
  // suspending functions called from Java.
  @Override
  public Object insertStory(final List<FriendStoryTable> list, Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom the callable runs as a transaction. The callable
    // still opens and closes the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls back every row of the batch, so the list is
        // stored entirely or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendStoryTable.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same all-or-nothing batch as insertStory, for friend rows.
  @Override
  public Object insertFriends(final List<FriendsTable> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendsTable.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllFriend() {
    // Rejects a call made from inside a suspending transaction before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFriend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released even when the delete throws, so the shared statement is always
      // returned for reuse.
      __preparedStmtOfDeleteAllFriend.release(_stmt);
    }
  }

  // Same pattern as deleteAllFriend, for the story table. Clearing one table leaves the other
  // untouched.
  @Override
  public void deleteAllStory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStory.release(_stmt);
    }
  }

  // Returns every story row of one user. The query has no ORDER BY, so the order is whatever
  // SQLite yields. An unknown userId gives an empty list, never null.
  @Override
  public List<StoryModel> queryFriendStory(final long userId) {
    final String _sql = "SELECT * FROM FriendStoryTable WHERE userId = ?";
    // The pooled query is acquired for one argument, matching the single placeholder. It must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of letting later reads use the wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // getCount only presizes the list. Rows are still added one per moveToNext.
      final List<StoryModel> _result = new ArrayList<StoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryModel _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpStoryId;
        _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        // The columns become a StoryModel here, while queryFirstStory maps the same columns into a
        // FriendStoryTable.
        _item = new StoryModel(_tmpUserId,_tmpStoryId,_tmpVideoUrl,_tmpDuration,_tmpImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when a
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one row with the highest ROWID for the user, or null when the user has no stories.
  // Example: rows with ROWIDs 4, 9 and 12 for user 5 yield the row with ROWID 12.
  @Override
  public FriendStoryTable queryFirstStory(final long userId) {
    final String _sql = "SELECT * FROM FriendStoryTable WHERE userId = ? ORDER BY ROWID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final FriendStoryTable _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst tells found from not found.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpStoryId;
        _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result = new FriendStoryTable(_tmpUserId,_tmpStoryId,_tmpVideoUrl,_tmpDuration,_tmpImgUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every friend, highest ROWID first, with no paging. queryFriends returns the same order
  // one page at a time.
  @Override
  public List<FriendsTable> queryAllFriends() {
    final String _sql = "SELECT * FROM FriendsTable ORDER BY ROWID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final List<FriendsTable> _result = new ArrayList<FriendsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendsTable _item;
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
        // Any nonzero value reads as true, matching the 1 or 0 written by the friends adapter.
        _tmpIsPrivate = _tmp != 0;
        _item = new FriendsTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT always returns exactly one row, so an empty table yields 0 from SQLite itself. The 0
  // fallback only covers a cursor with no rows.
  @Override
  public int queryFriendsCount() {
    final String _sql = "SELECT COUNT(userId) FROM FriendsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Page numbers start at 1. In SQLite, LIMIT a,b skips a rows and returns up to b. Example:
  // pageNumber 3 and pageSize 20 give offset (3-1)*20 = 40, so rows 41 to 60 in
  // highest-ROWID-first order. A page past the end returns an empty list.
  @Override
  public List<FriendsTable> queryFriends(final int pageNumber, final int pageSize) {
    final String _sql = "SELECT * FROM FriendsTable ORDER BY ROWID DESC LIMIT ((?-1)*?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // pageSize is bound twice because the SQL uses it twice: once in the offset product and once
    // as the row count.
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
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final List<FriendsTable> _result = new ArrayList<FriendsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendsTable _item;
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
        _item = new FriendsTable(_tmpUserId,_tmpUserName,_tmpUserFullName,_tmpUserIcon,_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the friend with this userId as a UserBean, or null when no row matches. If several
  // rows matched, only the first is read.
  @Override
  public UserBean queryFriend(final long userId) {
    final String _sql = "SELECT userId, userName, userIcon,userFullName, isPrivate FROM FriendsTable WHERE  userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT order does not matter. Note that the UserBean
      // constructor takes userIcon before userFullName, unlike FriendsTable.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final UserBean _result;
      if(_cursor.moveToFirst()) {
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

  // No type converters are needed, because every column is a number, a string or a boolean stored
  // as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
