/*
 * Room data-access implementation for UserHouseTableEntity rows. Three statement adapters built in
 * the constructor do the writes: insert-or-replace, delete matched on androidRoomTableUid, and
 * update matched on androidRoomTableUid. Each write method wraps its adapter call in its own
 * transaction on the shared RoomDatabase. The read methods run a caller-built SupportSQLiteQuery
 * through DBUtil.query, then either turn rows into entities with entityFromCursor or read column 0
 * of the first row as a number. All twelve columns are bound and read as strings, with SQL NULL
 * mapped to Java null in both directions.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.UserHouseTableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserHouseTableDao_Impl extends UserHouseTableDao {
  /**
   * The shared database; every adapter and every query and write method goes through it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an insert that hits a uniqueness conflict deletes the existing row and
   * writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<UserHouseTableEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserHouseTableEntity> deletionAdapter;

  /**
   * UPDATE OR ABORT means a constraint failure aborts the statement and throws.
   * setTransactionSuccessful is then skipped, so the surrounding transaction rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<UserHouseTableEntity> updateAdapter;

  public UserHouseTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserHouseTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows the column list, so bind must fill indexes 1 to 12 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `UserHouseTableEntity` (`androidRoomTableUid`,`phone`,`address`,`content`,`coverUrl`,`id`,`title`,`type`,`visiableTime`,`exit1`,`exit2`,`exit3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHouseTableEntity value) {
        // Each getter that returns null binds SQL NULL and any other value binds text. For
        // example, an entity with a null phone writes NULL at index 2.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getVisiableTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisiableTime());
        }
        if (value.getExit1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExit1());
        }
        if (value.getExit2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExit2());
        }
        if (value.getExit3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExit3());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserHouseTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on androidRoomTableUid alone. If the entity's uid is null, NULL is
        // bound, and "= NULL" is never true in SQL, so no row is deleted.
        return "DELETE FROM `UserHouseTableEntity` WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHouseTableEntity value) {
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserHouseTableEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 13 placeholders: the first 12 set the new values and the 13th is the WHERE
        // key. Binding the same uid to both keeps the row's key unchanged.
        return "UPDATE OR ABORT `UserHouseTableEntity` SET `androidRoomTableUid` = ?,`phone` = ?,`address` = ?,`content` = ?,`coverUrl` = ?,`id` = ?,`title` = ?,`type` = ?,`visiableTime` = ?,`exit1` = ?,`exit2` = ?,`exit3` = ? WHERE `androidRoomTableUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHouseTableEntity value) {
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getVisiableTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisiableTime());
        }
        if (value.getExit1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExit1());
        }
        if (value.getExit2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExit2());
        }
        if (value.getExit3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExit3());
        }
        // Index 13 binds the uid again for the WHERE clause. An entity whose uid is null matches
        // no row, and handle returns 0.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  @Override
  public void insert(final UserHouseTableEntity object) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order. If
    // the insert throws, the success mark is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserHouseTableEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If the second of three entities throws, none
      // of the three is kept.
      insertionAdapter.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserHouseTableEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserHouseTableEntity object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the uid matched a row, otherwise 0.
      _total += updateAdapter.handle(object);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, which commits before the caller
      // gets the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends UserHouseTableEntity> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed rows over the list. Three entities of which two uids
      // match give 2.
      _total += updateAdapter.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<UserHouseTableEntity> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The null argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Sizing the list by getCount avoids regrowth. Rows are mapped in cursor order, and an empty
      // result gives an empty list, not null.
      final List<UserHouseTableEntity> _result = new ArrayList<UserHouseTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHouseTableEntity _entity = entityFromCursor(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when entityFromCursor throws.
      _cursor.close();
    }
  }

  @Override
  protected UserHouseTableEntity doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Only the first row is read and any further rows are ignored. With no rows the result is
      // null.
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
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count comes from the first column of the first row of the query's own result, not
        // from a changes counter. With no rows the result is 0.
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
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Same first-column read as doDeleteAll: the integer in column 0 of the first row, or 0
        // for an empty result.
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
  protected List<UserHouseTableEntity> doQueryByLimit(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UserHouseTableEntity> _result = new ArrayList<UserHouseTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHouseTableEntity _entity = entityFromCursor(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<UserHouseTableEntity> doQueryByOrder(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<UserHouseTableEntity> _result = new ArrayList<UserHouseTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHouseTableEntity _entity = entityFromCursor(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Same first-column read as doDeleteAll, with 0 when the cursor has no rows.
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
      final Long _result;
      // Null is returned both when there are no rows and when column 0 holds SQL NULL, so a caller
      // cannot tell these apart. A real count of zero comes back as 0L.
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
   * The list is empty because every column is a plain String, so no TypeConverter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  /**
   * Column indexes are looked up by name for every row. An index of -1 means the query did not
   * select that column, so its setter is skipped and the field keeps the value the no-argument
   * constructor gave it. For example, a query selecting only id and title fills just those two
   * fields.
   */
  private UserHouseTableEntity entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfAndroidRoomTableUid = cursor.getColumnIndex("androidRoomTableUid");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfCoverUrl = cursor.getColumnIndex("coverUrl");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfVisiableTime = cursor.getColumnIndex("visiableTime");
    final int _cursorIndexOfExit1 = cursor.getColumnIndex("exit1");
    final int _cursorIndexOfExit2 = cursor.getColumnIndex("exit2");
    final int _cursorIndexOfExit3 = cursor.getColumnIndex("exit3");
    final UserHouseTableEntity result = new UserHouseTableEntity();
    if(_cursorIndexOfAndroidRoomTableUid != -1) {
      final String _tmpAndroidRoomTableUid;
      // Checking isNull first turns SQL NULL into Java null before getString runs.
      if (cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
        _tmpAndroidRoomTableUid = null;
      } else {
        _tmpAndroidRoomTableUid = cursor.getString(_cursorIndexOfAndroidRoomTableUid);
      }
      result.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
    }
    if(_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
      result.setPhone(_tmpPhone);
    }
    if(_cursorIndexOfAddress != -1) {
      final String _tmpAddress;
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
      result.setAddress(_tmpAddress);
    }
    if(_cursorIndexOfContent != -1) {
      final String _tmpContent;
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
      result.setContent(_tmpContent);
    }
    if(_cursorIndexOfCoverUrl != -1) {
      final String _tmpCoverUrl;
      if (cursor.isNull(_cursorIndexOfCoverUrl)) {
        _tmpCoverUrl = null;
      } else {
        _tmpCoverUrl = cursor.getString(_cursorIndexOfCoverUrl);
      }
      result.setCoverUrl(_tmpCoverUrl);
    }
    if(_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      result.setId(_tmpId);
    }
    if(_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      result.setTitle(_tmpTitle);
    }
    if(_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      result.setType(_tmpType);
    }
    if(_cursorIndexOfVisiableTime != -1) {
      final String _tmpVisiableTime;
      if (cursor.isNull(_cursorIndexOfVisiableTime)) {
        _tmpVisiableTime = null;
      } else {
        _tmpVisiableTime = cursor.getString(_cursorIndexOfVisiableTime);
      }
      result.setVisiableTime(_tmpVisiableTime);
    }
    if(_cursorIndexOfExit1 != -1) {
      final String _tmpExit1;
      if (cursor.isNull(_cursorIndexOfExit1)) {
        _tmpExit1 = null;
      } else {
        _tmpExit1 = cursor.getString(_cursorIndexOfExit1);
      }
      result.setExit1(_tmpExit1);
    }
    if(_cursorIndexOfExit2 != -1) {
      final String _tmpExit2;
      if (cursor.isNull(_cursorIndexOfExit2)) {
        _tmpExit2 = null;
      } else {
        _tmpExit2 = cursor.getString(_cursorIndexOfExit2);
      }
      result.setExit2(_tmpExit2);
    }
    if(_cursorIndexOfExit3 != -1) {
      final String _tmpExit3;
      if (cursor.isNull(_cursorIndexOfExit3)) {
        _tmpExit3 = null;
      } else {
        _tmpExit3 = cursor.getString(_cursorIndexOfExit3);
      }
      result.setExit3(_tmpExit3);
    }
    return result;
  }

}
