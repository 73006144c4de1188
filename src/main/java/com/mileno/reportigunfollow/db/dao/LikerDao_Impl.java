/*
 * Stores who liked which media of which owner in LikerTable, and counts those rows. insert writes
 * a whole list in one blocking transaction through an INSERT OR REPLACE adapter. queryLikesCount
 * counts all rows for an owner, and getMediaLikerCount counts all rows for one media id. Both
 * counts block and must not run inside a suspending transaction.
 */
package com.mileno.reportigunfollow.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mileno.reportigunfollow.db.table.LikerTable;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for LikerTable. Both counts read the single COUNT(*) column at index 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LikerDao_Impl implements LikerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LikerTable> __insertionAdapterOfLikerTable;

  public LikerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikerTable = new EntityInsertionAdapter<LikerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LikerTable value) {
        // Placeholder order follows the createQuery column list, ownerId first and isPrivate last.
        // isPrivate is stored as 1 or 0.
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getUserId());
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getUserFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserFullName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserIcon());
        }
        final int _tmp;
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LikerTable` (`ownerId`,`userId`,`mediaId`,`userName`,`userFullName`,`userIcon`,`isPrivate`) VALUES (?,?,?,?,?,?,?)";
      }
    };
  }

  // All rows share one transaction. An exception skips setTransactionSuccessful, so endTransaction
  // rolls the whole batch back.
  @Override
  public void insert(final List<LikerTable> likerUserTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikerTable.insert(likerUserTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts rows, not distinct users, so one user who liked three items of this owner adds 3.
  @Override
  public int queryLikesCount(final long ownerId) {
    final String _sql = "SELECT COUNT(*) FROM LikerTable WHERE ownerId = ?";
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

  @Override
  public int getMediaLikerCount(final String media_id) {
    final String _sql = "SELECT COUNT(*) From LikerTable WHERE mediaId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null media_id binds SQL NULL. Since mediaId = NULL is never true in SQL, the count is 0
    // even if rows with a NULL mediaId exist.
    if (media_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, media_id);
    }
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

  // No converters are needed; all columns are numbers, strings or an integer flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
