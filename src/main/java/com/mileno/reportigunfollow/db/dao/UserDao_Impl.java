/*
 * Maps UserTable objects to and from rows of the UserTable SQLite table through Room. The
 * constructor builds three statement adapters on the shared RoomDatabase: insert-or-replace,
 * delete by userId, and a full-row update keyed by userId. insertUser and deleteUser run their
 * adapter inside a blocking transaction on the caller's thread. updateUser runs its adapter inside
 * a transaction through Room's coroutine support. The two queryUser overloads read at most one
 * row, by id or by user name, into a new UserTable, and return null when nothing matches.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.db.table.UserTable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database shared by all three adapters and both queries, so every statement here runs against
  // the same connection pool and transaction state.
  public final RoomDatabase __db;

  // Writes every column of a UserTable row; the bind order in its bind method must match the
  // column list in its SQL.
  public final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  // Binds only the userId, so deletion matches on that column alone and ignores every other field
  // of the passed object.
  public final EntityDeletionOrUpdateAdapter<UserTable> __deletionAdapterOfUserTable;

  // Rewrites all 22 columns of the row whose userId equals the object's own userId.
  public final EntityDeletionOrUpdateAdapter<UserTable> __updateAdapterOfUserTable;

  // Only builds the adapters here; no SQL runs until one of the DAO methods is called.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        // SQLite placeholders are 1-based, so index 1 is the first `?`, which maps to `userId` in
        // the column list below.
        stmt.bindLong(1, value.getUserId());
        // The five text columns are nullable, and bindString does not take null, so each one binds
        // an explicit SQL NULL instead.
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserIcon());
        }
        if (value.getUserCookie() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserCookie());
        }
        if (value.getUserCsrftoken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCsrftoken());
        }
        // The numeric fields are bound with bindLong whether the getters return int or long; an
        // int widens to long without loss.
        stmt.bindLong(7, value.getUserFollowerNumber());
        stmt.bindLong(8, value.getUserFollowingNumber());
        stmt.bindLong(9, value.getUserNewFollowerNumber());
        stmt.bindLong(10, value.getUserTotalPostPhoto());
        stmt.bindLong(11, value.getUserTotalPost());
        stmt.bindLong(12, value.getUserTotalPostVideo());
        stmt.bindLong(13, value.getUserTotalLikePhoto());
        stmt.bindLong(14, value.getUserTotalLikeVideo());
        stmt.bindLong(15, value.getUserTotalComments());
        stmt.bindLong(16, value.getUserUnfollowerNumber());
        stmt.bindLong(17, value.getUserFirstLoginTime());
        stmt.bindLong(18, value.getUserBlockedMeCount());
        stmt.bindLong(19, value.getUserLostFollowers());
        stmt.bindLong(20, value.getUserNotFollowingMeBack());
        stmt.bindLong(21, value.getUserYouAreNotFollowingBack());
        stmt.bindLong(22, value.getUserMutualFollowersCount());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a uniqueness constraint is removed and the new
        // row inserted in its place, so a second insert of the same user acts as an overwrite
        // rather than failing.
        return "INSERT OR REPLACE INTO `UserTable` (`userId`,`userName`,`fullName`,`userIcon`,`userCookie`,`userCsrftoken`,`userFollowerNumber`,`userFollowingNumber`,`userNewFollowerNumber`,`userTotalPostPhoto`,`userTotalPost`,`userTotalPostVideo`,`userTotalLikePhoto`,`userTotalLikeVideo`,`userTotalComments`,`userUnfollowerNumber`,`userFirstLoginTime`,`userBlockedMeCount`,`userLostFollowers`,`userNotFollowingMeBack`,`userYouAreNotFollowingBack`,`userMutualFollowersCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // With the delete adapter's handle method, a user with userId 42 becomes `DELETE ... WHERE
    // userId = 42`; if no such row exists, zero rows change and no error is raised.
    this.__deletionAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        // The object's other fields are never read, so a UserTable that holds only the right
        // userId is enough to delete the stored row.
        return "DELETE FROM `UserTable` WHERE `userId` = ?";
      }
    };
    this.__updateAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        // Placeholders 1 to 22 fill the SET clause in column order. They duplicate the insert
        // adapter's binds, so both must change together when a column is added.
        stmt.bindLong(1, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserIcon());
        }
        if (value.getUserCookie() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserCookie());
        }
        if (value.getUserCsrftoken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCsrftoken());
        }
        stmt.bindLong(7, value.getUserFollowerNumber());
        stmt.bindLong(8, value.getUserFollowingNumber());
        stmt.bindLong(9, value.getUserNewFollowerNumber());
        stmt.bindLong(10, value.getUserTotalPostPhoto());
        stmt.bindLong(11, value.getUserTotalPost());
        stmt.bindLong(12, value.getUserTotalPostVideo());
        stmt.bindLong(13, value.getUserTotalLikePhoto());
        stmt.bindLong(14, value.getUserTotalLikeVideo());
        stmt.bindLong(15, value.getUserTotalComments());
        stmt.bindLong(16, value.getUserUnfollowerNumber());
        stmt.bindLong(17, value.getUserFirstLoginTime());
        stmt.bindLong(18, value.getUserBlockedMeCount());
        stmt.bindLong(19, value.getUserLostFollowers());
        stmt.bindLong(20, value.getUserNotFollowingMeBack());
        stmt.bindLong(21, value.getUserYouAreNotFollowingBack());
        stmt.bindLong(22, value.getUserMutualFollowersCount());
        // Placeholder 23 is the WHERE clause. For a user with id 42, this binds 42, so row 42 is
        // rewritten, including setting its own userId to 42 again.
        stmt.bindLong(23, value.getUserId());
      }

      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation; because updateUser runs it
        // inside a transaction that is then never marked successful, the change is rolled back.
        return "UPDATE OR ABORT `UserTable` SET `userId` = ?,`userName` = ?,`fullName` = ?,`userIcon` = ?,`userCookie` = ?,`userCsrftoken` = ?,`userFollowerNumber` = ?,`userFollowingNumber` = ?,`userNewFollowerNumber` = ?,`userTotalPostPhoto` = ?,`userTotalPost` = ?,`userTotalPostVideo` = ?,`userTotalLikePhoto` = ?,`userTotalLikeVideo` = ?,`userTotalComments` = ?,`userUnfollowerNumber` = ?,`userFirstLoginTime` = ?,`userBlockedMeCount` = ?,`userLostFollowers` = ?,`userNotFollowingMeBack` = ?,`userYouAreNotFollowingBack` = ?,`userMutualFollowersCount` = ? WHERE `userId` = ?";
      }
    };
  }

  // Blocking call that must run off the main thread, under Room's default thread checks.
  @Override
  public void insertUser(final UserTable userTable) {
    // Room throws here if the caller is already inside a suspending (coroutine) transaction, where
    // a blocking transaction could stall.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic; the adapter acquires, binds, executes and releases
    // its statement inside it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(userTable);
      // Only reached when the insert did not throw. On an exception the finally block ends the
      // transaction unmarked, and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both success and failure; skipping it would
      // leave the connection locked in a transaction.
      __db.endTransaction();
    }
  }

  // Same begin, mark-successful and end pattern as insertUser, but it runs the delete adapter.
  @Override
  public void deleteUser(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; it is discarded, so callers cannot tell whether
      // a row existed.
      __deletionAdapterOfUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant. The Object return follows the Kotlin convention of returning either the
  // result or a suspension marker, and the caller resumes through the continuation.
  @Override
  public Object updateUser(final UserTable userTable, Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context on its own executor
    // instead of blocking the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction inside the callable, so a failed update rolls back exactly as in
        // the blocking methods.
        __db.beginTransaction();
        try {
          __updateAdapterOfUserTable.handle(userTable);
          __db.setTransactionSuccessful();
          // Unit is returned before the finally block, and endTransaction still runs after the
          // success mark has been set.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns null when no row has this id. The lookup is blocking, like insertUser.
  @Override
  public UserTable queryUser(final long user_id) {
    // Table names are case-insensitive in SQLite, so `usertable` here refers to the same table as
    // the backquoted `UserTable` in the adapters.
    final String _sql = "SELECT * FROM usertable WHERE userId=(?)";
    // Takes a pooled query object sized for one argument; it must be given back with release once
    // reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the query runs; the single argument goes at 1-based index 1.
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal,
    // so the query runs until it finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. A missing column throws here
      // rather than returning wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "userCookie");
      final int _cursorIndexOfUserCsrftoken = CursorUtil.getColumnIndexOrThrow(_cursor, "userCsrftoken");
      final int _cursorIndexOfUserFollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowerNumber");
      final int _cursorIndexOfUserFollowingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowingNumber");
      final int _cursorIndexOfUserNewFollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNewFollowerNumber");
      final int _cursorIndexOfUserTotalPostPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPostPhoto");
      final int _cursorIndexOfUserTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPost");
      final int _cursorIndexOfUserTotalPostVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPostVideo");
      final int _cursorIndexOfUserTotalLikePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalLikePhoto");
      final int _cursorIndexOfUserTotalLikeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalLikeVideo");
      final int _cursorIndexOfUserTotalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalComments");
      final int _cursorIndexOfUserUnfollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userUnfollowerNumber");
      final int _cursorIndexOfUserFirstLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstLoginTime");
      final int _cursorIndexOfUserBlockedMeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlockedMeCount");
      final int _cursorIndexOfUserLostFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "userLostFollowers");
      final int _cursorIndexOfUserNotFollowingMeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotFollowingMeBack");
      final int _cursorIndexOfUserYouAreNotFollowingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "userYouAreNotFollowingBack");
      final int _cursorIndexOfUserMutualFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userMutualFollowersCount");
      final UserTable _result;
      // No LIMIT is given, so if several rows matched, moveToFirst would read only the first; an
      // empty result gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUserName;
        // Text columns are checked for SQL NULL so that a stored NULL comes back as a Java null,
        // mirroring how the adapters bind null.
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
        final String _tmpUserCookie;
        if (_cursor.isNull(_cursorIndexOfUserCookie)) {
          _tmpUserCookie = null;
        } else {
          _tmpUserCookie = _cursor.getString(_cursorIndexOfUserCookie);
        }
        final String _tmpUserCsrftoken;
        if (_cursor.isNull(_cursorIndexOfUserCsrftoken)) {
          _tmpUserCsrftoken = null;
        } else {
          _tmpUserCsrftoken = _cursor.getString(_cursorIndexOfUserCsrftoken);
        }
        final long _tmpUserFollowerNumber;
        _tmpUserFollowerNumber = _cursor.getLong(_cursorIndexOfUserFollowerNumber);
        final long _tmpUserFollowingNumber;
        _tmpUserFollowingNumber = _cursor.getLong(_cursorIndexOfUserFollowingNumber);
        final int _tmpUserNewFollowerNumber;
        // Some columns are read with getInt because the UserTable constructor takes int at these
        // positions. Swapping getInt and getLong here without changing UserTable would break
        // compilation.
        _tmpUserNewFollowerNumber = _cursor.getInt(_cursorIndexOfUserNewFollowerNumber);
        final long _tmpUserTotalPostPhoto;
        _tmpUserTotalPostPhoto = _cursor.getLong(_cursorIndexOfUserTotalPostPhoto);
        final long _tmpUserTotalPost;
        _tmpUserTotalPost = _cursor.getLong(_cursorIndexOfUserTotalPost);
        final long _tmpUserTotalPostVideo;
        _tmpUserTotalPostVideo = _cursor.getLong(_cursorIndexOfUserTotalPostVideo);
        final long _tmpUserTotalLikePhoto;
        _tmpUserTotalLikePhoto = _cursor.getLong(_cursorIndexOfUserTotalLikePhoto);
        final long _tmpUserTotalLikeVideo;
        _tmpUserTotalLikeVideo = _cursor.getLong(_cursorIndexOfUserTotalLikeVideo);
        final long _tmpUserTotalComments;
        _tmpUserTotalComments = _cursor.getLong(_cursorIndexOfUserTotalComments);
        final long _tmpUserUnfollowerNumber;
        _tmpUserUnfollowerNumber = _cursor.getLong(_cursorIndexOfUserUnfollowerNumber);
        final long _tmpUserFirstLoginTime;
        _tmpUserFirstLoginTime = _cursor.getLong(_cursorIndexOfUserFirstLoginTime);
        final int _tmpUserBlockedMeCount;
        _tmpUserBlockedMeCount = _cursor.getInt(_cursorIndexOfUserBlockedMeCount);
        final int _tmpUserLostFollowers;
        _tmpUserLostFollowers = _cursor.getInt(_cursorIndexOfUserLostFollowers);
        final int _tmpUserNotFollowingMeBack;
        _tmpUserNotFollowingMeBack = _cursor.getInt(_cursorIndexOfUserNotFollowingMeBack);
        final int _tmpUserYouAreNotFollowingBack;
        _tmpUserYouAreNotFollowingBack = _cursor.getInt(_cursorIndexOfUserYouAreNotFollowingBack);
        final int _tmpUserMutualFollowersCount;
        _tmpUserMutualFollowersCount = _cursor.getInt(_cursorIndexOfUserMutualFollowersCount);
        // The arguments follow the constructor's parameter order, which matches the column order
        // of the insert adapter.
        _result = new UserTable(_tmpUserId,_tmpUserName,_tmpFullName,_tmpUserIcon,_tmpUserCookie,_tmpUserCsrftoken,_tmpUserFollowerNumber,_tmpUserFollowingNumber,_tmpUserNewFollowerNumber,_tmpUserTotalPostPhoto,_tmpUserTotalPost,_tmpUserTotalPostVideo,_tmpUserTotalLikePhoto,_tmpUserTotalLikeVideo,_tmpUserTotalComments,_tmpUserUnfollowerNumber,_tmpUserFirstLoginTime,_tmpUserBlockedMeCount,_tmpUserLostFollowers,_tmpUserNotFollowingMeBack,_tmpUserYouAreNotFollowingBack,_tmpUserMutualFollowersCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both success and exception, so
      // the pooled statement is only reused after its cursor is gone.
      _cursor.close();
      _statement.release();
    }
  }

  // Lookup by user name. It gives null when the name is absent, and also when the argument is
  // null.
  @Override
  public UserTable queryUser(final String username) {
    // LIMIT 1 bounds the read to a single row even if several rows share this user name.
    final String _sql = "SELECT * FROM usertable WHERE userName=(?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds SQL NULL; since `userName = NULL` is never true in SQL, that call
    // always finds no row and returns null.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The same check as in the other blocking methods, placed before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "userCookie");
      final int _cursorIndexOfUserCsrftoken = CursorUtil.getColumnIndexOrThrow(_cursor, "userCsrftoken");
      final int _cursorIndexOfUserFollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowerNumber");
      final int _cursorIndexOfUserFollowingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowingNumber");
      final int _cursorIndexOfUserNewFollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNewFollowerNumber");
      final int _cursorIndexOfUserTotalPostPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPostPhoto");
      final int _cursorIndexOfUserTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPost");
      final int _cursorIndexOfUserTotalPostVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalPostVideo");
      final int _cursorIndexOfUserTotalLikePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalLikePhoto");
      final int _cursorIndexOfUserTotalLikeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalLikeVideo");
      final int _cursorIndexOfUserTotalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userTotalComments");
      final int _cursorIndexOfUserUnfollowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userUnfollowerNumber");
      final int _cursorIndexOfUserFirstLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstLoginTime");
      final int _cursorIndexOfUserBlockedMeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlockedMeCount");
      final int _cursorIndexOfUserLostFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "userLostFollowers");
      final int _cursorIndexOfUserNotFollowingMeBack = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotFollowingMeBack");
      final int _cursorIndexOfUserYouAreNotFollowingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "userYouAreNotFollowingBack");
      final int _cursorIndexOfUserMutualFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userMutualFollowersCount");
      final UserTable _result;
      // From here on, the row is decoded exactly as in the id-based overload; any column change
      // must be made in both copies.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final String _tmpUserCookie;
        if (_cursor.isNull(_cursorIndexOfUserCookie)) {
          _tmpUserCookie = null;
        } else {
          _tmpUserCookie = _cursor.getString(_cursorIndexOfUserCookie);
        }
        final String _tmpUserCsrftoken;
        if (_cursor.isNull(_cursorIndexOfUserCsrftoken)) {
          _tmpUserCsrftoken = null;
        } else {
          _tmpUserCsrftoken = _cursor.getString(_cursorIndexOfUserCsrftoken);
        }
        final long _tmpUserFollowerNumber;
        _tmpUserFollowerNumber = _cursor.getLong(_cursorIndexOfUserFollowerNumber);
        final long _tmpUserFollowingNumber;
        _tmpUserFollowingNumber = _cursor.getLong(_cursorIndexOfUserFollowingNumber);
        final int _tmpUserNewFollowerNumber;
        _tmpUserNewFollowerNumber = _cursor.getInt(_cursorIndexOfUserNewFollowerNumber);
        final long _tmpUserTotalPostPhoto;
        _tmpUserTotalPostPhoto = _cursor.getLong(_cursorIndexOfUserTotalPostPhoto);
        final long _tmpUserTotalPost;
        _tmpUserTotalPost = _cursor.getLong(_cursorIndexOfUserTotalPost);
        final long _tmpUserTotalPostVideo;
        _tmpUserTotalPostVideo = _cursor.getLong(_cursorIndexOfUserTotalPostVideo);
        final long _tmpUserTotalLikePhoto;
        _tmpUserTotalLikePhoto = _cursor.getLong(_cursorIndexOfUserTotalLikePhoto);
        final long _tmpUserTotalLikeVideo;
        _tmpUserTotalLikeVideo = _cursor.getLong(_cursorIndexOfUserTotalLikeVideo);
        final long _tmpUserTotalComments;
        _tmpUserTotalComments = _cursor.getLong(_cursorIndexOfUserTotalComments);
        final long _tmpUserUnfollowerNumber;
        _tmpUserUnfollowerNumber = _cursor.getLong(_cursorIndexOfUserUnfollowerNumber);
        final long _tmpUserFirstLoginTime;
        _tmpUserFirstLoginTime = _cursor.getLong(_cursorIndexOfUserFirstLoginTime);
        final int _tmpUserBlockedMeCount;
        _tmpUserBlockedMeCount = _cursor.getInt(_cursorIndexOfUserBlockedMeCount);
        final int _tmpUserLostFollowers;
        _tmpUserLostFollowers = _cursor.getInt(_cursorIndexOfUserLostFollowers);
        final int _tmpUserNotFollowingMeBack;
        _tmpUserNotFollowingMeBack = _cursor.getInt(_cursorIndexOfUserNotFollowingMeBack);
        final int _tmpUserYouAreNotFollowingBack;
        _tmpUserYouAreNotFollowingBack = _cursor.getInt(_cursorIndexOfUserYouAreNotFollowingBack);
        final int _tmpUserMutualFollowersCount;
        _tmpUserMutualFollowersCount = _cursor.getInt(_cursorIndexOfUserMutualFollowersCount);
        _result = new UserTable(_tmpUserId,_tmpUserName,_tmpFullName,_tmpUserIcon,_tmpUserCookie,_tmpUserCsrftoken,_tmpUserFollowerNumber,_tmpUserFollowingNumber,_tmpUserNewFollowerNumber,_tmpUserTotalPostPhoto,_tmpUserTotalPost,_tmpUserTotalPostVideo,_tmpUserTotalLikePhoto,_tmpUserTotalLikeVideo,_tmpUserTotalComments,_tmpUserUnfollowerNumber,_tmpUserFirstLoginTime,_tmpUserBlockedMeCount,_tmpUserLostFollowers,_tmpUserNotFollowingMeBack,_tmpUserYouAreNotFollowingBack,_tmpUserMutualFollowersCount);
      } else {
        // An empty result is reported as null rather than by throwing, so callers must check for
        // null before use.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the id-based overload: close the cursor first, then return the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no type converters are needed; every column maps directly to a long, an
  // int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
