/*
 * Stores and loads ReadingRecordEntity rows in the SQLite table `ReadingRecordEntity` through
 * Room. The constructor builds three statement adapters: insert-or-replace, delete by
 * androidRoomTableUid, and update by androidRoomTableUid. The public write methods run each
 * adapter call inside its own transaction. The protected read and count methods take a ready-built
 * SupportSQLiteQuery, run it through DBUtil.query and close the cursor in a finally block. Row
 * results go through readEntity, which looks up columns by name, so a query that selects only some
 * columns still maps. Count-style results are read from the first column of the first row.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.ReadingRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete ReadingRecordDao whose every method works against the single RoomDatabase given to the
 * constructor; the three adapters are created once and reused for every call.
 */
public final class ReadingRecordDao_Impl extends ReadingRecordDao {
  /**
   * Shared by all adapters and queries; every method first checks this database is not inside a
   * suspending transaction before doing blocking work.
   */
  private final RoomDatabase db;

  /**
   * Writes with INSERT OR REPLACE, so an insert that conflicts with a key or unique constraint on
   * the table replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<ReadingRecordEntity> __insertionAdapter;

  /**
   * Deletes match on androidRoomTableUid alone; the other fields of the passed entity play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<ReadingRecordEntity> __deletionAdapter;

  /**
   * Updates overwrite all fifteen columns of the row whose androidRoomTableUid equals the
   * entity's.
   */
  private final EntityDeletionOrUpdateAdapter<ReadingRecordEntity> __updateAdapter;

  /**
   * The adapters hold only SQL text and binding logic; nothing touches the database until insert,
   * handle or handleMultiple is called on them.
   */
  public ReadingRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<ReadingRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 15 used in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `ReadingRecordEntity` (`androidRoomTableUid`,`meterId`,`meterNo`,`readingState`,`adjustUse`,`currentReadDate`,`currentReading`,`currentUsed`,`meterName`,`operateUserName`,`ownerName`,`previousReadDate`,`previousReading`,`readCheckStatus`,`totalUse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingRecordEntity value) {
        // Each nullable String getter is checked so that a null field is stored as SQL NULL
        // through bindNull instead of being handed to bindString.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getMeterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeterId());
        }
        if (value.getMeterNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeterNo());
        }
        // readingState is a primitive int, so it is always bound as a number and needs no null
        // branch.
        stmt.bindLong(4, value.getReadingState());
        if (value.getAdjustUse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdjustUse());
        }
        if (value.getCurrentReadDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentReadDate());
        }
        if (value.getCurrentReading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentReading());
        }
        if (value.getCurrentUsed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentUsed());
        }
        if (value.getMeterName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMeterName());
        }
        if (value.getOperateUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOperateUserName());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnerName());
        }
        if (value.getPreviousReadDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreviousReadDate());
        }
        if (value.getPreviousReading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreviousReading());
        }
        if (value.getReadCheckStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReadCheckStatus());
        }
        if (value.getTotalUse() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalUse());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<ReadingRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL `=` against NULL is never true, so an entity whose androidRoomTableUid is null
        // deletes no row.
        return "DELETE FROM `ReadingRecordEntity` WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingRecordEntity value) {
        // Binds the single placeholder of the WHERE clause; an empty uid string is bound as-is and
        // only matches a row with that exact value.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<ReadingRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites androidRoomTableUid, but with the same value as the WHERE
        // clause, so the key never changes; OR ABORT makes a constraint violation throw, which
        // then skips setTransactionSuccessful in update.
        return "UPDATE OR ABORT `ReadingRecordEntity` SET `androidRoomTableUid` = ?,`meterId` = ?,`meterNo` = ?,`readingState` = ?,`adjustUse` = ?,`currentReadDate` = ?,`currentReading` = ?,`currentUsed` = ?,`meterName` = ?,`operateUserName` = ?,`ownerName` = ?,`previousReadDate` = ?,`previousReading` = ?,`readCheckStatus` = ?,`totalUse` = ? WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingRecordEntity value) {
        // Positions 1 to 15 mirror the insertion adapter's binding exactly, in the same column
        // order.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getMeterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeterId());
        }
        if (value.getMeterNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeterNo());
        }
        stmt.bindLong(4, value.getReadingState());
        if (value.getAdjustUse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdjustUse());
        }
        if (value.getCurrentReadDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentReadDate());
        }
        if (value.getCurrentReading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentReading());
        }
        if (value.getCurrentUsed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentUsed());
        }
        if (value.getMeterName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMeterName());
        }
        if (value.getOperateUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOperateUserName());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnerName());
        }
        if (value.getPreviousReadDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreviousReadDate());
        }
        if (value.getPreviousReading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreviousReading());
        }
        if (value.getReadCheckStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReadCheckStatus());
        }
        if (value.getTotalUse() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalUse());
        }
        // Position 16 feeds the WHERE clause with the same uid as position 1; a null uid matches
        // nothing, so the update reports 0 rows.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  @Override
  public void insert(ReadingRecordEntity entity) {
    // Room's guard against running this blocking call from inside a coroutine-based transaction.
    db.assertNotSuspendingTransaction();
    // The try/finally pattern means an exception from the adapter skips setTransactionSuccessful,
    // and endTransaction then rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapter.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ReadingRecordEntity> entity) {
    // Same transaction wrapping as the single insert, but for a list of entities.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so a failure on any element rolls back the
      // whole list; an empty list commits nothing.
      __insertionAdapter.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(ReadingRecordEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      __deletionAdapter.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(ReadingRecordEntity entity) {
    db.assertNotSuspendingTransaction();
    // total collects the affected-row count; an entity whose uid is absent from the table leaves
    // it at 0.
    int total = 0;
    db.beginTransaction();
    try {
      total += __updateAdapter.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return total;
  }

  @Override
  public int update(List<? extends ReadingRecordEntity> entity) {
    db.assertNotSuspendingTransaction();
    int total = 0;
    db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the counts: for three entities of
      // which two uids exist, total becomes 2; an empty list gives 0.
      total += __updateAdapter.handleMultiple(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return total;
  }

  @Override
  protected List<ReadingRecordEntity> doFindAll(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // false asks DBUtil.query not to copy the cursor window up front, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // The row count sizes the list up front; each moveToNext step maps the current row with
      // readEntity.
      final List<ReadingRecordEntity> _result = new ArrayList<ReadingRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ReadingRecordEntity doFind(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Only the first row is mapped; further rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        return readEntity(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row read as an int; a query that yields no
      // rows gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteByParams(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final int _result;
      // Same first-column-of-first-row rule as doDeleteAll, falling back to 0 when the cursor is
      // empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ReadingRecordEntity> doQueryByLimit(SupportSQLiteQuery query) {
    // Any row limit comes from the SQL inside the query itself; this method maps every row the
    // cursor returns.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<ReadingRecordEntity> _result = new ArrayList<ReadingRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ReadingRecordEntity> doQueryByOrder(SupportSQLiteQuery query) {
    // Row order is whatever the query's SQL sets; the list keeps the cursor's order unchanged.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<ReadingRecordEntity> _result = new ArrayList<ReadingRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int deleteBySql(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // Same single-int reading as doDeleteAll: the value of column 0 in row 1, or 0 with no rows.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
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
    }
  }

  @Override
  protected Long getCountBySql(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final Long _result;
      // The result is boxed so two cases give null: no row at all, or a NULL in column 0. For
      // example, SELECT MAX over an empty table yields one NULL row and therefore null, while a
      // COUNT yields 0.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Every mapped column is a String or an int, so the DAO needs no type converters and returns an
   * empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the row the cursor currently points at without moving the cursor; column indexes are
   * looked up by name afresh on every call, so it works for any projection and any column order.
   */
  private ReadingRecordEntity readEntity(Cursor _cursor) {
    final int _cursorIndexOfAndroidRoomTableUid = _cursor.getColumnIndex("androidRoomTableUid");
    final int _cursorIndexOfMeterId = _cursor.getColumnIndex("meterId");
    final int _cursorIndexOfMeterNo = _cursor.getColumnIndex("meterNo");
    final int _cursorIndexOfReadingState = _cursor.getColumnIndex("readingState");
    final int _cursorIndexOfAdjustUse = _cursor.getColumnIndex("adjustUse");
    final int _cursorIndexOfCurrentReadDate = _cursor.getColumnIndex("currentReadDate");
    final int _cursorIndexOfCurrentReading = _cursor.getColumnIndex("currentReading");
    final int _cursorIndexOfCurrentUsed = _cursor.getColumnIndex("currentUsed");
    final int _cursorIndexOfMeterName = _cursor.getColumnIndex("meterName");
    final int _cursorIndexOfOperateUserName = _cursor.getColumnIndex("operateUserName");
    final int _cursorIndexOfOwnerName = _cursor.getColumnIndex("ownerName");
    final int _cursorIndexOfPreviousReadDate = _cursor.getColumnIndex("previousReadDate");
    final int _cursorIndexOfPreviousReading = _cursor.getColumnIndex("previousReading");
    final int _cursorIndexOfReadCheckStatus = _cursor.getColumnIndex("readCheckStatus");
    final int _cursorIndexOfTotalUse = _cursor.getColumnIndex("totalUse");
    // Created with the no-argument constructor; any field whose column is missing keeps whatever
    // default ReadingRecordEntity gives it.
    final ReadingRecordEntity _item = new ReadingRecordEntity();
    // getColumnIndex returns -1 when the query did not select that column; in that case the setter
    // is skipped rather than failing.
    if (_cursorIndexOfAndroidRoomTableUid != -1) {
      final String _tmpAndroidRoomTableUid;
      // A NULL column becomes a null field, mirroring the bindNull branch used when writing.
      if (_cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
        _tmpAndroidRoomTableUid = null;
      } else {
        _tmpAndroidRoomTableUid = _cursor.getString(_cursorIndexOfAndroidRoomTableUid);
      }
      _item.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
    }
    if (_cursorIndexOfMeterId != -1) {
      final String _tmpMeterId;
      if (_cursor.isNull(_cursorIndexOfMeterId)) {
        _tmpMeterId = null;
      } else {
        _tmpMeterId = _cursor.getString(_cursorIndexOfMeterId);
      }
      _item.setMeterId(_tmpMeterId);
    }
    if (_cursorIndexOfMeterNo != -1) {
      final String _tmpMeterNo;
      if (_cursor.isNull(_cursorIndexOfMeterNo)) {
        _tmpMeterNo = null;
      } else {
        _tmpMeterNo = _cursor.getString(_cursorIndexOfMeterNo);
      }
      _item.setMeterNo(_tmpMeterNo);
    }
    // Unlike the String columns, readingState has no isNull branch: the field is a primitive int,
    // so a stored NULL is passed straight to getInt.
    if (_cursorIndexOfReadingState != -1) {
      final int _tmpReadingState;
      _tmpReadingState = _cursor.getInt(_cursorIndexOfReadingState);
      _item.setReadingState(_tmpReadingState);
    }
    if (_cursorIndexOfAdjustUse != -1) {
      final String _tmpAdjustUse;
      if (_cursor.isNull(_cursorIndexOfAdjustUse)) {
        _tmpAdjustUse = null;
      } else {
        _tmpAdjustUse = _cursor.getString(_cursorIndexOfAdjustUse);
      }
      _item.setAdjustUse(_tmpAdjustUse);
    }
    if (_cursorIndexOfCurrentReadDate != -1) {
      final String _tmpCurrentReadDate;
      if (_cursor.isNull(_cursorIndexOfCurrentReadDate)) {
        _tmpCurrentReadDate = null;
      } else {
        _tmpCurrentReadDate = _cursor.getString(_cursorIndexOfCurrentReadDate);
      }
      _item.setCurrentReadDate(_tmpCurrentReadDate);
    }
    if (_cursorIndexOfCurrentReading != -1) {
      final String _tmpCurrentReading;
      if (_cursor.isNull(_cursorIndexOfCurrentReading)) {
        _tmpCurrentReading = null;
      } else {
        _tmpCurrentReading = _cursor.getString(_cursorIndexOfCurrentReading);
      }
      _item.setCurrentReading(_tmpCurrentReading);
    }
    if (_cursorIndexOfCurrentUsed != -1) {
      final String _tmpCurrentUsed;
      if (_cursor.isNull(_cursorIndexOfCurrentUsed)) {
        _tmpCurrentUsed = null;
      } else {
        _tmpCurrentUsed = _cursor.getString(_cursorIndexOfCurrentUsed);
      }
      _item.setCurrentUsed(_tmpCurrentUsed);
    }
    if (_cursorIndexOfMeterName != -1) {
      final String _tmpMeterName;
      if (_cursor.isNull(_cursorIndexOfMeterName)) {
        _tmpMeterName = null;
      } else {
        _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
      }
      _item.setMeterName(_tmpMeterName);
    }
    if (_cursorIndexOfOperateUserName != -1) {
      final String _tmpOperateUserName;
      if (_cursor.isNull(_cursorIndexOfOperateUserName)) {
        _tmpOperateUserName = null;
      } else {
        _tmpOperateUserName = _cursor.getString(_cursorIndexOfOperateUserName);
      }
      _item.setOperateUserName(_tmpOperateUserName);
    }
    if (_cursorIndexOfOwnerName != -1) {
      final String _tmpOwnerName;
      if (_cursor.isNull(_cursorIndexOfOwnerName)) {
        _tmpOwnerName = null;
      } else {
        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
      }
      _item.setOwnerName(_tmpOwnerName);
    }
    if (_cursorIndexOfPreviousReadDate != -1) {
      final String _tmpPreviousReadDate;
      if (_cursor.isNull(_cursorIndexOfPreviousReadDate)) {
        _tmpPreviousReadDate = null;
      } else {
        _tmpPreviousReadDate = _cursor.getString(_cursorIndexOfPreviousReadDate);
      }
      _item.setPreviousReadDate(_tmpPreviousReadDate);
    }
    if (_cursorIndexOfPreviousReading != -1) {
      final String _tmpPreviousReading;
      if (_cursor.isNull(_cursorIndexOfPreviousReading)) {
        _tmpPreviousReading = null;
      } else {
        _tmpPreviousReading = _cursor.getString(_cursorIndexOfPreviousReading);
      }
      _item.setPreviousReading(_tmpPreviousReading);
    }
    if (_cursorIndexOfReadCheckStatus != -1) {
      final String _tmpReadCheckStatus;
      if (_cursor.isNull(_cursorIndexOfReadCheckStatus)) {
        _tmpReadCheckStatus = null;
      } else {
        _tmpReadCheckStatus = _cursor.getString(_cursorIndexOfReadCheckStatus);
      }
      _item.setReadCheckStatus(_tmpReadCheckStatus);
    }
    // The last of the fifteen columns; every column bound by the adapters has a matching block
    // here.
    if (_cursorIndexOfTotalUse != -1) {
      final String _tmpTotalUse;
      if (_cursor.isNull(_cursorIndexOfTotalUse)) {
        _tmpTotalUse = null;
      } else {
        _tmpTotalUse = _cursor.getString(_cursorIndexOfTotalUse);
      }
      _item.setTotalUse(_tmpTotalUse);
    }
    // The result reflects only the columns present in the cursor, so a partial projection yields a
    // partly filled entity.
    return _item;
  }
}
