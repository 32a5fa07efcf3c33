/*
 * Stores PowerQRCodeEntity rows in a Room database table and turns query results back into
 * entities. The constructor builds three statement adapters: insert-or-replace, delete keyed by
 * androidRoomTableUid, and update keyed by androidRoomTableUid. Each adapter binds the entity's
 * fields to positional SQL parameters. The insert, delete and update methods run those adapters
 * inside a begin, mark-successful, end transaction. The protected query methods run a
 * caller-supplied SupportSQLiteQuery through DBUtil.query and read the cursor as a list of
 * entities, one entity, an int or a Long, closing the cursor in every case; all entity reads go
 * through one private cursor converter.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PowerQRCodeDao_Impl extends PowerQRCodeDao {
  /**
   * The database that every adapter and query in this class runs against; it is set once in the
   * constructor and shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 14 columns; because the statement is INSERT OR REPLACE, a new row that conflicts
   * with an existing row on a unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<PowerQRCodeEntity> __insertionAdapterOfPowerQRCodeEntity;

  /**
   * Matches rows on androidRoomTableUid only, so every other field of the entity passed in is
   * ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<PowerQRCodeEntity> __deletionAdapterOfPowerQRCodeEntity;

  /**
   * Rewrites all 14 columns of the row whose androidRoomTableUid matches; with OR ABORT, a
   * constraint violation fails the statement instead of replacing or ignoring.
   */
  private final EntityDeletionOrUpdateAdapter<PowerQRCodeEntity> __updateAdapterOfPowerQRCodeEntity;

  public PowerQRCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPowerQRCodeEntity = new EntityInsertionAdapter<PowerQRCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list must match bind indexes 1 to 14 below, so adding or moving
        // a column means changing both this text and the bind method.
        return "INSERT OR REPLACE INTO `PowerQRCodeEntity` (`androidRoomTableUid`,`batchName`,`createId`,`createTime`,`id`,`deleteStatus`,`logo`,`modifyId`,`modifyTime`,`qrCodeNo`,`refMeterId`,`refProjectId`,`refProjectName`,`uploadState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerQRCodeEntity value) {
        // Each String getter is checked first so that a null field is written as SQL NULL through
        // bindNull rather than being passed to bindString.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchName());
        }
        if (value.getCreateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        // deleteStatus is bound as an integer with no null branch, unlike the String columns
        // around it.
        stmt.bindLong(6, value.getDeleteStatus());
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getModifyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifyId());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifyTime());
        }
        if (value.getQrCodeNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQrCodeNo());
        }
        if (value.getRefMeterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefMeterId());
        }
        if (value.getRefProjectId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefProjectId());
        }
        if (value.getRefProjectName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRefProjectName());
        }
        // uploadState is the last of the 14 parameters and, like deleteStatus, is bound as an
        // integer with no null check.
        stmt.bindLong(14, value.getUploadState());
      }
    };
    this.__deletionAdapterOfPowerQRCodeEntity = new EntityDeletionOrUpdateAdapter<PowerQRCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the entity's uid in the bind method below.
        return "DELETE FROM `PowerQRCodeEntity` WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerQRCodeEntity value) {
        // A null uid binds NULL, and in SQL "= NULL" is never true, so deleting an entity without
        // a uid removes no rows.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    this.__updateAdapterOfPowerQRCodeEntity = new EntityDeletionOrUpdateAdapter<PowerQRCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 15 placeholders: 14 for the SET values and a final one for the WHERE key.
        return "UPDATE OR ABORT `PowerQRCodeEntity` SET `androidRoomTableUid` = ?,`batchName` = ?,`createId` = ?,`createTime` = ?,`id` = ?,`deleteStatus` = ?,`logo` = ?,`modifyId` = ?,`modifyTime` = ?,`qrCodeNo` = ?,`refMeterId` = ?,`refProjectId` = ?,`refProjectName` = ?,`uploadState` = ? WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PowerQRCodeEntity value) {
        // Parameters 1 to 14 use the same order and null handling as the insert adapter.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchName());
        }
        if (value.getCreateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        stmt.bindLong(6, value.getDeleteStatus());
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getModifyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifyId());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifyTime());
        }
        if (value.getQrCodeNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQrCodeNo());
        }
        if (value.getRefMeterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefMeterId());
        }
        if (value.getRefProjectId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefProjectId());
        }
        if (value.getRefProjectName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRefProjectName());
        }
        stmt.bindLong(14, value.getUploadState());
        // Parameter 15 is the WHERE key. It comes from the same getter as SET parameter 1, so this
        // update finds the row by its current uid and writes that same uid back; it cannot change
        // the uid of a row.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  @Override
  public void insert(PowerQRCodeEntity qrCodeEntity) {
    // Every write method follows the same order: guard, begin, adapter call,
    // setTransactionSuccessful, then endTransaction in finally. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPowerQRCodeEntity.insert(qrCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends PowerQRCodeEntity> qrCodeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception partway through leaves none
      // of the entities stored.
      __insertionAdapterOfPowerQRCodeEntity.insert(qrCodeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PowerQRCodeEntity qrCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops it; a caller cannot tell
      // whether a row matched.
      __deletionAdapterOfPowerQRCodeEntity.handle(qrCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PowerQRCodeEntity qrCodeEntity) {
    // Starts at 0 and gains the adapter's row count, so the result is 0 when no row has the
    // entity's uid and 1 when one does.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPowerQRCodeEntity.handle(qrCodeEntity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is ended after the
      // count has been taken.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<? extends PowerQRCodeEntity> qrCodeEntities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each entity and adds up the affected rows; for
      // example, three entities of which two uids exist in the table give 2.
      _total +=__updateAdapterOfPowerQRCodeEntity.handleMultiple(qrCodeEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<PowerQRCodeEntity> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the SQL, so the shape of the result depends on that query; this method
    // only reads rows through the converter.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is sized to the cursor's row count so it does not need to grow while rows are
      // added.
      final List<PowerQRCodeEntity> _result = new ArrayList<PowerQRCodeEntity>(_cursor.getCount());
      // moveToNext starts before the first row and visits every row; an empty result gives an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final PowerQRCodeEntity _item = __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerQRCodeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected PowerQRCodeEntity doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final PowerQRCodeEntity _result;
      // Only the first row is read and any further rows are ignored; when there are no rows the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerQRCodeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // The result is column 0 of the first row read as an int. If the query yields no rows, the
      // method returns 0.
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
  protected int doDeleteByParams(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Reads the result the same way as doDeleteAll: column 0 of the first row as an int, or 0
      // when there are no rows.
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
  protected List<PowerQRCodeEntity> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Reads rows the same way as doFindAll; any LIMIT clause comes from the caller's query.
      final List<PowerQRCodeEntity> _result = new ArrayList<PowerQRCodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerQRCodeEntity _item = __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerQRCodeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<PowerQRCodeEntity> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Reads rows the same way as doFindAll; any row order comes from the ORDER BY in the
      // caller's query.
      final List<PowerQRCodeEntity> _result = new ArrayList<PowerQRCodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerQRCodeEntity _item = __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerQRCodeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int deleteBySql(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Same int reading as the other delete methods: no rows gives 0.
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
  protected Long getCountBySql(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // SQL NULL is kept apart from zero. A MAX over an empty table returns one NULL row and
        // gives null here, while COUNT(*) over an empty table gives 0L. A query that returns no
        // rows at all also gives null.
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
   * Returns an empty list because every column is read and written as a plain String or an
   * integer, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up each column by name rather than by position. This lets a caller's query select the
   * columns in any order or select only some of them.
   */
  private PowerQRCodeEntity __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerQRCodeEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select; each step below checks for
    // -1 before reading.
    final int _columnIndexOfAndroidRoomTableUid = cursor.getColumnIndex("androidRoomTableUid");
    final int _columnIndexOfBatchName = cursor.getColumnIndex("batchName");
    final int _columnIndexOfCreateId = cursor.getColumnIndex("createId");
    final int _columnIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfDeleteStatus = cursor.getColumnIndex("deleteStatus");
    final int _columnIndexOfLogo = cursor.getColumnIndex("logo");
    final int _columnIndexOfModifyId = cursor.getColumnIndex("modifyId");
    final int _columnIndexOfModifyTime = cursor.getColumnIndex("modifyTime");
    final int _columnIndexOfQrCodeNo = cursor.getColumnIndex("qrCodeNo");
    final int _columnIndexOfRefMeterId = cursor.getColumnIndex("refMeterId");
    final int _columnIndexOfRefProjectId = cursor.getColumnIndex("refProjectId");
    final int _columnIndexOfRefProjectName = cursor.getColumnIndex("refProjectName");
    final int _columnIndexOfUploadState = cursor.getColumnIndex("uploadState");
    // A field whose column is absent keeps whatever value the no-argument constructor gives it,
    // because its setter is never called.
    final PowerQRCodeEntity _entity = new PowerQRCodeEntity();
    if (_columnIndexOfAndroidRoomTableUid != -1) {
      // The isNull check comes before getString so that a stored NULL becomes a null field.
      _entity.setAndroidRoomTableUid(cursor.isNull(_columnIndexOfAndroidRoomTableUid) ? null : cursor.getString(_columnIndexOfAndroidRoomTableUid));
    }
    if (_columnIndexOfBatchName != -1) {
      _entity.setBatchName(cursor.isNull(_columnIndexOfBatchName) ? null : cursor.getString(_columnIndexOfBatchName));
    }
    if (_columnIndexOfCreateId != -1) {
      _entity.setCreateId(cursor.isNull(_columnIndexOfCreateId) ? null : cursor.getString(_columnIndexOfCreateId));
    }
    if (_columnIndexOfCreateTime != -1) {
      _entity.setCreateTime(cursor.isNull(_columnIndexOfCreateTime) ? null : cursor.getString(_columnIndexOfCreateTime));
    }
    if (_columnIndexOfId != -1) {
      _entity.setId(cursor.isNull(_columnIndexOfId) ? null : cursor.getString(_columnIndexOfId));
    }
    if (_columnIndexOfDeleteStatus != -1) {
      // deleteStatus is read with getInt and no isNull check, unlike the String columns; the same
      // holds for uploadState below.
      _entity.setDeleteStatus(cursor.getInt(_columnIndexOfDeleteStatus));
    }
    if (_columnIndexOfLogo != -1) {
      _entity.setLogo(cursor.isNull(_columnIndexOfLogo) ? null : cursor.getString(_columnIndexOfLogo));
    }
    if (_columnIndexOfModifyId != -1) {
      _entity.setModifyId(cursor.isNull(_columnIndexOfModifyId) ? null : cursor.getString(_columnIndexOfModifyId));
    }
    if (_columnIndexOfModifyTime != -1) {
      _entity.setModifyTime(cursor.isNull(_columnIndexOfModifyTime) ? null : cursor.getString(_columnIndexOfModifyTime));
    }
    if (_columnIndexOfQrCodeNo != -1) {
      _entity.setQrCodeNo(cursor.isNull(_columnIndexOfQrCodeNo) ? null : cursor.getString(_columnIndexOfQrCodeNo));
    }
    if (_columnIndexOfRefMeterId != -1) {
      _entity.setRefMeterId(cursor.isNull(_columnIndexOfRefMeterId) ? null : cursor.getString(_columnIndexOfRefMeterId));
    }
    if (_columnIndexOfRefProjectId != -1) {
      _entity.setRefProjectId(cursor.isNull(_columnIndexOfRefProjectId) ? null : cursor.getString(_columnIndexOfRefProjectId));
    }
    if (_columnIndexOfRefProjectName != -1) {
      _entity.setRefProjectName(cursor.isNull(_columnIndexOfRefProjectName) ? null : cursor.getString(_columnIndexOfRefProjectName));
    }
    if (_columnIndexOfUploadState != -1) {
      // uploadState is the last of the 14 columns, matching the last bind index in the insert and
      // update adapters.
      _entity.setUploadState(cursor.getInt(_columnIndexOfUploadState));
    }
    return _entity;
  }
}
