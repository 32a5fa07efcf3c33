/*
 * Stores, replaces, updates, deletes and reads meter-reading rows of the PowerTableEntity table
 * through Room, converting each row to and from a PowerTableEntity with 32 columns. Writes go
 * through three statement adapters built once in the constructor, and each write runs inside its
 * own database transaction. Typed queries bind their arguments into a pooled RoomSQLiteQuery,
 * require every column in the result and copy each column into a new entity. The protected do*
 * methods run a caller-built SupportSQLiteQuery and either map rows with the shared cursor
 * converter at the end of the class or read a single number from the first column.
 */
package com.eltevel.powerECManager.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.powerECManager.db.entity.PowerTableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not show them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PowerTableDao_Impl extends PowerTableDao {
  // Database that every statement, query and transaction in this class runs against; shared by the
  // three adapters below.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, binding all 32 columns in the order listed in
  // its SQL.
  private final EntityInsertionAdapter<PowerTableEntity> __insertionAdapterOfPowerTableEntity;

  // Deletes by the androidRoomTableUid value alone, so the other fields of the entity passed in
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<PowerTableEntity> __deletionAdapterOfPowerTableEntity;

  // Rewrites all 32 columns of the row whose androidRoomTableUid matches the entity, binding 33
  // parameters in total.
  private final EntityDeletionOrUpdateAdapter<PowerTableEntity> __updateAdapterOfPowerTableEntity;

  // Builds the three write adapters up front; each holds the SQL text and a bind routine, and Room
  // compiles and reuses the statement when a write is run.
  public PowerTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds one entity per execution; inserting a list repeats the same bind
    // for every element on the same statement.
    this.__insertionAdapterOfPowerTableEntity = new EntityInsertionAdapter<PowerTableEntity>(__db) {
      // SQL for the insert: with OR REPLACE, a row that clashes with an existing row on a primary
      // key or unique constraint is removed and the new values are written in its place instead of
      // the insert failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PowerTableEntity` (`androidRoomTableUid`,`meterNo`,`readingState`,`workState`,`uploadState`,`meterType`,`month`,`localImg`,`localImgName`,`img`,`content`,`ysDetailId`,`meterName`,`projectId`,`meterId`,`projectName`,`houseId`,`houseNameAbbr`,`operatorId`,`operatorName`,`thisMonthReading`,`thisMonthReadingDate`,`previousReading`,`previousReadingDate`,`meterMultiply`,`monthlyConsumption`,`ownerId`,`ownerName`,`meterProperties`,`hasQrCode`,`parentMeterId`,`relatedMeterIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 32 placeholders from the entity in column order; position 1 is
      // androidRoomTableUid and position 32 is relatedMeterIds, so adding or moving a column means
      // changing the SQL and every index here together.
      @Override
      public void bind(SupportSQLiteStatement stmt, PowerTableEntity value) {
        // String fields are checked for null first and bound as SQL NULL, because bindString does
        // not accept a null value.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getMeterNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeterNo());
        }
        // readingState is a primitive number, so it is always bound with bindLong and never as
        // NULL; an entity with no value set writes its default, such as 0.
        stmt.bindLong(3, value.getReadingState());
        if (value.getWorkState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkState());
        }
        stmt.bindLong(5, value.getUploadState());
        if (value.getMeterType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeterType());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonth());
        }
        if (value.getLocalImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalImg());
        }
        if (value.getLocalImgName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalImgName());
        }
        if (value.getImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImg());
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        // ysDetailId sits at position 12, between content at 11 and meterName at 13; the same
        // numbering is used by the update adapter.
        stmt.bindLong(12, value.getYsDetailId());
        if (value.getMeterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMeterName());
        }
        stmt.bindLong(14, value.getProjectId());
        if (value.getMeterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMeterId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectName());
        }
        stmt.bindLong(17, value.getHouseId());
        if (value.getHouseNameAbbr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHouseNameAbbr());
        }
        stmt.bindLong(19, value.getOperatorId());
        if (value.getOperatorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperatorName());
        }
        if (value.getThisMonthReading() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThisMonthReading());
        }
        if (value.getThisMonthReadingDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThisMonthReadingDate());
        }
        if (value.getPreviousReading() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreviousReading());
        }
        if (value.getPreviousReadingDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPreviousReadingDate());
        }
        // meterMultiply, monthlyConsumption and ownerId are bound back to back at positions 25, 26
        // and 27 as numbers, without any null check.
        stmt.bindLong(25, value.getMeterMultiply());
        stmt.bindLong(26, value.getMonthlyConsumption());
        stmt.bindLong(27, value.getOwnerId());
        if (value.getOwnerName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOwnerName());
        }
        if (value.getMeterProperties() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMeterProperties());
        }
        // hasQrCode is stored as an integer and bound at position 30; getALlUnAssociation later
        // filters on this column with the status it is given.
        stmt.bindLong(30, value.getHasQrCode());
        if (value.getParentMeterId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getParentMeterId());
        }
        // The last bound column; after this step all 32 placeholders of the insert SQL hold a
        // value or NULL.
        if (value.getRelatedMeterIds() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRelatedMeterIds());
        }
      }
    };
    // The delete adapter needs only the key column, so a caller can pass an entity with just
    // androidRoomTableUid filled in.
    this.__deletionAdapterOfPowerTableEntity = new EntityDeletionOrUpdateAdapter<PowerTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose androidRoomTableUid equals the bound value; if no row
        // matches, nothing is removed and no error is raised.
        return "DELETE FROM `PowerTableEntity` WHERE `androidRoomTableUid` = ?";
      }

      // Binds the single placeholder from the entity key.
      @Override
      public void bind(SupportSQLiteStatement stmt, PowerTableEntity value) {
        // A null key binds SQL NULL, and in SQL a comparison with NULL with = is never true, so
        // deleting an entity whose key is null removes no rows.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
      }
    };
    // The update adapter writes the full row, including the key itself, and then finds the target
    // row through the same key in the WHERE clause.
    this.__updateAdapterOfPowerTableEntity = new EntityDeletionOrUpdateAdapter<PowerTableEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its change; every
        // column is overwritten, so fields left unset on the entity replace the stored values.
        return "UPDATE OR ABORT `PowerTableEntity` SET `androidRoomTableUid` = ?,`meterNo` = ?,`readingState` = ?,`workState` = ?,`uploadState` = ?,`meterType` = ?,`month` = ?,`localImg` = ?,`localImgName` = ?,`img` = ?,`content` = ?,`ysDetailId` = ?,`meterName` = ?,`projectId` = ?,`meterId` = ?,`projectName` = ?,`houseId` = ?,`houseNameAbbr` = ?,`operatorId` = ?,`operatorName` = ?,`thisMonthReading` = ?,`thisMonthReadingDate` = ?,`previousReading` = ?,`previousReadingDate` = ?,`meterMultiply` = ?,`monthlyConsumption` = ?,`ownerId` = ?,`ownerName` = ?,`meterProperties` = ?,`hasQrCode` = ?,`parentMeterId` = ?,`relatedMeterIds` = ? WHERE `androidRoomTableUid` = ?";
      }

      // Positions 1 to 32 match the insert adapter exactly; position 33 is the key for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PowerTableEntity value) {
        // The key is written into the SET list as well; binding the same value keeps the row key
        // unchanged.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAndroidRoomTableUid());
        }
        if (value.getMeterNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeterNo());
        }
        // Numeric columns are bound the same way as on insert, always with bindLong, so an update
        // can never set them to NULL.
        stmt.bindLong(3, value.getReadingState());
        if (value.getWorkState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkState());
        }
        stmt.bindLong(5, value.getUploadState());
        if (value.getMeterType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeterType());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonth());
        }
        if (value.getLocalImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalImg());
        }
        if (value.getLocalImgName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalImgName());
        }
        if (value.getImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImg());
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        stmt.bindLong(12, value.getYsDetailId());
        if (value.getMeterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMeterName());
        }
        stmt.bindLong(14, value.getProjectId());
        if (value.getMeterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMeterId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProjectName());
        }
        stmt.bindLong(17, value.getHouseId());
        if (value.getHouseNameAbbr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHouseNameAbbr());
        }
        stmt.bindLong(19, value.getOperatorId());
        if (value.getOperatorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperatorName());
        }
        if (value.getThisMonthReading() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThisMonthReading());
        }
        if (value.getThisMonthReadingDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThisMonthReadingDate());
        }
        if (value.getPreviousReading() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreviousReading());
        }
        if (value.getPreviousReadingDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPreviousReadingDate());
        }
        stmt.bindLong(25, value.getMeterMultiply());
        stmt.bindLong(26, value.getMonthlyConsumption());
        stmt.bindLong(27, value.getOwnerId());
        if (value.getOwnerName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOwnerName());
        }
        if (value.getMeterProperties() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMeterProperties());
        }
        stmt.bindLong(30, value.getHasQrCode());
        if (value.getParentMeterId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getParentMeterId());
        }
        if (value.getRelatedMeterIds() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRelatedMeterIds());
        }
        // The 33rd placeholder repeats androidRoomTableUid for WHERE; for an entity with key "A",
        // both position 1 and position 33 receive "A". A null key here matches no row and update
        // returns 0.
        if (value.getAndroidRoomTableUid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAndroidRoomTableUid());
        }
      }
    };
  }

  // Inserts or replaces one entity inside a transaction; if the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void insert(final PowerTableEntity room) {
    // Room checks that this blocking call is not made inside a coroutine-based transaction, and
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // Begins a transaction; if the caller already holds one on this thread, this call joins it and
    // the outer transaction decides the final commit.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT OR REPLACE statement described above.
      __insertionAdapterOfPowerTableEntity.insert(room);
      // Marks the work as successful; it must come after the insert so that a failure never
      // commits a partial write.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Inserts every entity of the list in one transaction, so either all rows are written or, if any
  // insert throws, none are; an empty list commits without writing.
  @Override
  public void insert(final List<? extends PowerTableEntity> rooms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and runs the same compiled statement once per element.
      __insertionAdapterOfPowerTableEntity.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matched by the entity key inside a transaction; the number of rows removed is
  // not passed back to the caller.
  @Override
  public void delete(final PowerTableEntity room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; its count is dropped here because this method
      // returns void.
      __deletionAdapterOfPowerTableEntity.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by the entity key and returns how many rows changed: 1 when the key
  // exists, 0 when it does not.
  @Override
  public int update(final PowerTableEntity room) {
    // The count starts at 0, so if nothing matches the method still returns 0 rather than failing.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns the affected-row count, which is added to the total.
      _total +=__updateAdapterOfPowerTableEntity.handle(room);
      __db.setTransactionSuccessful();
      // The value is returned from inside try; the finally block still runs endTransaction before
      // the caller gets the result.
      return _total;
    } finally {
      // Ends the transaction on both the return path and the exception path.
      __db.endTransaction();
    }
  }

  // Updates all entities of the list in one transaction and returns the sum of changed rows; for
  // three entities where only two keys exist, the result is 2.
  @Override
  public int update(final List<? extends PowerTableEntity> rooms) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and adds up each affected-row count.
      _total +=__updateAdapterOfPowerTableEntity.handleMultiple(rooms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose meterName equals the given text, as a list in the order the database
  // yields them; an empty list means no match.
  @Override
  public List<PowerTableEntity> getAllByMeterName(final String name) {
    // The table name is written in a different case from the adapters, but SQLite matches table
    // names without regard to case, so it reads the same table.
    final String _sql = "SELECT * FROM powerTableEntity WHERE meterName = ?";
    // Takes a pooled query object with room for one argument; it must be released when done so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL; meterName = NULL is never true, so a null argument always
    // yields an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Like the writes, this read refuses to run on the blocking path inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query; the false flag asks for the cursor not to be copied into memory first, and
    // null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is absent, so a table that lacks any of the 32 columns fails here instead of
      // returning half-filled entities.
      final int _cursorIndexOfAndroidRoomTableUid = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRoomTableUid");
      final int _cursorIndexOfMeterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "meterNo");
      final int _cursorIndexOfReadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "readingState");
      final int _cursorIndexOfWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "workState");
      final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
      final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      final int _cursorIndexOfLocalImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgName");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYsDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "ysDetailId");
      final int _cursorIndexOfMeterName = CursorUtil.getColumnIndexOrThrow(_cursor, "meterName");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfHouseNameAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNameAbbr");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfThisMonthReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReading");
      final int _cursorIndexOfThisMonthReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReadingDate");
      final int _cursorIndexOfPreviousReading = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReading");
      final int _cursorIndexOfPreviousReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReadingDate");
      final int _cursorIndexOfMeterMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "meterMultiply");
      final int _cursorIndexOfMonthlyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyConsumption");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfMeterProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "meterProperties");
      final int _cursorIndexOfHasQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQrCode");
      final int _cursorIndexOfParentMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMeterId");
      final int _cursorIndexOfRelatedMeterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedMeterIds");
      // The list is sized to the row count up front, so it does not need to grow while rows are
      // added.
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        final String _tmpAndroidRoomTableUid;
        if (_cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
          _tmpAndroidRoomTableUid = null;
        } else {
          _tmpAndroidRoomTableUid = _cursor.getString(_cursorIndexOfAndroidRoomTableUid);
        }
        // Each row gets a fresh entity whose fields are set one by one from the cursor; nothing is
        // shared between the returned items.
        _item = new PowerTableEntity();
        _item.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
        final String _tmpMeterNo;
        if (_cursor.isNull(_cursorIndexOfMeterNo)) {
          _tmpMeterNo = null;
        } else {
          _tmpMeterNo = _cursor.getString(_cursorIndexOfMeterNo);
        }
        _item.setMeterNo(_tmpMeterNo);
        final int _tmpReadingState;
        // Numeric columns are read with getInt or getLong directly, without the isNull check that
        // text columns get.
        _tmpReadingState = _cursor.getInt(_cursorIndexOfReadingState);
        _item.setReadingState(_tmpReadingState);
        final String _tmpWorkState;
        if (_cursor.isNull(_cursorIndexOfWorkState)) {
          _tmpWorkState = null;
        } else {
          _tmpWorkState = _cursor.getString(_cursorIndexOfWorkState);
        }
        _item.setWorkState(_tmpWorkState);
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.setUploadState(_tmpUploadState);
        final String _tmpMeterType;
        if (_cursor.isNull(_cursorIndexOfMeterType)) {
          _tmpMeterType = null;
        } else {
          _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
        }
        _item.setMeterType(_tmpMeterType);
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final String _tmpLocalImg;
        if (_cursor.isNull(_cursorIndexOfLocalImg)) {
          _tmpLocalImg = null;
        } else {
          _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        }
        _item.setLocalImg(_tmpLocalImg);
        final String _tmpLocalImgName;
        if (_cursor.isNull(_cursorIndexOfLocalImgName)) {
          _tmpLocalImgName = null;
        } else {
          _tmpLocalImgName = _cursor.getString(_cursorIndexOfLocalImgName);
        }
        _item.setLocalImgName(_tmpLocalImgName);
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmpImg);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpYsDetailId;
        _tmpYsDetailId = _cursor.getLong(_cursorIndexOfYsDetailId);
        _item.setYsDetailId(_tmpYsDetailId);
        final String _tmpMeterName;
        if (_cursor.isNull(_cursorIndexOfMeterName)) {
          _tmpMeterName = null;
        } else {
          _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
        }
        _item.setMeterName(_tmpMeterName);
        final long _tmpProjectId;
        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpMeterId;
        if (_cursor.isNull(_cursorIndexOfMeterId)) {
          _tmpMeterId = null;
        } else {
          _tmpMeterId = _cursor.getString(_cursorIndexOfMeterId);
        }
        _item.setMeterId(_tmpMeterId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final long _tmpHouseId;
        _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
        _item.setHouseId(_tmpHouseId);
        final String _tmpHouseNameAbbr;
        if (_cursor.isNull(_cursorIndexOfHouseNameAbbr)) {
          _tmpHouseNameAbbr = null;
        } else {
          _tmpHouseNameAbbr = _cursor.getString(_cursorIndexOfHouseNameAbbr);
        }
        _item.setHouseNameAbbr(_tmpHouseNameAbbr);
        final long _tmpOperatorId;
        _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpThisMonthReading;
        if (_cursor.isNull(_cursorIndexOfThisMonthReading)) {
          _tmpThisMonthReading = null;
        } else {
          _tmpThisMonthReading = _cursor.getString(_cursorIndexOfThisMonthReading);
        }
        _item.setThisMonthReading(_tmpThisMonthReading);
        final String _tmpThisMonthReadingDate;
        if (_cursor.isNull(_cursorIndexOfThisMonthReadingDate)) {
          _tmpThisMonthReadingDate = null;
        } else {
          _tmpThisMonthReadingDate = _cursor.getString(_cursorIndexOfThisMonthReadingDate);
        }
        _item.setThisMonthReadingDate(_tmpThisMonthReadingDate);
        final String _tmpPreviousReading;
        if (_cursor.isNull(_cursorIndexOfPreviousReading)) {
          _tmpPreviousReading = null;
        } else {
          _tmpPreviousReading = _cursor.getString(_cursorIndexOfPreviousReading);
        }
        _item.setPreviousReading(_tmpPreviousReading);
        final String _tmpPreviousReadingDate;
        if (_cursor.isNull(_cursorIndexOfPreviousReadingDate)) {
          _tmpPreviousReadingDate = null;
        } else {
          _tmpPreviousReadingDate = _cursor.getString(_cursorIndexOfPreviousReadingDate);
        }
        _item.setPreviousReadingDate(_tmpPreviousReadingDate);
        final long _tmpMeterMultiply;
        _tmpMeterMultiply = _cursor.getLong(_cursorIndexOfMeterMultiply);
        _item.setMeterMultiply(_tmpMeterMultiply);
        final long _tmpMonthlyConsumption;
        _tmpMonthlyConsumption = _cursor.getLong(_cursorIndexOfMonthlyConsumption);
        _item.setMonthlyConsumption(_tmpMonthlyConsumption);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpMeterProperties;
        if (_cursor.isNull(_cursorIndexOfMeterProperties)) {
          _tmpMeterProperties = null;
        } else {
          _tmpMeterProperties = _cursor.getString(_cursorIndexOfMeterProperties);
        }
        _item.setMeterProperties(_tmpMeterProperties);
        final int _tmpHasQrCode;
        _tmpHasQrCode = _cursor.getInt(_cursorIndexOfHasQrCode);
        _item.setHasQrCode(_tmpHasQrCode);
        final String _tmpParentMeterId;
        if (_cursor.isNull(_cursorIndexOfParentMeterId)) {
          _tmpParentMeterId = null;
        } else {
          _tmpParentMeterId = _cursor.getString(_cursorIndexOfParentMeterId);
        }
        _item.setParentMeterId(_tmpParentMeterId);
        final String _tmpRelatedMeterIds;
        if (_cursor.isNull(_cursorIndexOfRelatedMeterIds)) {
          _tmpRelatedMeterIds = null;
        } else {
          _tmpRelatedMeterIds = _cursor.getString(_cursorIndexOfRelatedMeterIds);
        }
        _item.setRelatedMeterIds(_tmpRelatedMeterIds);
        _result.add(_item);
      }
      // Returned only after every row has been copied, so the caller does not depend on the cursor
      // that is closed below.
      return _result;
    } finally {
      // Closes the cursor first, then returns the statement to the pool; both run even if reading
      // a row throws.
      _cursor.close();
      // After release the pooled statement may be handed to another query, so it must not be
      // touched again.
      _statement.release();
    }
  }

  // Returns rows whose hasQrCode equals status and whose projectId equals the given text, for
  // example status 0 and projectId "7" lists the matching rows of that project.
  @Override
  public List<PowerTableEntity> getALlUnAssociation(final int status, final String projectId) {
    // Two placeholders are bound in order: hasQrCode first, then projectId.
    final String _sql = "SELECT * FROM powerTableEntity WHERE hasQrCode = ? AND projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // status is an int and is bound as a long at position 1, so it cannot be NULL.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    // projectId arrives as a String and is bound as text, or as SQL NULL when null, which makes
    // the projectId condition never true and the result empty.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAndroidRoomTableUid = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRoomTableUid");
      final int _cursorIndexOfMeterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "meterNo");
      final int _cursorIndexOfReadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "readingState");
      final int _cursorIndexOfWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "workState");
      final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
      final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      final int _cursorIndexOfLocalImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgName");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYsDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "ysDetailId");
      final int _cursorIndexOfMeterName = CursorUtil.getColumnIndexOrThrow(_cursor, "meterName");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfHouseNameAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNameAbbr");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfThisMonthReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReading");
      final int _cursorIndexOfThisMonthReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReadingDate");
      final int _cursorIndexOfPreviousReading = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReading");
      final int _cursorIndexOfPreviousReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReadingDate");
      final int _cursorIndexOfMeterMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "meterMultiply");
      final int _cursorIndexOfMonthlyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyConsumption");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfMeterProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "meterProperties");
      final int _cursorIndexOfHasQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQrCode");
      final int _cursorIndexOfParentMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMeterId");
      final int _cursorIndexOfRelatedMeterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedMeterIds");
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        final String _tmpAndroidRoomTableUid;
        if (_cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
          _tmpAndroidRoomTableUid = null;
        } else {
          _tmpAndroidRoomTableUid = _cursor.getString(_cursorIndexOfAndroidRoomTableUid);
        }
        _item = new PowerTableEntity();
        _item.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
        final String _tmpMeterNo;
        if (_cursor.isNull(_cursorIndexOfMeterNo)) {
          _tmpMeterNo = null;
        } else {
          _tmpMeterNo = _cursor.getString(_cursorIndexOfMeterNo);
        }
        _item.setMeterNo(_tmpMeterNo);
        final int _tmpReadingState;
        _tmpReadingState = _cursor.getInt(_cursorIndexOfReadingState);
        _item.setReadingState(_tmpReadingState);
        final String _tmpWorkState;
        if (_cursor.isNull(_cursorIndexOfWorkState)) {
          _tmpWorkState = null;
        } else {
          _tmpWorkState = _cursor.getString(_cursorIndexOfWorkState);
        }
        _item.setWorkState(_tmpWorkState);
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.setUploadState(_tmpUploadState);
        final String _tmpMeterType;
        if (_cursor.isNull(_cursorIndexOfMeterType)) {
          _tmpMeterType = null;
        } else {
          _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
        }
        _item.setMeterType(_tmpMeterType);
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final String _tmpLocalImg;
        if (_cursor.isNull(_cursorIndexOfLocalImg)) {
          _tmpLocalImg = null;
        } else {
          _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        }
        _item.setLocalImg(_tmpLocalImg);
        final String _tmpLocalImgName;
        if (_cursor.isNull(_cursorIndexOfLocalImgName)) {
          _tmpLocalImgName = null;
        } else {
          _tmpLocalImgName = _cursor.getString(_cursorIndexOfLocalImgName);
        }
        _item.setLocalImgName(_tmpLocalImgName);
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmpImg);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpYsDetailId;
        _tmpYsDetailId = _cursor.getLong(_cursorIndexOfYsDetailId);
        _item.setYsDetailId(_tmpYsDetailId);
        final String _tmpMeterName;
        if (_cursor.isNull(_cursorIndexOfMeterName)) {
          _tmpMeterName = null;
        } else {
          _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
        }
        _item.setMeterName(_tmpMeterName);
        final long _tmpProjectId;
        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpMeterId;
        if (_cursor.isNull(_cursorIndexOfMeterId)) {
          _tmpMeterId = null;
        } else {
          _tmpMeterId = _cursor.getString(_cursorIndexOfMeterId);
        }
        _item.setMeterId(_tmpMeterId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final long _tmpHouseId;
        _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
        _item.setHouseId(_tmpHouseId);
        final String _tmpHouseNameAbbr;
        if (_cursor.isNull(_cursorIndexOfHouseNameAbbr)) {
          _tmpHouseNameAbbr = null;
        } else {
          _tmpHouseNameAbbr = _cursor.getString(_cursorIndexOfHouseNameAbbr);
        }
        _item.setHouseNameAbbr(_tmpHouseNameAbbr);
        final long _tmpOperatorId;
        _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpThisMonthReading;
        if (_cursor.isNull(_cursorIndexOfThisMonthReading)) {
          _tmpThisMonthReading = null;
        } else {
          _tmpThisMonthReading = _cursor.getString(_cursorIndexOfThisMonthReading);
        }
        _item.setThisMonthReading(_tmpThisMonthReading);
        final String _tmpThisMonthReadingDate;
        if (_cursor.isNull(_cursorIndexOfThisMonthReadingDate)) {
          _tmpThisMonthReadingDate = null;
        } else {
          _tmpThisMonthReadingDate = _cursor.getString(_cursorIndexOfThisMonthReadingDate);
        }
        _item.setThisMonthReadingDate(_tmpThisMonthReadingDate);
        final String _tmpPreviousReading;
        if (_cursor.isNull(_cursorIndexOfPreviousReading)) {
          _tmpPreviousReading = null;
        } else {
          _tmpPreviousReading = _cursor.getString(_cursorIndexOfPreviousReading);
        }
        _item.setPreviousReading(_tmpPreviousReading);
        final String _tmpPreviousReadingDate;
        if (_cursor.isNull(_cursorIndexOfPreviousReadingDate)) {
          _tmpPreviousReadingDate = null;
        } else {
          _tmpPreviousReadingDate = _cursor.getString(_cursorIndexOfPreviousReadingDate);
        }
        _item.setPreviousReadingDate(_tmpPreviousReadingDate);
        final long _tmpMeterMultiply;
        _tmpMeterMultiply = _cursor.getLong(_cursorIndexOfMeterMultiply);
        _item.setMeterMultiply(_tmpMeterMultiply);
        final long _tmpMonthlyConsumption;
        _tmpMonthlyConsumption = _cursor.getLong(_cursorIndexOfMonthlyConsumption);
        _item.setMonthlyConsumption(_tmpMonthlyConsumption);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpMeterProperties;
        if (_cursor.isNull(_cursorIndexOfMeterProperties)) {
          _tmpMeterProperties = null;
        } else {
          _tmpMeterProperties = _cursor.getString(_cursorIndexOfMeterProperties);
        }
        _item.setMeterProperties(_tmpMeterProperties);
        final int _tmpHasQrCode;
        _tmpHasQrCode = _cursor.getInt(_cursorIndexOfHasQrCode);
        _item.setHasQrCode(_tmpHasQrCode);
        final String _tmpParentMeterId;
        if (_cursor.isNull(_cursorIndexOfParentMeterId)) {
          _tmpParentMeterId = null;
        } else {
          _tmpParentMeterId = _cursor.getString(_cursorIndexOfParentMeterId);
        }
        _item.setParentMeterId(_tmpParentMeterId);
        final String _tmpRelatedMeterIds;
        if (_cursor.isNull(_cursorIndexOfRelatedMeterIds)) {
          _tmpRelatedMeterIds = null;
        } else {
          _tmpRelatedMeterIds = _cursor.getString(_cursorIndexOfRelatedMeterIds);
        }
        _item.setRelatedMeterIds(_tmpRelatedMeterIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose meterNo equals the given value; more than one row can come back, so
  // the caller gets a list rather than one entity.
  @Override
  public List<PowerTableEntity> getMeterNo(final String meterNo) {
    // Same single-argument pattern as getAllByMeterName, filtering on meterNo instead of
    // meterName.
    final String _sql = "SELECT * FROM powerTableEntity WHERE meterNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null meterNo binds SQL NULL and therefore matches no row, giving an empty list.
    if (meterNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAndroidRoomTableUid = CursorUtil.getColumnIndexOrThrow(_cursor, "androidRoomTableUid");
      final int _cursorIndexOfMeterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "meterNo");
      final int _cursorIndexOfReadingState = CursorUtil.getColumnIndexOrThrow(_cursor, "readingState");
      final int _cursorIndexOfWorkState = CursorUtil.getColumnIndexOrThrow(_cursor, "workState");
      final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
      final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      final int _cursorIndexOfLocalImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgName");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYsDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "ysDetailId");
      final int _cursorIndexOfMeterName = CursorUtil.getColumnIndexOrThrow(_cursor, "meterName");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfHouseNameAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNameAbbr");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfThisMonthReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReading");
      final int _cursorIndexOfThisMonthReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthReadingDate");
      final int _cursorIndexOfPreviousReading = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReading");
      final int _cursorIndexOfPreviousReadingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "previousReadingDate");
      final int _cursorIndexOfMeterMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "meterMultiply");
      final int _cursorIndexOfMonthlyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyConsumption");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfMeterProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "meterProperties");
      final int _cursorIndexOfHasQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQrCode");
      final int _cursorIndexOfParentMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMeterId");
      final int _cursorIndexOfRelatedMeterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedMeterIds");
      // From here on the mapping is the same as in the other typed queries: one new entity per
      // row, with all 32 fields set from the required columns.
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        final String _tmpAndroidRoomTableUid;
        if (_cursor.isNull(_cursorIndexOfAndroidRoomTableUid)) {
          _tmpAndroidRoomTableUid = null;
        } else {
          _tmpAndroidRoomTableUid = _cursor.getString(_cursorIndexOfAndroidRoomTableUid);
        }
        _item = new PowerTableEntity();
        _item.setAndroidRoomTableUid(_tmpAndroidRoomTableUid);
        final String _tmpMeterNo;
        if (_cursor.isNull(_cursorIndexOfMeterNo)) {
          _tmpMeterNo = null;
        } else {
          _tmpMeterNo = _cursor.getString(_cursorIndexOfMeterNo);
        }
        _item.setMeterNo(_tmpMeterNo);
        final int _tmpReadingState;
        _tmpReadingState = _cursor.getInt(_cursorIndexOfReadingState);
        _item.setReadingState(_tmpReadingState);
        final String _tmpWorkState;
        if (_cursor.isNull(_cursorIndexOfWorkState)) {
          _tmpWorkState = null;
        } else {
          _tmpWorkState = _cursor.getString(_cursorIndexOfWorkState);
        }
        _item.setWorkState(_tmpWorkState);
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.setUploadState(_tmpUploadState);
        final String _tmpMeterType;
        if (_cursor.isNull(_cursorIndexOfMeterType)) {
          _tmpMeterType = null;
        } else {
          _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
        }
        _item.setMeterType(_tmpMeterType);
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final String _tmpLocalImg;
        if (_cursor.isNull(_cursorIndexOfLocalImg)) {
          _tmpLocalImg = null;
        } else {
          _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        }
        _item.setLocalImg(_tmpLocalImg);
        final String _tmpLocalImgName;
        if (_cursor.isNull(_cursorIndexOfLocalImgName)) {
          _tmpLocalImgName = null;
        } else {
          _tmpLocalImgName = _cursor.getString(_cursorIndexOfLocalImgName);
        }
        _item.setLocalImgName(_tmpLocalImgName);
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmpImg);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpYsDetailId;
        _tmpYsDetailId = _cursor.getLong(_cursorIndexOfYsDetailId);
        _item.setYsDetailId(_tmpYsDetailId);
        final String _tmpMeterName;
        if (_cursor.isNull(_cursorIndexOfMeterName)) {
          _tmpMeterName = null;
        } else {
          _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
        }
        _item.setMeterName(_tmpMeterName);
        final long _tmpProjectId;
        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpMeterId;
        if (_cursor.isNull(_cursorIndexOfMeterId)) {
          _tmpMeterId = null;
        } else {
          _tmpMeterId = _cursor.getString(_cursorIndexOfMeterId);
        }
        _item.setMeterId(_tmpMeterId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final long _tmpHouseId;
        _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
        _item.setHouseId(_tmpHouseId);
        final String _tmpHouseNameAbbr;
        if (_cursor.isNull(_cursorIndexOfHouseNameAbbr)) {
          _tmpHouseNameAbbr = null;
        } else {
          _tmpHouseNameAbbr = _cursor.getString(_cursorIndexOfHouseNameAbbr);
        }
        _item.setHouseNameAbbr(_tmpHouseNameAbbr);
        final long _tmpOperatorId;
        _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpThisMonthReading;
        if (_cursor.isNull(_cursorIndexOfThisMonthReading)) {
          _tmpThisMonthReading = null;
        } else {
          _tmpThisMonthReading = _cursor.getString(_cursorIndexOfThisMonthReading);
        }
        _item.setThisMonthReading(_tmpThisMonthReading);
        final String _tmpThisMonthReadingDate;
        if (_cursor.isNull(_cursorIndexOfThisMonthReadingDate)) {
          _tmpThisMonthReadingDate = null;
        } else {
          _tmpThisMonthReadingDate = _cursor.getString(_cursorIndexOfThisMonthReadingDate);
        }
        _item.setThisMonthReadingDate(_tmpThisMonthReadingDate);
        final String _tmpPreviousReading;
        if (_cursor.isNull(_cursorIndexOfPreviousReading)) {
          _tmpPreviousReading = null;
        } else {
          _tmpPreviousReading = _cursor.getString(_cursorIndexOfPreviousReading);
        }
        _item.setPreviousReading(_tmpPreviousReading);
        final String _tmpPreviousReadingDate;
        if (_cursor.isNull(_cursorIndexOfPreviousReadingDate)) {
          _tmpPreviousReadingDate = null;
        } else {
          _tmpPreviousReadingDate = _cursor.getString(_cursorIndexOfPreviousReadingDate);
        }
        _item.setPreviousReadingDate(_tmpPreviousReadingDate);
        final long _tmpMeterMultiply;
        _tmpMeterMultiply = _cursor.getLong(_cursorIndexOfMeterMultiply);
        _item.setMeterMultiply(_tmpMeterMultiply);
        final long _tmpMonthlyConsumption;
        _tmpMonthlyConsumption = _cursor.getLong(_cursorIndexOfMonthlyConsumption);
        _item.setMonthlyConsumption(_tmpMonthlyConsumption);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        _item.setOwnerName(_tmpOwnerName);
        final String _tmpMeterProperties;
        if (_cursor.isNull(_cursorIndexOfMeterProperties)) {
          _tmpMeterProperties = null;
        } else {
          _tmpMeterProperties = _cursor.getString(_cursorIndexOfMeterProperties);
        }
        _item.setMeterProperties(_tmpMeterProperties);
        final int _tmpHasQrCode;
        _tmpHasQrCode = _cursor.getInt(_cursorIndexOfHasQrCode);
        _item.setHasQrCode(_tmpHasQrCode);
        final String _tmpParentMeterId;
        if (_cursor.isNull(_cursorIndexOfParentMeterId)) {
          _tmpParentMeterId = null;
        } else {
          _tmpParentMeterId = _cursor.getString(_cursorIndexOfParentMeterId);
        }
        _item.setParentMeterId(_tmpParentMeterId);
        final String _tmpRelatedMeterIds;
        if (_cursor.isNull(_cursorIndexOfRelatedMeterIds)) {
          _tmpRelatedMeterIds = null;
        } else {
          _tmpRelatedMeterIds = _cursor.getString(_cursorIndexOfRelatedMeterIds);
        }
        _item.setRelatedMeterIds(_tmpRelatedMeterIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs any SELECT the caller built and maps every row through the shared converter; the SQL and
  // its arguments are taken as given, without added binding.
  @Override
  protected List<PowerTableEntity> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released to a pool.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Presized to the number of rows, which is 0 when nothing matches.
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        // The shared converter skips columns absent from the result, so a query that selects only
        // some columns still yields entities with the rest left at their defaults.
        _item=__entityCursorConverter_comEltevelPowerECManagerDbEntityPowerTableEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row of the caller query as an entity, or null if the query yields no rows;
  // any further rows are ignored.
  @Override
  protected PowerTableEntity doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final PowerTableEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerTableEntity(_cursor);
      } else {
        // null here means no row matched, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the given query through a cursor and returns the first column of its first row read as an
  // int, or 0 when the query yields no rows.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Only the first row and first column are read; for a result whose first cell is 4 this
      // returns 4.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result gives 0 rather than an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Works the same way as doDeleteAll: the query runs through a cursor and the first column of its
  // first row is returned as an int, with 0 for an empty result.
  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // getInt reads column 0 without a null check, so the value comes straight from the cursor.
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

  // Runs the caller query and maps all rows through the shared converter, exactly as doFindAll
  // does; any LIMIT is whatever the caller wrote into the SQL.
  @Override
  protected List<PowerTableEntity> doQueryByLimit(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list holds as many entities as rows the query returns, for example at most 10 when the
      // caller SQL ends with LIMIT 10.
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        _item=__entityCursorConverter_comEltevelPowerECManagerDbEntityPowerTableEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps all rows of the caller query with the shared converter; the order of the list is the
  // order the database returns, so any ORDER BY must be part of the given SQL.
  @Override
  protected List<PowerTableEntity> doQueryByOrder(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<PowerTableEntity> _result = new ArrayList<PowerTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PowerTableEntity _item;
        _item=__entityCursorConverter_comEltevelPowerECManagerDbEntityPowerTableEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as doDeleteAll and doDeleteByParams: runs the query through a cursor and returns
  // its first cell as an int, or 0 when there are no rows.
  @Override
  protected int deleteBySql(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // With no row the else branch gives 0; otherwise the first cell of the first row is
      // returned.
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

  // Returns the first cell of the first row as a Long, for example the result of a SELECT COUNT(*)
  // query; unlike the int methods above it can return null.
  @Override
  protected Long getCountBySql(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Long _result;
      // An empty result gives null, not 0, so callers unboxing the result must handle null.
      if(_cursor.moveToFirst()) {
        // A NULL first cell also gives null; a COUNT(*) query always yields a number, so it
        // returns 0L rather than null when no rows are counted.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // Null is returned when the query produced no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: every column maps to a String, int or long, so this DAO needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the current cursor row into an entity for the raw-query methods; unlike the typed
  // queries it accepts results that lack some columns.
  private PowerTableEntity __entityCursorConverter_comEltevelPowerECManagerDbEntityPowerTableEntity(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the result instead of throwing, and each
    // -1 is checked below.
    final int _columnIndexOfAndroidRoomTableUid = cursor.getColumnIndex("androidRoomTableUid");
    final int _columnIndexOfMeterNo = cursor.getColumnIndex("meterNo");
    final int _columnIndexOfReadingState = cursor.getColumnIndex("readingState");
    final int _columnIndexOfWorkState = cursor.getColumnIndex("workState");
    final int _columnIndexOfUploadState = cursor.getColumnIndex("uploadState");
    final int _columnIndexOfMeterType = cursor.getColumnIndex("meterType");
    final int _columnIndexOfMonth = cursor.getColumnIndex("month");
    final int _columnIndexOfLocalImg = cursor.getColumnIndex("localImg");
    final int _columnIndexOfLocalImgName = cursor.getColumnIndex("localImgName");
    final int _columnIndexOfImg = cursor.getColumnIndex("img");
    final int _columnIndexOfContent = cursor.getColumnIndex("content");
    final int _columnIndexOfYsDetailId = cursor.getColumnIndex("ysDetailId");
    final int _columnIndexOfMeterName = cursor.getColumnIndex("meterName");
    final int _columnIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _columnIndexOfMeterId = cursor.getColumnIndex("meterId");
    final int _columnIndexOfProjectName = cursor.getColumnIndex("projectName");
    final int _columnIndexOfHouseId = cursor.getColumnIndex("houseId");
    final int _columnIndexOfHouseNameAbbr = cursor.getColumnIndex("houseNameAbbr");
    final int _columnIndexOfOperatorId = cursor.getColumnIndex("operatorId");
    final int _columnIndexOfOperatorName = cursor.getColumnIndex("operatorName");
    final int _columnIndexOfThisMonthReading = cursor.getColumnIndex("thisMonthReading");
    final int _columnIndexOfThisMonthReadingDate = cursor.getColumnIndex("thisMonthReadingDate");
    final int _columnIndexOfPreviousReading = cursor.getColumnIndex("previousReading");
    final int _columnIndexOfPreviousReadingDate = cursor.getColumnIndex("previousReadingDate");
    final int _columnIndexOfMeterMultiply = cursor.getColumnIndex("meterMultiply");
    final int _columnIndexOfMonthlyConsumption = cursor.getColumnIndex("monthlyConsumption");
    final int _columnIndexOfOwnerId = cursor.getColumnIndex("ownerId");
    final int _columnIndexOfOwnerName = cursor.getColumnIndex("ownerName");
    final int _columnIndexOfMeterProperties = cursor.getColumnIndex("meterProperties");
    final int _columnIndexOfHasQrCode = cursor.getColumnIndex("hasQrCode");
    final int _columnIndexOfParentMeterId = cursor.getColumnIndex("parentMeterId");
    final int _columnIndexOfRelatedMeterIds = cursor.getColumnIndex("relatedMeterIds");
    // Created before any field is read, so fields whose column is missing keep whatever default
    // the PowerTableEntity constructor gives them.
    final PowerTableEntity _entity = new PowerTableEntity();
    // Each field is set only when its column exists; for a query selecting just meterNo and month,
    // only those two setters run.
    if (_columnIndexOfAndroidRoomTableUid != -1) {
      final String _androidRoomTableUid;
      if (cursor.isNull(_columnIndexOfAndroidRoomTableUid)) {
        _androidRoomTableUid = null;
      } else {
        _androidRoomTableUid = cursor.getString(_columnIndexOfAndroidRoomTableUid);
      }
      _entity.setAndroidRoomTableUid(_androidRoomTableUid);
    }
    if (_columnIndexOfMeterNo != -1) {
      final String _meterNo;
      if (cursor.isNull(_columnIndexOfMeterNo)) {
        _meterNo = null;
      } else {
        _meterNo = cursor.getString(_columnIndexOfMeterNo);
      }
      _entity.setMeterNo(_meterNo);
    }
    if (_columnIndexOfReadingState != -1) {
      final int _readingState;
      // As in the typed queries, numeric columns are read without an isNull check; only the -1
      // guard protects them.
      _readingState = cursor.getInt(_columnIndexOfReadingState);
      _entity.setReadingState(_readingState);
    }
    if (_columnIndexOfWorkState != -1) {
      final String _workState;
      if (cursor.isNull(_columnIndexOfWorkState)) {
        _workState = null;
      } else {
        _workState = cursor.getString(_columnIndexOfWorkState);
      }
      _entity.setWorkState(_workState);
    }
    if (_columnIndexOfUploadState != -1) {
      final int _uploadState;
      _uploadState = cursor.getInt(_columnIndexOfUploadState);
      _entity.setUploadState(_uploadState);
    }
    if (_columnIndexOfMeterType != -1) {
      final String _meterType;
      if (cursor.isNull(_columnIndexOfMeterType)) {
        _meterType = null;
      } else {
        _meterType = cursor.getString(_columnIndexOfMeterType);
      }
      _entity.setMeterType(_meterType);
    }
    if (_columnIndexOfMonth != -1) {
      final String _month;
      if (cursor.isNull(_columnIndexOfMonth)) {
        _month = null;
      } else {
        _month = cursor.getString(_columnIndexOfMonth);
      }
      _entity.setMonth(_month);
    }
    if (_columnIndexOfLocalImg != -1) {
      final String _localImg;
      if (cursor.isNull(_columnIndexOfLocalImg)) {
        _localImg = null;
      } else {
        _localImg = cursor.getString(_columnIndexOfLocalImg);
      }
      _entity.setLocalImg(_localImg);
    }
    if (_columnIndexOfLocalImgName != -1) {
      final String _localImgName;
      if (cursor.isNull(_columnIndexOfLocalImgName)) {
        _localImgName = null;
      } else {
        _localImgName = cursor.getString(_columnIndexOfLocalImgName);
      }
      _entity.setLocalImgName(_localImgName);
    }
    if (_columnIndexOfImg != -1) {
      final String _img;
      if (cursor.isNull(_columnIndexOfImg)) {
        _img = null;
      } else {
        _img = cursor.getString(_columnIndexOfImg);
      }
      _entity.setImg(_img);
    }
    if (_columnIndexOfContent != -1) {
      final String _content;
      if (cursor.isNull(_columnIndexOfContent)) {
        _content = null;
      } else {
        _content = cursor.getString(_columnIndexOfContent);
      }
      _entity.setContent(_content);
    }
    if (_columnIndexOfYsDetailId != -1) {
      final long _ysDetailId;
      _ysDetailId = cursor.getLong(_columnIndexOfYsDetailId);
      _entity.setYsDetailId(_ysDetailId);
    }
    if (_columnIndexOfMeterName != -1) {
      final String _meterName;
      if (cursor.isNull(_columnIndexOfMeterName)) {
        _meterName = null;
      } else {
        _meterName = cursor.getString(_columnIndexOfMeterName);
      }
      _entity.setMeterName(_meterName);
    }
    if (_columnIndexOfProjectId != -1) {
      final long _projectId;
      _projectId = cursor.getLong(_columnIndexOfProjectId);
      _entity.setProjectId(_projectId);
    }
    if (_columnIndexOfMeterId != -1) {
      final String _meterId;
      if (cursor.isNull(_columnIndexOfMeterId)) {
        _meterId = null;
      } else {
        _meterId = cursor.getString(_columnIndexOfMeterId);
      }
      _entity.setMeterId(_meterId);
    }
    if (_columnIndexOfProjectName != -1) {
      final String _projectName;
      if (cursor.isNull(_columnIndexOfProjectName)) {
        _projectName = null;
      } else {
        _projectName = cursor.getString(_columnIndexOfProjectName);
      }
      _entity.setProjectName(_projectName);
    }
    if (_columnIndexOfHouseId != -1) {
      final long _houseId;
      _houseId = cursor.getLong(_columnIndexOfHouseId);
      _entity.setHouseId(_houseId);
    }
    if (_columnIndexOfHouseNameAbbr != -1) {
      final String _houseNameAbbr;
      if (cursor.isNull(_columnIndexOfHouseNameAbbr)) {
        _houseNameAbbr = null;
      } else {
        _houseNameAbbr = cursor.getString(_columnIndexOfHouseNameAbbr);
      }
      _entity.setHouseNameAbbr(_houseNameAbbr);
    }
    if (_columnIndexOfOperatorId != -1) {
      final long _operatorId;
      _operatorId = cursor.getLong(_columnIndexOfOperatorId);
      _entity.setOperatorId(_operatorId);
    }
    if (_columnIndexOfOperatorName != -1) {
      final String _operatorName;
      if (cursor.isNull(_columnIndexOfOperatorName)) {
        _operatorName = null;
      } else {
        _operatorName = cursor.getString(_columnIndexOfOperatorName);
      }
      _entity.setOperatorName(_operatorName);
    }
    if (_columnIndexOfThisMonthReading != -1) {
      final String _thisMonthReading;
      if (cursor.isNull(_columnIndexOfThisMonthReading)) {
        _thisMonthReading = null;
      } else {
        _thisMonthReading = cursor.getString(_columnIndexOfThisMonthReading);
      }
      _entity.setThisMonthReading(_thisMonthReading);
    }
    if (_columnIndexOfThisMonthReadingDate != -1) {
      final String _thisMonthReadingDate;
      if (cursor.isNull(_columnIndexOfThisMonthReadingDate)) {
        _thisMonthReadingDate = null;
      } else {
        _thisMonthReadingDate = cursor.getString(_columnIndexOfThisMonthReadingDate);
      }
      _entity.setThisMonthReadingDate(_thisMonthReadingDate);
    }
    if (_columnIndexOfPreviousReading != -1) {
      final String _previousReading;
      if (cursor.isNull(_columnIndexOfPreviousReading)) {
        _previousReading = null;
      } else {
        _previousReading = cursor.getString(_columnIndexOfPreviousReading);
      }
      _entity.setPreviousReading(_previousReading);
    }
    if (_columnIndexOfPreviousReadingDate != -1) {
      final String _previousReadingDate;
      if (cursor.isNull(_columnIndexOfPreviousReadingDate)) {
        _previousReadingDate = null;
      } else {
        _previousReadingDate = cursor.getString(_columnIndexOfPreviousReadingDate);
      }
      _entity.setPreviousReadingDate(_previousReadingDate);
    }
    if (_columnIndexOfMeterMultiply != -1) {
      final long _meterMultiply;
      _meterMultiply = cursor.getLong(_columnIndexOfMeterMultiply);
      _entity.setMeterMultiply(_meterMultiply);
    }
    if (_columnIndexOfMonthlyConsumption != -1) {
      final long _monthlyConsumption;
      _monthlyConsumption = cursor.getLong(_columnIndexOfMonthlyConsumption);
      _entity.setMonthlyConsumption(_monthlyConsumption);
    }
    if (_columnIndexOfOwnerId != -1) {
      final long _ownerId;
      _ownerId = cursor.getLong(_columnIndexOfOwnerId);
      _entity.setOwnerId(_ownerId);
    }
    if (_columnIndexOfOwnerName != -1) {
      final String _ownerName;
      if (cursor.isNull(_columnIndexOfOwnerName)) {
        _ownerName = null;
      } else {
        _ownerName = cursor.getString(_columnIndexOfOwnerName);
      }
      _entity.setOwnerName(_ownerName);
    }
    if (_columnIndexOfMeterProperties != -1) {
      final String _meterProperties;
      if (cursor.isNull(_columnIndexOfMeterProperties)) {
        _meterProperties = null;
      } else {
        _meterProperties = cursor.getString(_columnIndexOfMeterProperties);
      }
      _entity.setMeterProperties(_meterProperties);
    }
    // hasQrCode is read with getInt to match the int it was stored from with bindLong.
    if (_columnIndexOfHasQrCode != -1) {
      final int _hasQrCode;
      _hasQrCode = cursor.getInt(_columnIndexOfHasQrCode);
      _entity.setHasQrCode(_hasQrCode);
    }
    if (_columnIndexOfParentMeterId != -1) {
      final String _parentMeterId;
      if (cursor.isNull(_columnIndexOfParentMeterId)) {
        _parentMeterId = null;
      } else {
        _parentMeterId = cursor.getString(_columnIndexOfParentMeterId);
      }
      _entity.setParentMeterId(_parentMeterId);
    }
    if (_columnIndexOfRelatedMeterIds != -1) {
      final String _relatedMeterIds;
      if (cursor.isNull(_columnIndexOfRelatedMeterIds)) {
        _relatedMeterIds = null;
      } else {
        _relatedMeterIds = cursor.getString(_columnIndexOfRelatedMeterIds);
      }
      _entity.setRelatedMeterIds(_relatedMeterIds);
    }
    // The cursor stays open and its position unchanged; the calling method owns it and closes it.
    return _entity;
  }
}
