/*
 * Stores ProjectTableEntity rows in a Room database table and maps query results back into
 * entities. The constructor builds three statement adapters: insert-or-replace, delete by uid, and
 * update by uid. The write methods run these adapters inside a transaction on the shared
 * RoomDatabase. The read and raw-SQL methods take a caller-built SupportSQLiteQuery, run it
 * through DBUtil.query and read the resulting cursor, closing it in a finally block; entity rows
 * are rebuilt by entityFromCursor.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.ProjectTableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectTableDao_Impl extends ProjectTableDao {
  // Shared by all three adapters and every method, so all reads and writes go through one database
  // and its transaction state.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProjectTableEntity> __insertionAdapterOfProjectTableEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectTableEntity> __deletionAdapterOfProjectTableEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectTableEntity> __updateAdapterOfProjectTableEntity;

  public ProjectTableDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProjectTableEntity = new EntityInsertionAdapter<ProjectTableEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR REPLACE deletes the clashing row and inserts this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `ProjectTableEntity` (`androidRoomTableUid`,`projectId`,`projectName`,`projectData`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTableEntity value) {
        // Positions 1 to 4 follow the column order in the INSERT; a null field is bound explicitly
        // as SQL NULL.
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
        if (value.getProjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectName());
        }
        if (value.getProjectData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectData());
        }
      }
    };
    this.__deletionAdapterOfProjectTableEntity = new EntityDeletionOrUpdateAdapter<ProjectTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the uid is matched, so other field values on the passed entity have no effect; a
        // null uid binds NULL, and `= NULL` matches no row in SQL.
        return "DELETE FROM `ProjectTableEntity` WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTableEntity value) {
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    this.__updateAdapterOfProjectTableEntity = new EntityDeletionOrUpdateAdapter<ProjectTableEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, and the uid is written back
        // as its own value, so the key never changes here.
        return "UPDATE OR ABORT `ProjectTableEntity` SET `androidRoomTableUid` = ?,`projectId` = ?,`projectName` = ?,`projectData` = ? WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTableEntity value) {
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
        if (value.getProjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectName());
        }
        if (value.getProjectData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectData());
        }
        // The WHERE clause takes the uid a second time at position 5; with a null uid no row
        // matches and the count is 0.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  @Override
  public void insert(ProjectTableEntity value) {
    // Throws if called inside a coroutine-style suspending transaction, where this blocking path
    // must not be mixed in.
    db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; an
    // exception from the insert rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfProjectTableEntity.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ProjectTableEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction, so either every item is written or, on an
      // exception, none is.
      __insertionAdapterOfProjectTableEntity.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(ProjectTableEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfProjectTableEntity.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(ProjectTableEntity item) {
    // Counts rows changed: 1 when a row with the entity's uid exists, 0 when none does.
    int _result = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _result += __updateAdapterOfProjectTableEntity.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int update(List<? extends ProjectTableEntity> items) {
    int _result = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple adds up rows changed per item; for three items of which two uids exist, the
      // result is 2.
      _result += __updateAdapterOfProjectTableEntity.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  protected List<ProjectTableEntity> doFindAll(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The query runs as given; the false and null arguments request no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Pre-sized to the row count so adding each mapped row does not grow the list.
      final List<ProjectTableEntity> _result = new ArrayList<ProjectTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectTableEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ProjectTableEntity doFind(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Only the first row is mapped; extra rows are ignored, and an empty result gives null.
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
  protected int doDeleteAll(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Returns column 0 of the first row as an int, or 0 when the query yields no row, so the
      // caller's SQL decides what the number means.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteByParams(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Same as doDeleteAll: the result is whatever integer the supplied query puts in the first
      // column.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ProjectTableEntity> doQueryByLimit(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Same mapping as doFindAll; any LIMIT comes from the caller's query, not from this method.
      final List<ProjectTableEntity> _result = new ArrayList<ProjectTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectTableEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ProjectTableEntity> doQueryByOrder(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Row order is the cursor's order, so the ordering is set entirely by the supplied query.
      final List<ProjectTableEntity> _result = new ArrayList<ProjectTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectTableEntity _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int deleteBySql(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Returns the first column of the first row, or 0 for an empty result.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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
      if(_cursor.moveToFirst()) {
        // Null comes back both for an empty result and for a NULL first column, so callers cannot
        // tell these cases apart; a COUNT query yields 0, not null.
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

  // Every mapped field is a String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ProjectTableEntity entityFromCursor(Cursor _cursor) {
    // Columns are looked up by name on each row, and getColumnIndex returns -1 for a column the
    // query did not select.
    final int _cursorIndexOfAndroidRoomTableUid = _cursor.getColumnIndex("androidRoomTableUid");
    final int _cursorIndexOfProjectId = _cursor.getColumnIndex("projectId");
    final int _cursorIndexOfProjectName = _cursor.getColumnIndex("projectName");
    final int _cursorIndexOfProjectData = _cursor.getColumnIndex("projectData");
    final ProjectTableEntity _item;
    _item = new ProjectTableEntity();
    final String _tmpAndroidRoomTableUid;
    // A missing column skips the setter, leaving whatever value the new entity's constructor gave
    // that field; a query selecting only projectId still yields entities.
    if (_cursorIndexOfAndroidRoomTableUid != -1) {
      if (_cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
        _tmpAndroidRoomTableUid = null;
      } else {
        _tmpAndroidRoomTableUid = _cursor.getString(_cursorIndexOfAndroidRoomTableUid);
      }
      _item.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId != -1) {
      // A NULL cell is passed on as null rather than read with getString.
      if (_cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
      }
      _item.setProjectId(_tmpProjectId);
    }
    final String _tmpProjectName;
    if (_cursorIndexOfProjectName != -1) {
      if (_cursor.isNull(_cursorIndexOfProjectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
      }
      _item.setProjectName(_tmpProjectName);
    }
    final String _tmpProjectData;
    if (_cursorIndexOfProjectData != -1) {
      // projectData follows the same rule: absent column leaves the field untouched, NULL cell
      // sets it to null.
      if (_cursor.isNull(_cursorIndexOfProjectData)) {
        _tmpProjectData = null;
      } else {
        _tmpProjectData = _cursor.getString(_cursorIndexOfProjectData);
      }
      _item.setProjectData(_tmpProjectData);
    }
    return _item;
  }
}
