/*
 * Implements the abstract DAO for rows of SelectProjectBuildingUnitTableEntity, a table of five
 * string columns keyed by androidRoomTableUid, on top of a Room database. Inserts, deletes and
 * updates go through three prepared-statement adapters built once in the constructor and bound
 * from the entity getters. Each of those writes runs inside its own begin, mark-successful, end
 * transaction. The read, count and delete-by-query helpers take a SupportSQLiteQuery built by the
 * caller and run it through DBUtil.query. They then either map every row with entityFromCursor or
 * read the first column of the first row. Every method first asserts that it is not inside a
 * suspending transaction.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.SelectProjectBuildingUnitTableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectProjectBuildingUnitTableDao_Impl extends SelectProjectBuildingUnitTableDao {
  /**
   * Shared by all three adapters and every query method, so they all act on the same database and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose androidRoomTableUid already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<SelectProjectBuildingUnitTableEntity> insertionAdapter;

  /**
   * Matches rows on androidRoomTableUid alone; the other fields of the entity passed to delete
   * have no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<SelectProjectBuildingUnitTableEntity> deletionAdapter;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement instead of replacing rows.
   */
  private final EntityDeletionOrUpdateAdapter<SelectProjectBuildingUnitTableEntity> updateAdapter;

  public SelectProjectBuildingUnitTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SelectProjectBuildingUnitTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SelectProjectBuildingUnitTableEntity` (`androidRoomTableUid`,`projectId`,`houseName`,`houseId`,`projectData`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectProjectBuildingUnitTableEntity value) {
        // Parameters 1 to 5 must stay in the same order as the column list in createQuery; each
        // getter that returns null binds SQL NULL instead of a string.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouseName());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHouseId());
        }
        if (value.getProjectData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectData());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SelectProjectBuildingUnitTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SelectProjectBuildingUnitTableEntity` WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectProjectBuildingUnitTableEntity value) {
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelectProjectBuildingUnitTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SelectProjectBuildingUnitTableEntity` SET `androidRoomTableUid` = ?,`projectId` = ?,`houseName` = ?,`houseId` = ?,`projectData` = ? WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectProjectBuildingUnitTableEntity value) {
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouseName());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHouseId());
        }
        if (value.getProjectData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectData());
        }
        // The sixth parameter is the WHERE key and reads the same uid as parameter 1, so an update
        // finds the row by its current uid and writes that uid back unchanged. For uid "a" the
        // statement becomes SET androidRoomTableUid='a',... WHERE androidRoomTableUid='a'. A null
        // uid binds NULL, and "= NULL" matches no row, so nothing is updated.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  @Override
  public void insert(final SelectProjectBuildingUnitTableEntity object) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SelectProjectBuildingUnitTableEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element of the batch.
      insertionAdapter.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectProjectBuildingUnitTableEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped; callers get no signal when no row
      // matched.
      deletionAdapter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SelectProjectBuildingUnitTableEntity object) {
    __db.assertNotSuspendingTransaction();
    // The total is returned from inside try; the finally block still ends the transaction before
    // the caller sees the value.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += updateAdapter.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SelectProjectBuildingUnitTableEntity> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed across the list. For example, three entities of which
      // only two exist in the table give a total of 2.
      _total += updateAdapter.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<SelectProjectBuildingUnitTableEntity> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is pre-sized to the row count; a query with no rows yields an empty list, not
      // null.
      final List<SelectProjectBuildingUnitTableEntity> _result = new ArrayList<SelectProjectBuildingUnitTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectProjectBuildingUnitTableEntity _entity = entityFromCursor(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected SelectProjectBuildingUnitTableEntity doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Only the first row is mapped and any further rows are ignored; when there are no rows the
      // result is null.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's SQL runs as a query rather than as an update statement, and the result is
    // whatever integer sits in column 0 of the first row. When there are no rows the result is 0.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
    }
  }

  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Works the same way as doDeleteAll: the result is the int in the first column of the first
    // row, or 0 when the query returns nothing.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
    }
  }

  @Override
  protected List<SelectProjectBuildingUnitTableEntity> doQueryByLimit(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Maps rows exactly like doFindAll; any LIMIT must already be part of the caller's SQL.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<SelectProjectBuildingUnitTableEntity> _result = new ArrayList<SelectProjectBuildingUnitTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectProjectBuildingUnitTableEntity _entity = entityFromCursor(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<SelectProjectBuildingUnitTableEntity> doQueryByOrder(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Any ORDER BY comes from the caller's SQL; the rows are added in cursor order without
    // re-sorting.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<SelectProjectBuildingUnitTableEntity> _result = new ArrayList<SelectProjectBuildingUnitTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectProjectBuildingUnitTableEntity _entity = entityFromCursor(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int deleteBySql(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Reads its int result from the first column of the first row, defaulting to 0, like the other
    // delete helpers.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
    }
  }

  @Override
  protected Long getCountBySql(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Unlike the int helpers, this returns null in two cases: when there are no rows and when
      // column 0 is SQL NULL. For example, SELECT COUNT(*) always returns one row, so it yields a
      // number and never null, while SELECT MAX(x) on an empty table yields null.
      final Long _result;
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
    }
  }

  /**
   * Every column maps straight to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the matching field unset.
  private SelectProjectBuildingUnitTableEntity entityFromCursor(Cursor cursor) {
    // Column positions are looked up by name, so the caller's query may select the columns in any
    // order. A missing column gives -1, and the checks below skip that column's field.
    final int _cursorIndexOfAndroidRoomTableUid = cursor.getColumnIndex("androidRoomTableUid");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfHouseName = cursor.getColumnIndex("houseName");
    final int _cursorIndexOfHouseId = cursor.getColumnIndex("houseId");
    final int _cursorIndexOfProjectData = cursor.getColumnIndex("projectData");
    final SelectProjectBuildingUnitTableEntity result = new SelectProjectBuildingUnitTableEntity();
    if(_cursorIndexOfAndroidRoomTableUid != -1) {
      final String _tmpAndroidRoomTableUid;
      // isNull is tested first so that an SQL NULL becomes a Java null, keeping it apart from a
      // stored empty string.
      if (cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
        _tmpAndroidRoomTableUid = null;
      } else {
        _tmpAndroidRoomTableUid = cursor.getString(_cursorIndexOfAndroidRoomTableUid);
      }
      result.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
    }
    if(_cursorIndexOfProjectId != -1) {
      final String _tmpProjectId;
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
      }
      result.setProjectId(_tmpProjectId);
    }
    if(_cursorIndexOfHouseName != -1) {
      final String _tmpHouseName;
      if (cursor.isNull(_cursorIndexOfHouseName)) {
        _tmpHouseName = null;
      } else {
        _tmpHouseName = cursor.getString(_cursorIndexOfHouseName);
      }
      result.setHouseName(_tmpHouseName);
    }
    if(_cursorIndexOfHouseId != -1) {
      final String _tmpHouseId;
      if (cursor.isNull(_cursorIndexOfHouseId)) {
        _tmpHouseId = null;
      } else {
        _tmpHouseId = cursor.getString(_cursorIndexOfHouseId);
      }
      result.setHouseId(_tmpHouseId);
    }
    if(_cursorIndexOfProjectData != -1) {
      final String _tmpProjectData;
      if (cursor.isNull(_cursorIndexOfProjectData)) {
        _tmpProjectData = null;
      } else {
        _tmpProjectData = cursor.getString(_cursorIndexOfProjectData);
      }
      result.setProjectData(_tmpProjectData);
    }
    return result;
  }
}
