/*
 * Keeps four follower tables with identical columns, TempFollowerTable, AllFollowerTable,
 * NewFollowerTable and LostFollowerTable, and compares them by set operations. Adapters built once
 * in the constructor hold the insert, delete and update SQL. Each write method wraps one adapter
 * in its own transaction and runs through CoroutinesRoom as a suspend function. Suspend reads use
 * EXCEPT, INTERSECT or a join against TempFollowerTable to find the rows present in one table but
 * not another. The paged and counting reads are blocking calls on the caller's thread, and the
 * not-follow-back reads also consult followingtable.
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
import com.mileno.reportigunfollow.db.table.AllFollowerTable;
import com.mileno.reportigunfollow.db.table.FollowerModel;
import com.mileno.reportigunfollow.db.table.LostFollowerTable;
import com.mileno.reportigunfollow.db.table.NewFollowerTable;
import com.mileno.reportigunfollow.db.table.TempFollowerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the four follower tables. Writes replace, delete and update by userId inside their
 * own transaction; reads map rows into the table entities, FollowerModel or UserBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowerDao_Impl implements FollowerDao {
  // Every adapter, the shared DELETE statement and every query in this class use this one database
  // for their statements, transactions and cursors.
  public final RoomDatabase __db;

  // One insertion adapter per table, each compiled once. The insert method named after its table
  // is the only user of each adapter.
  public final EntityInsertionAdapter<TempFollowerTable> __insertionAdapterOfTempFollowerTable;

  public final EntityInsertionAdapter<AllFollowerTable> __insertionAdapterOfAllFollowerTable;

  public final EntityInsertionAdapter<NewFollowerTable> __insertionAdapterOfNewFollowerTable;

  public final EntityInsertionAdapter<LostFollowerTable> __insertionAdapterOfLostFollowerTable;

  // The deletion adapters bind only userId, so the other fields of the entities passed to the
  // delete methods play no part in choosing rows.
  public final EntityDeletionOrUpdateAdapter<AllFollowerTable> __deletionAdapterOfAllFollowerTable;

  public final EntityDeletionOrUpdateAdapter<TempFollowerTable> __deletionAdapterOfTempFollowerTable;

  public final EntityDeletionOrUpdateAdapter<LostFollowerTable> __deletionAdapterOfLostFollowerTable;

  public final EntityDeletionOrUpdateAdapter<NewFollowerTable> __deletionAdapterOfNewFollowerTable;

  // Update adapters exist only for AllFollowerTable, NewFollowerTable and LostFollowerTable, each
  // reached through one overload of update; TempFollowerTable has none.
  public final EntityDeletionOrUpdateAdapter<AllFollowerTable> __updateAdapterOfAllFollowerTable;

  public final EntityDeletionOrUpdateAdapter<NewFollowerTable> __updateAdapterOfNewFollowerTable;

  public final EntityDeletionOrUpdateAdapter<LostFollowerTable> __updateAdapterOfLostFollowerTable;

  // A single compiled DELETE reused by deleteAllTempFollowers. Each acquire must be paired with a
  // release so the next call can reuse the statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTempFollowers;

  public FollowerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // All four tables share the column layout (userId, userName, userIcon, userFullName, isPrivate,
    // time, isVerified, latestReelMedia), so their adapters differ only in the table name.
    this.__insertionAdapterOfTempFollowerTable = new EntityInsertionAdapter<TempFollowerTable>(__db) {
      // Positions 1 to 8 must line up with the column list in createQuery. Changing one without
      // the other shifts values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TempFollowerTable value) {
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
        // Booleans are stored as 1 or 0, and every read below maps any nonzero value back to true.
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // time and latestReelMedia are bound as longs without conversion.
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
      }

      @Override
      public String createQuery() {
        // TempFollowerTable is the table that the EXCEPT and INTERSECT reads compare the other
        // three tables against, so its rows feed every one of those comparisons.
        return "INSERT OR REPLACE INTO `TempFollowerTable` (`userId`,`userName`,`userIcon`,`userFullName`,`isPrivate`,`time`,`isVerified`,`latestReelMedia`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Feeds AllFollowerTable, the table read by queryFollowers, queryFollowerCount,
    // queryFollowerRand, queryExceptAllWithTmp and both not-follow-back reads.
    this.__insertionAdapterOfAllFollowerTable = new EntityInsertionAdapter<AllFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AllFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AllFollowerTable` (`userId`,`userName`,`userIcon`,`userFullName`,`isPrivate`,`time`,`isVerified`,`latestReelMedia`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Feeds NewFollowerTable, the table read by queryNewFollowers, queryNewFollowersCount and
    // needDeleteNewFollower.
    this.__insertionAdapterOfNewFollowerTable = new EntityInsertionAdapter<NewFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NewFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewFollowerTable` (`userId`,`userName`,`userIcon`,`userFullName`,`isPrivate`,`time`,`isVerified`,`latestReelMedia`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Feeds LostFollowerTable, the table read by queryLostFollowers, queryLostFollowerCount,
    // queryLostFollower and needDeleteLostFollower.
    this.__insertionAdapterOfLostFollowerTable = new EntityInsertionAdapter<LostFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LostFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LostFollowerTable` (`userId`,`userName`,`userIcon`,`userFullName`,`isPrivate`,`time`,`isVerified`,`latestReelMedia`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Deleting a userId that has no row affects nothing and raises no error, so a list may safely
    // hold ids that are already gone.
    this.__deletionAdapterOfAllFollowerTable = new EntityDeletionOrUpdateAdapter<AllFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AllFollowerTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `AllFollowerTable` WHERE `userId` = ?";
      }
    };
    // Removes the chosen temp rows one statement at a time. deleteAllTempFollowers instead empties
    // the whole table with a single statement.
    this.__deletionAdapterOfTempFollowerTable = new EntityDeletionOrUpdateAdapter<TempFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TempFollowerTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `TempFollowerTable` WHERE `userId` = ?";
      }
    };
    // needDeleteLostFollower returns LostFollowerTable objects, so its result matches what
    // deleteLostFollowers takes. Only their userId reaches this statement.
    this.__deletionAdapterOfLostFollowerTable = new EntityDeletionOrUpdateAdapter<LostFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LostFollowerTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `LostFollowerTable` WHERE `userId` = ?";
      }
    };
    // needDeleteNewFollower returns NewFollowerTable objects, so its result matches what
    // deleteNewFollowers takes. Only their userId reaches this statement.
    this.__deletionAdapterOfNewFollowerTable = new EntityDeletionOrUpdateAdapter<NewFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NewFollowerTable value) {
        stmt.bindLong(1, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `NewFollowerTable` WHERE `userId` = ?";
      }
    };
    // UPDATE OR ABORT: on a constraint violation SQLite aborts this statement and throws. The
    // update method's transaction then ends without being marked successful and rolls back.
    this.__updateAdapterOfAllFollowerTable = new EntityDeletionOrUpdateAdapter<AllFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AllFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
        // userId is bound twice, once in SET and once in WHERE, so the row is found by the
        // entity's own userId. If no row has that id, nothing changes and no error is raised.
        stmt.bindLong(9, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AllFollowerTable` SET `userId` = ?,`userName` = ?,`userIcon` = ?,`userFullName` = ?,`isPrivate` = ?,`time` = ?,`isVerified` = ?,`latestReelMedia` = ? WHERE `userId` = ?";
      }
    };
    this.__updateAdapterOfNewFollowerTable = new EntityDeletionOrUpdateAdapter<NewFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NewFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
        stmt.bindLong(9, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NewFollowerTable` SET `userId` = ?,`userName` = ?,`userIcon` = ?,`userFullName` = ?,`isPrivate` = ?,`time` = ?,`isVerified` = ?,`latestReelMedia` = ? WHERE `userId` = ?";
      }
    };
    // Same nine-slot binding as the AllFollowerTable update, aimed at LostFollowerTable. The ninth
    // slot fills the WHERE clause.
    this.__updateAdapterOfLostFollowerTable = new EntityDeletionOrUpdateAdapter<LostFollowerTable>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LostFollowerTable value) {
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
        stmt.bindLong(6, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getLatestReelMedia());
        stmt.bindLong(9, value.getUserId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LostFollowerTable` SET `userId` = ?,`userName` = ?,`userIcon` = ?,`userFullName` = ?,`isPrivate` = ?,`time` = ?,`isVerified` = ?,`latestReelMedia` = ? WHERE `userId` = ?";
      }
    };
    // The statement takes no arguments, so the same compiled statement serves every call without
    // any rebinding.
    this.__preparedStmtOfDeleteAllTempFollowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TempFollowerTable";
        return _query;
      }
    };
  }

  @Override
  public Object insertTempFollowers(final List<TempFollowerTable> tempFollowerTable, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor. The callable still opens its
    // own transaction, so the whole list commits or rolls back as one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // INSERT OR REPLACE runs once per element in list order. If two elements in the list
          // clash on the same key, the later element's values are the ones left in the table.
          __insertionAdapterOfTempFollowerTable.insert(tempFollowerTable);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function that returns nothing completes
          // with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllFollowers(final List<AllFollowerTable> allFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list still opens and commits a transaction, but writes no rows.
          __insertionAdapterOfAllFollowerTable.insert(allFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNewFollowers(final List<NewFollowerTable> newFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any element skips setTransactionSuccessful, so none of the new rows from
          // this call remain.
          __insertionAdapterOfNewFollowerTable.insert(newFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertLostFollowers(final List<LostFollowerTable> lostFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Existing lost rows with a clashing key are replaced, not duplicated.
          __insertionAdapterOfLostFollowerTable.insert(lostFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFollowers(final List<AllFollowerTable> allFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity runs its own DELETE inside the shared transaction, so a failure midway
          // leaves none of the list deleted.
          __deletionAdapterOfAllFollowerTable.handleMultiple(allFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTempFollowers(final List<TempFollowerTable> tempFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes only the listed temp rows, matched by userId, and leaves the rest of the table
          // in place.
          __deletionAdapterOfTempFollowerTable.handleMultiple(tempFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLostFollowers(final List<LostFollowerTable> lostFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the rows whose userId appears in the list are removed, whatever their other
          // fields hold.
          __deletionAdapterOfLostFollowerTable.handleMultiple(lostFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNewFollowers(final List<NewFollowerTable> newFollowerList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are matched on userId alone, so a NewFollowerTable built from stale data still
          // deletes the current row.
          __deletionAdapterOfNewFollowerTable.handleMultiple(newFollowerList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AllFollowerTable followerTable, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the single UPDATE and returns the number of rows it changed. That count is
          // not passed on, so the caller cannot tell whether any row matched.
          __updateAdapterOfAllFollowerTable.handle(followerTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Java picks this overload from the static type of the argument, and each overload writes only
  // to its own table.
  @Override
  public Object update(final NewFollowerTable followerTable, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewFollowerTable.handle(followerTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LostFollowerTable followerTable, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row with the same userId in another table is untouched, because the UPDATE names
          // LostFollowerTable only.
          __updateAdapterOfLostFollowerTable.handle(followerTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTempFollowers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTempFollowers.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of TempFollowerTable, leaving it empty for the next
          // insertTempFollowers.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTempFollowers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryExceptAllWithTmp(final Continuation<? super List<FollowerModel>> continuation) {
    // The inner EXCEPT finds the userIds in AllFollowerTable that are missing from
    // TempFollowerTable, and the join brings back their full rows from AllFollowerTable. With All
    // holding ids 1, 2, 3 and Temp holding 2, 3, 4, only the row for id 1 is returned. The
    // comparison looks at userId alone, so changed names or icons do not matter here.
    final String _sql = "SELECT t.* FROM allfollowertable as t INNER JOIN (SELECT userId FROM allfollowertable EXCEPT SELECT userId FROM tempfollowertable) AS c ON c.userId = t.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, on Room's query executor instead of the caller's
    // thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowerModel>>() {
      @Override
      public List<FollowerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          // Sizing the list from getCount avoids regrowing it as rows are added.
          final List<FollowerModel> _result = new ArrayList<FollowerModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerModel _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            // FollowerModel receives all eight columns in the table's column order.
            _item = new FollowerModel(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public Object queryExceptTempWithAll(final Continuation<? super List<FollowerModel>> continuation) {
    // Mirror of queryExceptAllWithTmp: returns the userIds in TempFollowerTable that are missing
    // from AllFollowerTable. With the same example, All holding 1, 2, 3 and Temp holding 2, 3, 4,
    // it returns the row for id 4 with the values from the Temp row.
    final String _sql = "SELECT t.* FROM tempfollowertable as t INNER JOIN (SELECT userId FROM tempfollowertable EXCEPT SELECT userId FROM allfollowertable) AS c ON c.userId = t.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowerModel>>() {
      @Override
      public List<FollowerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final List<FollowerModel> _result = new ArrayList<FollowerModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerModel _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _item = new FollowerModel(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public Object needDeleteNewFollower(final Continuation<? super List<NewFollowerTable>> continuation) {
    // Returns the NewFollowerTable rows whose userId is no longer in TempFollowerTable. With New
    // holding 5 and 6 and Temp holding 6, only the row for 5 comes back. The element type matches
    // the parameter of deleteNewFollowers.
    final String _sql = "SELECT t.* FROM newfollowertable as t INNER JOIN (SELECT userId FROM newfollowertable EXCEPT SELECT userId FROM tempfollowertable) AS c ON c.userId = t.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewFollowerTable>>() {
      @Override
      public List<NewFollowerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final List<NewFollowerTable> _result = new ArrayList<NewFollowerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewFollowerTable _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _item = new NewFollowerTable(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public Object queryLostFollower(final long user_id, final Continuation<? super LostFollowerTable> continuation) {
    // Reads at most one row; if several rows match, moveToFirst takes whichever the cursor yields
    // first.
    final String _sql = "SELECT * FROM LostFollowerTable WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LostFollowerTable>() {
      @Override
      public LostFollowerTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final LostFollowerTable _result;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _result = new LostFollowerTable(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
          } else {
            // When no row has that userId, the coroutine completes with null rather than throwing.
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
  public Object needDeleteLostFollower(final Continuation<? super List<LostFollowerTable>> continuation) {
    // SELECT * on both sides compares all eight columns by position, so a LostFollowerTable row
    // comes back only if TempFollowerTable holds an identical row. The same userId with a
    // different time, for example 100 against 200, is not returned. Both tables must keep the same
    // column order for the columns to line up, and NULLs count as equal here.
    final String _sql = "SELECT * FROM lostfollowertable INTERSECT SELECT * FROM tempfollowertable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LostFollowerTable>>() {
      @Override
      public List<LostFollowerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final List<LostFollowerTable> _result = new ArrayList<LostFollowerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LostFollowerTable _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _item = new LostFollowerTable(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public Object queryFollowerCount(final Continuation<? super Long> continuation) {
    // COUNT always gives one non-null row, so an empty table yields 0L rather than null.
    final String _sql = "SELECT COUNT(userId) FROM allfollowertable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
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
  public List<UserBean> queryFollowers(final int pageNumber, final int pageSize) {
    // pageSize is bound twice: once in the offset expression and once as the row count.
    final String _sql = "SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM allfollowertable as t LIMIT ((?-1)*?),? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // Blocking read on the caller's thread. Room also checks that the call is not made from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      // Only five columns are selected, so the UserBean objects carry no time, verification or
      // latestReelMedia values.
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
  public List<UserBean> queryNewFollowers(final int pageNumber, final int pageSize) {
    // Paging works as in queryFollowers. pageNumber 1 with pageSize 50 gives offset 0 and the
    // first 50 rows. A pageNumber past the last row gives an empty list.
    final String _sql = "SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM newfollowertable as t LIMIT ((?-1)*?),? ";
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
  public int queryNewFollowersCount() {
    // COUNT(userId) skips rows whose userId is NULL, and an empty table gives 0.
    final String _sql = "SELECT COUNT(userId) FROM newfollowertable";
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
  public int queryLostFollowerCount() {
    // Together with queryLostFollowers, this tells how many pages exist: a count of 45 with
    // pageSize 20 means pages 1 to 3, the last holding 5 rows.
    final String _sql = "SELECT COUNT(userId) FROM lostfollowertable";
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
  public List<UserBean> queryLostFollowers(final int pageNumber, final int pageSize) {
    // pageNumber 2 with pageSize 10 returns rows 11 to 20 in scan order, since no ORDER BY fixes
    // the sequence.
    final String _sql = "SELECT t.userId, t.userName, t.userIcon, t.userFullName, t.isPrivate FROM lostfollowertable as t LIMIT ((?-1)*?),? ";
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
  public Object queryTempFollower(final Continuation<? super List<FollowerModel>> continuation) {
    // Reads the whole table with no limit, so every temp row is held in memory at once.
    final String _sql = "SELECT * FROM TempFollowerTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowerModel>>() {
      @Override
      public List<FollowerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final List<FollowerModel> _result = new ArrayList<FollowerModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerModel _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _item = new FollowerModel(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public Object queryFollowerRand(final int limit, final Continuation<? super List<FollowerModel>> continuation) {
    // RANDOM() reorders the rows on every call, so repeated calls return different samples. A
    // limit of 0 gives an empty list, and a negative limit is treated by SQLite as no limit,
    // returning every row.
    final String _sql = "SELECT * FROM AllFollowerTable ORDER BY RANDOM() DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowerModel>>() {
      @Override
      public List<FollowerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLatestReelMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReelMedia");
          final List<FollowerModel> _result = new ArrayList<FollowerModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerModel _item;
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
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpLatestReelMedia;
            _tmpLatestReelMedia = _cursor.getInt(_cursorIndexOfLatestReelMedia);
            _item = new FollowerModel(_tmpUserId,_tmpUserName,_tmpUserIcon,_tmpUserFullName,_tmpIsPrivate,_tmpTime,_tmpIsVerified,_tmpLatestReelMedia);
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
  public List<UserBean> queryNotFollowBack(final int pageNumber, final int pageSize) {
    // Returns the followers whose userId is not in followingtable, paged as in queryFollowers. If
    // any followingtable.userId is NULL, NOT IN is never true under SQL rules and the list comes
    // back empty.
    final String _sql = "SELECT userId, userName, userIcon, userFullName, isPrivate FROM allfollowertable WHERE userId NOT IN(SELECT userId From followingtable) LIMIT ((?-1)*?),?";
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
      // Sizing the list from getCount avoids regrowing it; at most pageSize rows arrive.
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
  public int queryNotFollowBackCount() {
    // Uses the same filter as queryNotFollowBack, so this count equals the total across all of its
    // pages for any pageSize.
    final String _sql = "SELECT COUNT(userId) FROM allfollowertable WHERE userId NOT IN(SELECT userId From followingtable)";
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

  // Returns an empty list because every column maps directly to a long, int, boolean or String,
  // with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
