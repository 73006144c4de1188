/*
 * Stores per-media statistics for an owner in MediaTable and answers single lookups, lists and
 * counts over it. It also runs a paged query that combines LikerTable, CommenterTable and
 * AllFollowerTable to find frequent engagers who are not followers. insert writes a list in one
 * blocking transaction through an INSERT OR REPLACE adapter. Every read binds its arguments into a
 * pooled RoomSQLiteQuery, copies the cursor into objects, and releases both in finally. All
 * methods block the caller and refuse to run inside a suspending transaction.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.data.UserBean;
import com.mileno.reportigunfollow.db.table.MediaTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for MediaTable, keyed by ownerId and mediaId. ownerId appears twice in the admirer
 * queries, so it is bound twice.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  // Every method of this class runs against this one database, which is set once in the
  // constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MediaTable> __insertionAdapterOfMediaTable;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaTable = new EntityInsertionAdapter<MediaTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, MediaTable value) {
        // Placeholders 1 to 7 follow the createQuery column list. The three counts and mediaType
        // are bound as longs; the readers fetch them with getInt.
        stmt.bindLong(1, value.getOwnerId());
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        stmt.bindLong(3, value.getMediaType());
        stmt.bindLong(4, value.getLikeCount());
        stmt.bindLong(5, value.getViewCount());
        stmt.bindLong(6, value.getCommentCount());
        if (value.getMediaUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaUrl());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MediaTable` (`ownerId`,`mediaId`,`mediaType`,`likeCount`,`viewCount`,`commentCount`,`mediaUrl`) VALUES (?,?,?,?,?,?,?)";
      }
    };
  }

  // The whole list is committed at once. Any exception skips setTransactionSuccessful, and
  // endTransaction rolls every row back.
  @Override
  public void insert(final List<MediaTable> mediaTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaTable.insert(mediaTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the media matching both owner and media id, or null when none does. A null mediaId
  // binds SQL NULL, which equals nothing, so that call always returns null.
  @Override
  public MediaTable queryMedia(final long ownerId, final String mediaId) {
    final String _sql = "SELECT * FROM MediaTable WHERE ownerId = ? AND mediaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final MediaTable _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result = new MediaTable(_tmpOwnerId,_tmpMediaId,_tmpMediaType,_tmpLikeCount,_tmpViewCount,_tmpCommentCount,_tmpMediaUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all media of one owner, with no ORDER BY, so the order is whatever SQLite yields. An
  // owner with no rows gives an empty list.
  @Override
  public List<MediaTable> queryMedias(final long ownerId) {
    final String _sql = "SELECT * FROM MediaTable WHERE ownerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final List<MediaTable> _result = new ArrayList<MediaTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaTable _item;
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _item = new MediaTable(_tmpOwnerId,_tmpMediaId,_tmpMediaType,_tmpLikeCount,_tmpViewCount,_tmpCommentCount,_tmpMediaUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT returns one row even for an owner with no media, giving 0. The 0 fallback only covers a
  // cursor with no rows.
  @Override
  public int queryMediasCount(final long ownerId) {
    final String _sql = "SELECT COUNT(*) FROM MediaTable WHERE ownerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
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

  // Returns one page of users who, for this owner, have at least 10 LikerTable rows and at least 2
  // CommenterTable rows, and whose userId is absent from AllFollowerTable. Example: a user with 12
  // likes and 3 comments who is not in AllFollowerTable is returned; one with 15 likes but 1
  // comment is not.
  @Override
  public List<UserBean> queryWhoAdmiresMe(final long ownerId, final int pageNumber,
      final int pageSize) {
    // The returned name, icon and flag come from subquery a, that is from LikerTable; under GROUP
    // BY, SQLite takes them from one of that user's grouped rows. The NOT IN check reads
    // AllFollowerTable with no ownerId filter. There is no ORDER BY, so page boundaries follow
    // SQLite's row order.
    final String _sql = "SELECT a.userId,a.userName,a.userIcon,a.userFullName,a.isPrivate FROM (SELECT * FROM LikerTable WHERE ownerId=? GROUP BY userId HAVING COUNT(userId)>=10) a,(SELECT * FROM CommenterTable WHERE ownerId=? GROUP BY userId HAVING COUNT(userId)>=2) b WHERE a.userId  = b.userId AND a.userId NOT IN (SELECT userId FROM AllFollowerTable) LIMIT ((?-1)*?),?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders 1 and 2 are the ownerId filters of the two subqueries. Placeholder 3 is
    // pageNumber, and 4 and 5 are pageSize, first in the offset and then as the row count. For
    // page 3 of 20 the offset is (3-1)*20 = 40.
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      // Columns are matched by name, so the aliased a.* columns resolve to their plain names here.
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
        // The UserBean constructor takes userIcon before userFullName, the same order used in
        // FriendStoryDao_Impl.queryFriend.
        _item = new UserBean(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the same filters as queryWhoAdmiresMe without paging, so callers can work out the page
  // count. Example: a count of 45 with pageSize 20 means 3 pages, the last holding 5 users.
  @Override
  public int queryWhoAdmiresMeCount(final long ownerId) {
    // The outer COUNT(*) counts joined pairs. Each subquery yields one row per userId, so every
    // qualifying user is counted once.
    final String _sql = "SELECT Count(*) FROM (SELECT * FROM LikerTable WHERE ownerId=? GROUP BY userId HAVING COUNT(userId)>=10) a,(SELECT * FROM CommenterTable WHERE ownerId=? GROUP BY  userId HAVING COUNT(userId)>=2) b WHERE a.userId  = b.userId AND a.userId NOT IN (SELECT userId FROM AllFollowerTable)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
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

  // No converters are needed, because every column is a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
