/*
 * Stores and loads LcmTaskDetailEntity rows in the lcmTaskDetailEntity table of a Room database.
 * Writes bind the entity's 33 fields to positional SQL parameters, and reads copy cursor columns
 * back into new entity objects. Every method that uses an adapter or a SharedSQLiteStatement wraps
 * its work in a begin, mark-successful and end transaction, so a thrown error rolls the write
 * back. The read methods open no transaction. Compiled statements are built once in the
 * constructor and shared across calls, so each acquire of a shared statement or pooled
 * RoomSQLiteQuery must be paired with a release. The protected methods run queries they are handed
 * and either map rows through one converter that skips absent columns or return the first column
 * of the first row.
 */
package com.fk.qualityhomework.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Its fields are only the database and the statement objects built once in the constructor, so
 * calls carry no state from one to the next. The annotation silences unchecked and deprecation
 * warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LcmTaskDetailDao_Impl extends LcmTaskDetailDao {
  // Every method goes through this database's connection, transactions and query helpers. All
  // adapters and shared statements below are bound to this same instance.
  private final RoomDatabase __db;

  // Writes one or many entities with INSERT OR REPLACE. Its bind method fills parameters 1 to 33
  // in exactly the column order written in its SQL.
  private final EntityInsertionAdapter<LcmTaskDetailEntity> __insertionAdapterOfLcmTaskDetailEntity;

  // Removes a row by matching only the entity's uuid. Every other field of the passed entity is
  // ignored by this adapter.
  private final EntityDeletionOrUpdateAdapter<LcmTaskDetailEntity> __deletionAdapterOfLcmTaskDetailEntity;

  // Rewrites all 33 columns of the row whose uuid equals the entity's uuid. Its handle methods
  // report how many rows changed.
  private final EntityDeletionOrUpdateAdapter<LcmTaskDetailEntity> __updateAdapterOfLcmTaskDetailEntity;

  // Reusable compiled DELETE keyed by currentDateTime. A caller acquires it, binds parameter 1,
  // executes it and must then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTime;

  // Reusable compiled DELETE keyed by the workbillNo column, used with the same acquire, bind,
  // execute and release sequence.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkerNumber;

  // Builds every adapter and shared statement up front against the given database. Each one asks
  // its createQuery for SQL only when it is first compiled, so constructing the DAO runs no SQL
  // itself.
  public LcmTaskDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. bind maps entity getters to parameter positions, and createQuery supplies
    // the matching column list. Both must change together whenever a column is added, moved or
    // removed, or values land in the wrong columns.
    this.__insertionAdapterOfLcmTaskDetailEntity = new EntityInsertionAdapter<LcmTaskDetailEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LcmTaskDetailEntity value) {
        // Each String field follows one rule: a null getter result binds SQL NULL, and anything
        // else binds as text. Null and non-null values therefore stay distinct in the stored row.
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(1);
        } else {
          // Position 1 must stay currentDateTime, because it is the first name in the column list
          // of createQuery.
          stmt.bindString(1, value.getCurrentDateTime());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getBatchQrcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchQrcode());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryName());
        }
        if (value.getDeviceListVos() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceListVos());
        }
        if (value.getFacilitiesAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacilitiesAddress());
        }
        if (value.getFacilitiesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilitiesId());
        }
        if (value.getFacilitiesName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacilitiesName());
        }
        if (value.getProcesses() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcesses());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProjectName());
        }
        if (value.getQrCodeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQrCodeId());
        }
        if (value.getRunningStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRunningStatus());
        }
        if (value.getTaskInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskInfo());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemplateName());
        }
        if (value.getWorkBillMethod() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorkBillMethod());
        }
        if (value.getWorkStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWorkStatus());
        }
        if (value.getWorkbillId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkbillId());
        }
        if (value.getWorkbillNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkbillNo());
        }
        if (value.getWorkbillName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWorkbillName());
        }
        // Position 23 is schedule. It is bound with bindDouble as a floating-point value and,
        // unlike the text fields, has no null branch.
        stmt.bindDouble(23, value.getSchedule());
        if (value.getTicketStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTicketStatus());
        }
        if (value.getCheckStepFlag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckStepFlag());
        }
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicketUploadState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCurrentDealWith());
        }
        if (value.getTimePeriod() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimePeriod());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getManager());
        }
        if (value.getSynergiesUsers() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSynergiesUsers());
        }
        if (value.getCurrentUser() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCurrentUser());
        }
        // templateType fills the last of the 33 placeholders. A bind index beyond 33 is rejected,
        // and a placeholder left unbound stays NULL, so the bind calls and the question marks must
        // match one to one.
        if (value.getTemplateType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTemplateType());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that a new row clashing with a stored row on a primary or unique key
        // deletes the stored row and inserts this one, instead of throwing. Re-inserting an
        // already saved entity therefore overwrites it.
        return "INSERT OR REPLACE INTO `lcmTaskDetailEntity` (`currentDateTime`,`uuid`,`batchQrcode`,`categoryId`,`categoryName`,`deviceListVos`,`facilitiesAddress`,`facilitiesId`,`facilitiesName`,`processes`,`projectId`,`projectName`,`qrCodeId`,`runningStatus`,`taskInfo`,`templateId`,`templateName`,`workBillMethod`,`workStatus`,`workbillId`,`workbillNo`,`workbillName`,`schedule`,`ticketStatus`,`checkStepFlag`,`ticketUploadState`,`currentDealWith`,`timePeriod`,`ableFlag`,`manager`,`synergiesUsers`,`currentUser`,`templateType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion adapter. It binds only the uuid into the single WHERE placeholder.
    this.__deletionAdapterOfLcmTaskDetailEntity = new EntityDeletionOrUpdateAdapter<LcmTaskDetailEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LcmTaskDetailEntity value) {
        // A null uuid binds NULL. In SQL, `uuid = NULL` is never true, so deleting an entity that
        // has no uuid removes no rows.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }

      @Override
      public String createQuery() {
        // The single placeholder is filled by the uuid bound just above. No other column narrows
        // the match.
        return "DELETE FROM `lcmTaskDetailEntity` WHERE `uuid` = ?";
      }
    };
    // Update adapter. It binds the 33 SET values in the same order as the insert adapter, then
    // binds the uuid again as parameter 34 for the WHERE clause.
    this.__updateAdapterOfLcmTaskDetailEntity = new EntityDeletionOrUpdateAdapter<LcmTaskDetailEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, LcmTaskDetailEntity value) {
        // Positions 1 to 33 repeat the insert binding one for one. Any column change must be
        // mirrored here, in the insert adapter and in every reader below.
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentDateTime());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getBatchQrcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchQrcode());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryName());
        }
        if (value.getDeviceListVos() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceListVos());
        }
        if (value.getFacilitiesAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacilitiesAddress());
        }
        if (value.getFacilitiesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilitiesId());
        }
        if (value.getFacilitiesName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacilitiesName());
        }
        if (value.getProcesses() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcesses());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProjectName());
        }
        if (value.getQrCodeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQrCodeId());
        }
        if (value.getRunningStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRunningStatus());
        }
        if (value.getTaskInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskInfo());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemplateName());
        }
        if (value.getWorkBillMethod() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorkBillMethod());
        }
        if (value.getWorkStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWorkStatus());
        }
        if (value.getWorkbillId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkbillId());
        }
        if (value.getWorkbillNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkbillNo());
        }
        if (value.getWorkbillName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWorkbillName());
        }
        // Same unchecked double binding as the insert adapter. SET position 23 is schedule.
        stmt.bindDouble(23, value.getSchedule());
        if (value.getTicketStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTicketStatus());
        }
        if (value.getCheckStepFlag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckStepFlag());
        }
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicketUploadState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCurrentDealWith());
        }
        if (value.getTimePeriod() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimePeriod());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getManager());
        }
        if (value.getSynergiesUsers() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSynergiesUsers());
        }
        if (value.getCurrentUser() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCurrentUser());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTemplateType());
        }
        // Parameter 34 selects the row to change. Position 2 writes the same uuid back, so an
        // update rewrites the row already holding that uuid and never moves it to another.
        // Example: an entity with uuid u1 rewrites the row keyed u1. If no such row exists,
        // nothing changes and handle returns 0.
        if (value.getUuid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUuid());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT means that if the new values break a constraint, this statement's changes are
        // undone and an exception is raised. The update methods then end their transaction without
        // success, so the whole call is rolled back.
        return "UPDATE OR ABORT `lcmTaskDetailEntity` SET `currentDateTime` = ?,`uuid` = ?,`batchQrcode` = ?,`categoryId` = ?,`categoryName` = ?,`deviceListVos` = ?,`facilitiesAddress` = ?,`facilitiesId` = ?,`facilitiesName` = ?,`processes` = ?,`projectId` = ?,`projectName` = ?,`qrCodeId` = ?,`runningStatus` = ?,`taskInfo` = ?,`templateId` = ?,`templateName` = ?,`workBillMethod` = ?,`workStatus` = ?,`workbillId` = ?,`workbillNo` = ?,`workbillName` = ?,`schedule` = ?,`ticketStatus` = ?,`checkStepFlag` = ?,`ticketUploadState` = ?,`currentDealWith` = ?,`timePeriod` = ?,`ableFlag` = ?,`manager` = ?,`synergiesUsers` = ?,`currentUser` = ?,`templateType` = ? WHERE `uuid` = ?";
      }
    };
    // Shared statement for deleteByCurrentDateTime. One compiled DELETE is reused across calls.
    this.__preparedStmtOfDeleteByCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on the text value: only rows whose currentDateTime exactly equals the
        // bound string are removed.
        final String _query = "DELETE FROM lcmTaskDetailEntity WHERE currentDateTime=?";
        return _query;
      }
    };
    // Shared statement for deleteByWorkerNumber. It has one parameter, which is bound from the
    // method argument.
    this.__preparedStmtOfDeleteByWorkerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on the workbillNo column, so every row carrying that number is deleted, however
        // many there are.
        final String _query = "DELETE FROM lcmTaskDetailEntity WHERE workbillNo=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity inside its own transaction. If the insert throws, the
  // transaction ends without being marked successful and nothing is written.
  @Override
  public void insert(LcmTaskDetailEntity byLcmTaskDetailEntity) {
    // Room's guard, which throws if this thread is inside a suspending transaction, where a
    // blocking call like this is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the insert is
    // committed only when the outer transaction succeeds.
    __db.beginTransaction();
    try {
      // Binds all 33 parameters from the entity and executes the shared INSERT OR REPLACE
      // statement once.
      __insertionAdapterOfLcmTaskDetailEntity.insert(byLcmTaskDetailEntity);
      // Must come after the write and before endTransaction. Skipping it makes endTransaction roll
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed: committed if marked successful,
      // rolled back otherwise, including when insert throws.
      __db.endTransaction();
    }
  }

  // Batch form. Every entity goes through the same compiled statement within one transaction, so a
  // failure on any element rolls back the whole batch. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insert(List<? extends LcmTaskDetailEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element, in list order. If two elements clash on a key, the
      // later one replaces the earlier.
      __insertionAdapterOfLcmTaskDetailEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose uuid matches the given entity, inside a transaction. Callers get no
  // count back, so they cannot tell whether anything was removed.
  @Override
  public void delete(LcmTaskDetailEntity byLcmTaskDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uuid and executes the DELETE. Its affected-row count is discarded here.
      __deletionAdapterOfLcmTaskDetailEntity.handle(byLcmTaskDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, which is 0 when no row holds the entity's uuid
  // or the uuid is null.
  @Override
  public int update(LcmTaskDetailEntity byLcmTaskDetailEntity) {
    // _total starts at 0 and takes the single handle result, so the accumulation has no effect for
    // one entity.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 34 parameters and returns executeUpdateDelete's changed-row count.
      _total +=__updateAdapterOfLcmTaskDetailEntity.handle(byLcmTaskDetailEntity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block. The commit in endTransaction therefore
      // happens after the count is computed but before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in turn within one transaction and returns the summed row counts. Example:
  // three entities whose uuids match 1, 0 and 1 rows give 2. If any update aborts, the earlier
  // ones are rolled back too. An empty list returns 0.
  @Override
  public int update(List<? extends LcmTaskDetailEntity> entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per entity, adding up each
      // executeUpdateDelete result into one total.
      _total +=__updateAdapterOfLcmTaskDetailEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose currentDateTime equals the argument, in one transaction. A null
  // argument binds NULL, which no row equals, so nothing is deleted.
  @Override
  public void deleteByCurrentDateTime(final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement. It must be handed back through release in
    // the finally below so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTime.acquire();
    int _argIndex = 1;
    // The argument is bound into the only placeholder, index 1, and the null case is handled
    // separately.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    // Parameters are bound before the transaction begins. Binding touches only the statement
    // object, so the transaction covers just the execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this void method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally, so the statement is returned even when
      // execution throws.
      __preparedStmtOfDeleteByCurrentDateTime.release(_stmt);
    }
  }

  // Same flow as deleteByCurrentDateTime, but filtered on workbillNo and returning the deleted-row
  // count. The count is 0 when no row matches or when workbillNo is null.
  @Override
  public int deleteByWorkerNumber(String workbillNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkerNumber.acquire();
    int _argIndex = 1;
    if (workbillNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workbillNo);
    }
    __db.beginTransaction();
    try {
      // The count is captured before marking success, and it reaches the caller only after the
      // finally has committed and released.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released on both the success and the exception path so the shared statement is never left
      // held.
      __preparedStmtOfDeleteByWorkerNumber.release(_stmt);
    }
  }

  // Reads all rows whose currentDateTime equals the argument into a new list. No match or a null
  // argument gives an empty list, never null.
  @Override
  public List<LcmTaskDetailEntity> getAllByCurrentDateTime(String currentDateTime) {
    final String _sql = "SELECT * FROM lcmTaskDetailEntity WHERE currentDateTime = ?";
    // Borrows a pooled query object sized for one argument. release in the finally returns it to
    // the pool, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDateTime);
    }
    // Checked after binding but before any database access, so a misuse throws before a cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, not once per row. The OrThrow form throws if
      // the SELECT * result lacks a column, so a mismatch between table and entity fails loudly
      // instead of leaving a field unset.
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDeviceListVos = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceListVos");
      final int _cursorIndexOfFacilitiesAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesAddress");
      final int _cursorIndexOfFacilitiesId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesId");
      final int _cursorIndexOfFacilitiesName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesName");
      final int _cursorIndexOfProcesses = CursorUtil.getColumnIndexOrThrow(_cursor, "processes");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfQrCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeId");
      final int _cursorIndexOfRunningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "runningStatus");
      final int _cursorIndexOfTaskInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInfo");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfWorkBillMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "workBillMethod");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfWorkbillId = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillId");
      final int _cursorIndexOfWorkbillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillNo");
      final int _cursorIndexOfWorkbillName = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillName");
      // schedule's index is found like the text columns, but it is read differently in the loop.
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfCheckStepFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStepFlag");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriod");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfSynergiesUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "synergiesUsers");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      // Presized to the row count so the loop adds without growing the list. For example, 5
      // matching rows allocate capacity 5.
      final List<LcmTaskDetailEntity> _result = new ArrayList<LcmTaskDetailEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each iteration handles exactly one row, and an
      // empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final LcmTaskDetailEntity _item;
        _item = new LcmTaskDetailEntity();
        final String _tmpCurrentDateTime;
        // Every text column is checked with isNull first, so a stored NULL is set on the entity as
        // an explicit null.
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpBatchQrcode;
        if (_cursor.isNull(_cursorIndexOfBatchQrcode)) {
          _tmpBatchQrcode = null;
        } else {
          _tmpBatchQrcode = _cursor.getString(_cursorIndexOfBatchQrcode);
        }
        _item.setBatchQrcode(_tmpBatchQrcode);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpDeviceListVos;
        if (_cursor.isNull(_cursorIndexOfDeviceListVos)) {
          _tmpDeviceListVos = null;
        } else {
          _tmpDeviceListVos = _cursor.getString(_cursorIndexOfDeviceListVos);
        }
        _item.setDeviceListVos(_tmpDeviceListVos);
        final String _tmpFacilitiesAddress;
        if (_cursor.isNull(_cursorIndexOfFacilitiesAddress)) {
          _tmpFacilitiesAddress = null;
        } else {
          _tmpFacilitiesAddress = _cursor.getString(_cursorIndexOfFacilitiesAddress);
        }
        _item.setFacilitiesAddress(_tmpFacilitiesAddress);
        final String _tmpFacilitiesId;
        if (_cursor.isNull(_cursorIndexOfFacilitiesId)) {
          _tmpFacilitiesId = null;
        } else {
          _tmpFacilitiesId = _cursor.getString(_cursorIndexOfFacilitiesId);
        }
        _item.setFacilitiesId(_tmpFacilitiesId);
        final String _tmpFacilitiesName;
        if (_cursor.isNull(_cursorIndexOfFacilitiesName)) {
          _tmpFacilitiesName = null;
        } else {
          _tmpFacilitiesName = _cursor.getString(_cursorIndexOfFacilitiesName);
        }
        _item.setFacilitiesName(_tmpFacilitiesName);
        final String _tmpProcesses;
        if (_cursor.isNull(_cursorIndexOfProcesses)) {
          _tmpProcesses = null;
        } else {
          _tmpProcesses = _cursor.getString(_cursorIndexOfProcesses);
        }
        _item.setProcesses(_tmpProcesses);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final String _tmpQrCodeId;
        if (_cursor.isNull(_cursorIndexOfQrCodeId)) {
          _tmpQrCodeId = null;
        } else {
          _tmpQrCodeId = _cursor.getString(_cursorIndexOfQrCodeId);
        }
        _item.setQrCodeId(_tmpQrCodeId);
        final String _tmpRunningStatus;
        if (_cursor.isNull(_cursorIndexOfRunningStatus)) {
          _tmpRunningStatus = null;
        } else {
          _tmpRunningStatus = _cursor.getString(_cursorIndexOfRunningStatus);
        }
        _item.setRunningStatus(_tmpRunningStatus);
        final String _tmpTaskInfo;
        if (_cursor.isNull(_cursorIndexOfTaskInfo)) {
          _tmpTaskInfo = null;
        } else {
          _tmpTaskInfo = _cursor.getString(_cursorIndexOfTaskInfo);
        }
        _item.setTaskInfo(_tmpTaskInfo);
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpWorkBillMethod;
        if (_cursor.isNull(_cursorIndexOfWorkBillMethod)) {
          _tmpWorkBillMethod = null;
        } else {
          _tmpWorkBillMethod = _cursor.getString(_cursorIndexOfWorkBillMethod);
        }
        _item.setWorkBillMethod(_tmpWorkBillMethod);
        final String _tmpWorkStatus;
        if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
          _tmpWorkStatus = null;
        } else {
          _tmpWorkStatus = _cursor.getString(_cursorIndexOfWorkStatus);
        }
        _item.setWorkStatus(_tmpWorkStatus);
        final String _tmpWorkbillId;
        if (_cursor.isNull(_cursorIndexOfWorkbillId)) {
          _tmpWorkbillId = null;
        } else {
          _tmpWorkbillId = _cursor.getString(_cursorIndexOfWorkbillId);
        }
        _item.setWorkbillId(_tmpWorkbillId);
        final String _tmpWorkbillNo;
        if (_cursor.isNull(_cursorIndexOfWorkbillNo)) {
          _tmpWorkbillNo = null;
        } else {
          _tmpWorkbillNo = _cursor.getString(_cursorIndexOfWorkbillNo);
        }
        _item.setWorkbillNo(_tmpWorkbillNo);
        final String _tmpWorkbillName;
        if (_cursor.isNull(_cursorIndexOfWorkbillName)) {
          _tmpWorkbillName = null;
        } else {
          _tmpWorkbillName = _cursor.getString(_cursorIndexOfWorkbillName);
        }
        _item.setWorkbillName(_tmpWorkbillName);
        // schedule is read with getDouble and no isNull check, unlike every text column.
        _item.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _item.setTicketStatus(_tmpTicketStatus);
        final String _tmpCheckStepFlag;
        if (_cursor.isNull(_cursorIndexOfCheckStepFlag)) {
          _tmpCheckStepFlag = null;
        } else {
          _tmpCheckStepFlag = _cursor.getString(_cursorIndexOfCheckStepFlag);
        }
        _item.setCheckStepFlag(_tmpCheckStepFlag);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _item.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _item.setCurrentDealWith(_tmpCurrentDealWith);
        final String _tmpTimePeriod;
        if (_cursor.isNull(_cursorIndexOfTimePeriod)) {
          _tmpTimePeriod = null;
        } else {
          _tmpTimePeriod = _cursor.getString(_cursorIndexOfTimePeriod);
        }
        _item.setTimePeriod(_tmpTimePeriod);
        final String _tmpAbleFlag;
        if (_cursor.isNull(_cursorIndexOfAbleFlag)) {
          _tmpAbleFlag = null;
        } else {
          _tmpAbleFlag = _cursor.getString(_cursorIndexOfAbleFlag);
        }
        _item.setAbleFlag(_tmpAbleFlag);
        final String _tmpManager;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmpManager = null;
        } else {
          _tmpManager = _cursor.getString(_cursorIndexOfManager);
        }
        _item.setManager(_tmpManager);
        final String _tmpSynergiesUsers;
        if (_cursor.isNull(_cursorIndexOfSynergiesUsers)) {
          _tmpSynergiesUsers = null;
        } else {
          _tmpSynergiesUsers = _cursor.getString(_cursorIndexOfSynergiesUsers);
        }
        _item.setSynergiesUsers(_tmpSynergiesUsers);
        final String _tmpCurrentUser;
        if (_cursor.isNull(_cursorIndexOfCurrentUser)) {
          _tmpCurrentUser = null;
        } else {
          _tmpCurrentUser = _cursor.getString(_cursorIndexOfCurrentUser);
        }
        _item.setCurrentUser(_tmpCurrentUser);
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplateType(_tmpTemplateType);
        // Each row yields a fresh entity, so the returned objects share no state with the cursor
        // or with each other.
        _result.add(_item);
      }
      // Returned from inside try. The finally still closes the cursor and releases the query
      // before the caller receives the list.
      return _result;
    } finally {
      // Both calls run on every path, including an exception thrown while a row is being mapped.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single entity by workbillNo. The argument, projectName, is bound as the workbillNo
  // value to match. Only the first matching row is mapped, and null is returned when none matches
  // or the argument is null.
  @Override
  public LcmTaskDetailEntity getByWorkbillNo(String projectName) {
    final String _sql = "SELECT * FROM lcmTaskDetailEntity WHERE workbillNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    // Same guard as in the other reads: it throws inside a suspending transaction before any query
    // runs.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor without copying it into memory and without a cancellation signal, exactly
    // as getAllByCurrentDateTime does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved even though at most one row is read, so a missing column throws
      // before any row is examined.
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDeviceListVos = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceListVos");
      final int _cursorIndexOfFacilitiesAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesAddress");
      final int _cursorIndexOfFacilitiesId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesId");
      final int _cursorIndexOfFacilitiesName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesName");
      final int _cursorIndexOfProcesses = CursorUtil.getColumnIndexOrThrow(_cursor, "processes");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfQrCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeId");
      final int _cursorIndexOfRunningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "runningStatus");
      final int _cursorIndexOfTaskInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInfo");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfWorkBillMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "workBillMethod");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfWorkbillId = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillId");
      final int _cursorIndexOfWorkbillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillNo");
      final int _cursorIndexOfWorkbillName = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillName");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfCheckStepFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStepFlag");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriod");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfSynergiesUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "synergiesUsers");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final LcmTaskDetailEntity _result;
      // moveToFirst reads just the first row. If several rows share a workbillNo, which one comes
      // first depends on SQLite, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new LcmTaskDetailEntity();
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpBatchQrcode;
        if (_cursor.isNull(_cursorIndexOfBatchQrcode)) {
          _tmpBatchQrcode = null;
        } else {
          _tmpBatchQrcode = _cursor.getString(_cursorIndexOfBatchQrcode);
        }
        _result.setBatchQrcode(_tmpBatchQrcode);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpDeviceListVos;
        if (_cursor.isNull(_cursorIndexOfDeviceListVos)) {
          _tmpDeviceListVos = null;
        } else {
          _tmpDeviceListVos = _cursor.getString(_cursorIndexOfDeviceListVos);
        }
        _result.setDeviceListVos(_tmpDeviceListVos);
        final String _tmpFacilitiesAddress;
        if (_cursor.isNull(_cursorIndexOfFacilitiesAddress)) {
          _tmpFacilitiesAddress = null;
        } else {
          _tmpFacilitiesAddress = _cursor.getString(_cursorIndexOfFacilitiesAddress);
        }
        _result.setFacilitiesAddress(_tmpFacilitiesAddress);
        final String _tmpFacilitiesId;
        if (_cursor.isNull(_cursorIndexOfFacilitiesId)) {
          _tmpFacilitiesId = null;
        } else {
          _tmpFacilitiesId = _cursor.getString(_cursorIndexOfFacilitiesId);
        }
        _result.setFacilitiesId(_tmpFacilitiesId);
        final String _tmpFacilitiesName;
        if (_cursor.isNull(_cursorIndexOfFacilitiesName)) {
          _tmpFacilitiesName = null;
        } else {
          _tmpFacilitiesName = _cursor.getString(_cursorIndexOfFacilitiesName);
        }
        _result.setFacilitiesName(_tmpFacilitiesName);
        final String _tmpProcesses;
        if (_cursor.isNull(_cursorIndexOfProcesses)) {
          _tmpProcesses = null;
        } else {
          _tmpProcesses = _cursor.getString(_cursorIndexOfProcesses);
        }
        _result.setProcesses(_tmpProcesses);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _result.setProjectName(_tmpProjectName);
        final String _tmpQrCodeId;
        if (_cursor.isNull(_cursorIndexOfQrCodeId)) {
          _tmpQrCodeId = null;
        } else {
          _tmpQrCodeId = _cursor.getString(_cursorIndexOfQrCodeId);
        }
        _result.setQrCodeId(_tmpQrCodeId);
        final String _tmpRunningStatus;
        if (_cursor.isNull(_cursorIndexOfRunningStatus)) {
          _tmpRunningStatus = null;
        } else {
          _tmpRunningStatus = _cursor.getString(_cursorIndexOfRunningStatus);
        }
        _result.setRunningStatus(_tmpRunningStatus);
        final String _tmpTaskInfo;
        if (_cursor.isNull(_cursorIndexOfTaskInfo)) {
          _tmpTaskInfo = null;
        } else {
          _tmpTaskInfo = _cursor.getString(_cursorIndexOfTaskInfo);
        }
        _result.setTaskInfo(_tmpTaskInfo);
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _result.setTemplateId(_tmpTemplateId);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _result.setTemplateName(_tmpTemplateName);
        final String _tmpWorkBillMethod;
        if (_cursor.isNull(_cursorIndexOfWorkBillMethod)) {
          _tmpWorkBillMethod = null;
        } else {
          _tmpWorkBillMethod = _cursor.getString(_cursorIndexOfWorkBillMethod);
        }
        _result.setWorkBillMethod(_tmpWorkBillMethod);
        final String _tmpWorkStatus;
        if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
          _tmpWorkStatus = null;
        } else {
          _tmpWorkStatus = _cursor.getString(_cursorIndexOfWorkStatus);
        }
        _result.setWorkStatus(_tmpWorkStatus);
        final String _tmpWorkbillId;
        if (_cursor.isNull(_cursorIndexOfWorkbillId)) {
          _tmpWorkbillId = null;
        } else {
          _tmpWorkbillId = _cursor.getString(_cursorIndexOfWorkbillId);
        }
        _result.setWorkbillId(_tmpWorkbillId);
        final String _tmpWorkbillNo;
        if (_cursor.isNull(_cursorIndexOfWorkbillNo)) {
          _tmpWorkbillNo = null;
        } else {
          _tmpWorkbillNo = _cursor.getString(_cursorIndexOfWorkbillNo);
        }
        _result.setWorkbillNo(_tmpWorkbillNo);
        final String _tmpWorkbillName;
        if (_cursor.isNull(_cursorIndexOfWorkbillName)) {
          _tmpWorkbillName = null;
        } else {
          _tmpWorkbillName = _cursor.getString(_cursorIndexOfWorkbillName);
        }
        _result.setWorkbillName(_tmpWorkbillName);
        // schedule is read with getDouble and without a null check, like in the list readers.
        _result.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _result.setTicketStatus(_tmpTicketStatus);
        final String _tmpCheckStepFlag;
        if (_cursor.isNull(_cursorIndexOfCheckStepFlag)) {
          _tmpCheckStepFlag = null;
        } else {
          _tmpCheckStepFlag = _cursor.getString(_cursorIndexOfCheckStepFlag);
        }
        _result.setCheckStepFlag(_tmpCheckStepFlag);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _result.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _result.setCurrentDealWith(_tmpCurrentDealWith);
        final String _tmpTimePeriod;
        if (_cursor.isNull(_cursorIndexOfTimePeriod)) {
          _tmpTimePeriod = null;
        } else {
          _tmpTimePeriod = _cursor.getString(_cursorIndexOfTimePeriod);
        }
        _result.setTimePeriod(_tmpTimePeriod);
        final String _tmpAbleFlag;
        if (_cursor.isNull(_cursorIndexOfAbleFlag)) {
          _tmpAbleFlag = null;
        } else {
          _tmpAbleFlag = _cursor.getString(_cursorIndexOfAbleFlag);
        }
        _result.setAbleFlag(_tmpAbleFlag);
        final String _tmpManager;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmpManager = null;
        } else {
          _tmpManager = _cursor.getString(_cursorIndexOfManager);
        }
        _result.setManager(_tmpManager);
        final String _tmpSynergiesUsers;
        if (_cursor.isNull(_cursorIndexOfSynergiesUsers)) {
          _tmpSynergiesUsers = null;
        } else {
          _tmpSynergiesUsers = _cursor.getString(_cursorIndexOfSynergiesUsers);
        }
        _result.setSynergiesUsers(_tmpSynergiesUsers);
        final String _tmpCurrentUser;
        if (_cursor.isNull(_cursorIndexOfCurrentUser)) {
          _tmpCurrentUser = null;
        } else {
          _tmpCurrentUser = _cursor.getString(_cursorIndexOfCurrentUser);
        }
        _result.setCurrentUser(_tmpCurrentUser);
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _result.setTemplateType(_tmpTemplateType);
      } else {
        // No row matched, so the result is null rather than an empty entity, and callers must
        // check for null.
        _result = null;
      }
      // The finally below still closes the cursor and releases the pooled query on both the found
      // and not-found paths.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given qrCodeId as a new list, using the same column lookups and
  // per-row mapping as getAllByCurrentDateTime. The list is empty when nothing matches or the
  // argument is null.
  @Override
  public List<LcmTaskDetailEntity> getByQrCodeId(String qrCodeId) {
    final String _sql = "SELECT * FROM lcmTaskDetailEntity WHERE qrCodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qrCodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrCodeId);
    }
    // Guard against use inside a suspending transaction, placed after the argument is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDeviceListVos = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceListVos");
      final int _cursorIndexOfFacilitiesAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesAddress");
      final int _cursorIndexOfFacilitiesId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesId");
      final int _cursorIndexOfFacilitiesName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitiesName");
      final int _cursorIndexOfProcesses = CursorUtil.getColumnIndexOrThrow(_cursor, "processes");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfQrCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeId");
      final int _cursorIndexOfRunningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "runningStatus");
      final int _cursorIndexOfTaskInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskInfo");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfWorkBillMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "workBillMethod");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfWorkbillId = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillId");
      final int _cursorIndexOfWorkbillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillNo");
      final int _cursorIndexOfWorkbillName = CursorUtil.getColumnIndexOrThrow(_cursor, "workbillName");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfCheckStepFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStepFlag");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriod");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfSynergiesUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "synergiesUsers");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      // Presized from getCount. Zero matches produce an empty list with capacity 0.
      final List<LcmTaskDetailEntity> _result = new ArrayList<LcmTaskDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LcmTaskDetailEntity _item;
        _item = new LcmTaskDetailEntity();
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpBatchQrcode;
        if (_cursor.isNull(_cursorIndexOfBatchQrcode)) {
          _tmpBatchQrcode = null;
        } else {
          _tmpBatchQrcode = _cursor.getString(_cursorIndexOfBatchQrcode);
        }
        _item.setBatchQrcode(_tmpBatchQrcode);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpDeviceListVos;
        if (_cursor.isNull(_cursorIndexOfDeviceListVos)) {
          _tmpDeviceListVos = null;
        } else {
          _tmpDeviceListVos = _cursor.getString(_cursorIndexOfDeviceListVos);
        }
        _item.setDeviceListVos(_tmpDeviceListVos);
        final String _tmpFacilitiesAddress;
        if (_cursor.isNull(_cursorIndexOfFacilitiesAddress)) {
          _tmpFacilitiesAddress = null;
        } else {
          _tmpFacilitiesAddress = _cursor.getString(_cursorIndexOfFacilitiesAddress);
        }
        _item.setFacilitiesAddress(_tmpFacilitiesAddress);
        final String _tmpFacilitiesId;
        if (_cursor.isNull(_cursorIndexOfFacilitiesId)) {
          _tmpFacilitiesId = null;
        } else {
          _tmpFacilitiesId = _cursor.getString(_cursorIndexOfFacilitiesId);
        }
        _item.setFacilitiesId(_tmpFacilitiesId);
        final String _tmpFacilitiesName;
        if (_cursor.isNull(_cursorIndexOfFacilitiesName)) {
          _tmpFacilitiesName = null;
        } else {
          _tmpFacilitiesName = _cursor.getString(_cursorIndexOfFacilitiesName);
        }
        _item.setFacilitiesName(_tmpFacilitiesName);
        final String _tmpProcesses;
        if (_cursor.isNull(_cursorIndexOfProcesses)) {
          _tmpProcesses = null;
        } else {
          _tmpProcesses = _cursor.getString(_cursorIndexOfProcesses);
        }
        _item.setProcesses(_tmpProcesses);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final String _tmpQrCodeId;
        if (_cursor.isNull(_cursorIndexOfQrCodeId)) {
          _tmpQrCodeId = null;
        } else {
          _tmpQrCodeId = _cursor.getString(_cursorIndexOfQrCodeId);
        }
        _item.setQrCodeId(_tmpQrCodeId);
        final String _tmpRunningStatus;
        if (_cursor.isNull(_cursorIndexOfRunningStatus)) {
          _tmpRunningStatus = null;
        } else {
          _tmpRunningStatus = _cursor.getString(_cursorIndexOfRunningStatus);
        }
        _item.setRunningStatus(_tmpRunningStatus);
        final String _tmpTaskInfo;
        if (_cursor.isNull(_cursorIndexOfTaskInfo)) {
          _tmpTaskInfo = null;
        } else {
          _tmpTaskInfo = _cursor.getString(_cursorIndexOfTaskInfo);
        }
        _item.setTaskInfo(_tmpTaskInfo);
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpWorkBillMethod;
        if (_cursor.isNull(_cursorIndexOfWorkBillMethod)) {
          _tmpWorkBillMethod = null;
        } else {
          _tmpWorkBillMethod = _cursor.getString(_cursorIndexOfWorkBillMethod);
        }
        _item.setWorkBillMethod(_tmpWorkBillMethod);
        final String _tmpWorkStatus;
        if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
          _tmpWorkStatus = null;
        } else {
          _tmpWorkStatus = _cursor.getString(_cursorIndexOfWorkStatus);
        }
        _item.setWorkStatus(_tmpWorkStatus);
        final String _tmpWorkbillId;
        if (_cursor.isNull(_cursorIndexOfWorkbillId)) {
          _tmpWorkbillId = null;
        } else {
          _tmpWorkbillId = _cursor.getString(_cursorIndexOfWorkbillId);
        }
        _item.setWorkbillId(_tmpWorkbillId);
        final String _tmpWorkbillNo;
        if (_cursor.isNull(_cursorIndexOfWorkbillNo)) {
          _tmpWorkbillNo = null;
        } else {
          _tmpWorkbillNo = _cursor.getString(_cursorIndexOfWorkbillNo);
        }
        _item.setWorkbillNo(_tmpWorkbillNo);
        final String _tmpWorkbillName;
        if (_cursor.isNull(_cursorIndexOfWorkbillName)) {
          _tmpWorkbillName = null;
        } else {
          _tmpWorkbillName = _cursor.getString(_cursorIndexOfWorkbillName);
        }
        _item.setWorkbillName(_tmpWorkbillName);
        // The double column again skips the isNull check that every text column receives.
        _item.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _item.setTicketStatus(_tmpTicketStatus);
        final String _tmpCheckStepFlag;
        if (_cursor.isNull(_cursorIndexOfCheckStepFlag)) {
          _tmpCheckStepFlag = null;
        } else {
          _tmpCheckStepFlag = _cursor.getString(_cursorIndexOfCheckStepFlag);
        }
        _item.setCheckStepFlag(_tmpCheckStepFlag);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _item.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _item.setCurrentDealWith(_tmpCurrentDealWith);
        final String _tmpTimePeriod;
        if (_cursor.isNull(_cursorIndexOfTimePeriod)) {
          _tmpTimePeriod = null;
        } else {
          _tmpTimePeriod = _cursor.getString(_cursorIndexOfTimePeriod);
        }
        _item.setTimePeriod(_tmpTimePeriod);
        final String _tmpAbleFlag;
        if (_cursor.isNull(_cursorIndexOfAbleFlag)) {
          _tmpAbleFlag = null;
        } else {
          _tmpAbleFlag = _cursor.getString(_cursorIndexOfAbleFlag);
        }
        _item.setAbleFlag(_tmpAbleFlag);
        final String _tmpManager;
        if (_cursor.isNull(_cursorIndexOfManager)) {
          _tmpManager = null;
        } else {
          _tmpManager = _cursor.getString(_cursorIndexOfManager);
        }
        _item.setManager(_tmpManager);
        final String _tmpSynergiesUsers;
        if (_cursor.isNull(_cursorIndexOfSynergiesUsers)) {
          _tmpSynergiesUsers = null;
        } else {
          _tmpSynergiesUsers = _cursor.getString(_cursorIndexOfSynergiesUsers);
        }
        _item.setSynergiesUsers(_tmpSynergiesUsers);
        final String _tmpCurrentUser;
        if (_cursor.isNull(_cursorIndexOfCurrentUser)) {
          _tmpCurrentUser = null;
        } else {
          _tmpCurrentUser = _cursor.getString(_cursorIndexOfCurrentUser);
        }
        _item.setCurrentUser(_tmpCurrentUser);
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplateType(_tmpTemplateType);
        _result.add(_item);
      }
      // The finally runs before the caller sees the list, so the cursor is closed and the query
      // returned to its pool.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-supplied query and maps each row through the shared converter, so the query may
  // select any subset of columns. Absent columns leave entity fields at their constructor values.
  // No transaction is opened here.
  @Override
  protected List<LcmTaskDetailEntity> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released back to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LcmTaskDetailEntity> _result = new ArrayList<LcmTaskDetailEntity>(_cursor.getCount());
      // Visits rows in cursor order. An empty result returns an empty list, not null.
      while(_cursor.moveToNext()) {
        final LcmTaskDetailEntity _item;
        // The converter reads the current row only and does not move the cursor, so the loop alone
        // controls advancing.
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityLcmTaskDetailEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the supplied query, or returns null when the query yields no row.
  @Override
  protected LcmTaskDetailEntity doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LcmTaskDetailEntity _result;
      // Any rows after the first are ignored. Their order is whatever the supplied query produces.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comFkQualityhomeworkDbEntityLcmTaskDetailEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied query through DBUtil.query and returns the int in column 0 of the first row,
  // or 0 when there is no row. Example: a query yielding one row whose first column is 7 returns
  // 7.
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt(0) reads the first column of the result by position, whatever its name. Later
        // rows and columns are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mechanics as doDeleteAll: it returns the first column of the first row as an int, or 0
  // when there is no row.
  @Override
  protected int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // With no row, 0 is returned, the same value a row holding 0 would give, so callers cannot
      // tell the two cases apart.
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

  // Maps every row the supplied query yields. Any LIMIT must be written in that query, because
  // this method adds none.
  @Override
  protected List<LcmTaskDetailEntity> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the cursor's count, which is already capped by any LIMIT in the query.
      final List<LcmTaskDetailEntity> _result = new ArrayList<LcmTaskDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LcmTaskDetailEntity _item;
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityLcmTaskDetailEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping loop as doQueryByLimit. The returned order is the cursor's order, set by whatever
  // ORDER BY the query carries.
  @Override
  protected List<LcmTaskDetailEntity> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LcmTaskDetailEntity> _result = new ArrayList<LcmTaskDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LcmTaskDetailEntity _item;
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityLcmTaskDetailEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Identical steps to doDeleteAll: it runs the query via DBUtil.query and returns column 0 of the
  // first row as an int, or 0.
  @Override
  protected int deleteBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Returns column 0 of the first row as a Long and keeps null apart from zero: no row gives null,
  // and a NULL value gives null. Example: SELECT COUNT(*) always yields one row, so it returns a
  // number, which is 0 for an empty table.
  @Override
  protected Long getCountBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A boxed Long can carry SQL NULL, which a primitive from getLong cannot represent, hence
        // the isNull check before reading.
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

  // Returns an empty list because every mapped field is either a String or the double schedule,
  // and both bind and read directly without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the cursor's current row into a new entity for the protected query methods.
  // getColumnIndex returns -1 for a column absent from the result, and only fields whose column is
  // present are set. Example: for SELECT uuid, workbillNo, only setUuid and setWorkbillNo run. The
  // cursor must already sit on a row, and it is neither moved nor closed here.
  private LcmTaskDetailEntity __entityCursorConverter_comFkQualityhomeworkDbEntityLcmTaskDetailEntity(
      Cursor cursor) {
    // These lookups run on every call, so once per row, unlike the fixed queries, which resolve
    // indexes once before their loop.
    final int _cursorIndexOfCurrentDateTime = cursor.getColumnIndex("currentDateTime");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfBatchQrcode = cursor.getColumnIndex("batchQrcode");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("categoryId");
    final int _cursorIndexOfCategoryName = cursor.getColumnIndex("categoryName");
    final int _cursorIndexOfDeviceListVos = cursor.getColumnIndex("deviceListVos");
    final int _cursorIndexOfFacilitiesAddress = cursor.getColumnIndex("facilitiesAddress");
    final int _cursorIndexOfFacilitiesId = cursor.getColumnIndex("facilitiesId");
    final int _cursorIndexOfFacilitiesName = cursor.getColumnIndex("facilitiesName");
    final int _cursorIndexOfProcesses = cursor.getColumnIndex("processes");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfProjectName = cursor.getColumnIndex("projectName");
    final int _cursorIndexOfQrCodeId = cursor.getColumnIndex("qrCodeId");
    final int _cursorIndexOfRunningStatus = cursor.getColumnIndex("runningStatus");
    final int _cursorIndexOfTaskInfo = cursor.getColumnIndex("taskInfo");
    final int _cursorIndexOfTemplateId = cursor.getColumnIndex("templateId");
    final int _cursorIndexOfTemplateName = cursor.getColumnIndex("templateName");
    final int _cursorIndexOfWorkBillMethod = cursor.getColumnIndex("workBillMethod");
    final int _cursorIndexOfWorkStatus = cursor.getColumnIndex("workStatus");
    final int _cursorIndexOfWorkbillId = cursor.getColumnIndex("workbillId");
    final int _cursorIndexOfWorkbillNo = cursor.getColumnIndex("workbillNo");
    final int _cursorIndexOfWorkbillName = cursor.getColumnIndex("workbillName");
    final int _cursorIndexOfSchedule = cursor.getColumnIndex("schedule");
    final int _cursorIndexOfTicketStatus = cursor.getColumnIndex("ticketStatus");
    final int _cursorIndexOfCheckStepFlag = cursor.getColumnIndex("checkStepFlag");
    final int _cursorIndexOfTicketUploadState = cursor.getColumnIndex("ticketUploadState");
    final int _cursorIndexOfCurrentDealWith = cursor.getColumnIndex("currentDealWith");
    final int _cursorIndexOfTimePeriod = cursor.getColumnIndex("timePeriod");
    final int _cursorIndexOfAbleFlag = cursor.getColumnIndex("ableFlag");
    final int _cursorIndexOfManager = cursor.getColumnIndex("manager");
    final int _cursorIndexOfSynergiesUsers = cursor.getColumnIndex("synergiesUsers");
    final int _cursorIndexOfCurrentUser = cursor.getColumnIndex("currentUser");
    final int _cursorIndexOfTemplateType = cursor.getColumnIndex("templateType");

    // Created before any column is read, so absent columns simply keep whatever this constructor
    // assigns.
    final LcmTaskDetailEntity _result = new LcmTaskDetailEntity();
    // -1 means the query did not select this column, so the setter is skipped instead of reading
    // an invalid index. The same guard wraps every field below.
    if (-1 != _cursorIndexOfCurrentDateTime) {
      final String _tmpCurrentDateTime;
      if (cursor.isNull(_cursorIndexOfCurrentDateTime)) {
        _tmpCurrentDateTime = null;
      } else {
        _tmpCurrentDateTime = cursor.getString(_cursorIndexOfCurrentDateTime);
      }
      _result.setCurrentDateTime(_tmpCurrentDateTime);
    }
    if (-1 != _cursorIndexOfUuid) {
      final String _tmpUuid;
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _result.setUuid(_tmpUuid);
    }
    if (-1 != _cursorIndexOfBatchQrcode) {
      final String _tmpBatchQrcode;
      if (cursor.isNull(_cursorIndexOfBatchQrcode)) {
        _tmpBatchQrcode = null;
      } else {
        _tmpBatchQrcode = cursor.getString(_cursorIndexOfBatchQrcode);
      }
      _result.setBatchQrcode(_tmpBatchQrcode);
    }
    if (-1 != _cursorIndexOfCategoryId) {
      final String _tmpCategoryId;
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      }
      _result.setCategoryId(_tmpCategoryId);
    }
    if (-1 != _cursorIndexOfCategoryName) {
      final String _tmpCategoryName;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
      }
      _result.setCategoryName(_tmpCategoryName);
    }
    if (-1 != _cursorIndexOfDeviceListVos) {
      final String _tmpDeviceListVos;
      if (cursor.isNull(_cursorIndexOfDeviceListVos)) {
        _tmpDeviceListVos = null;
      } else {
        _tmpDeviceListVos = cursor.getString(_cursorIndexOfDeviceListVos);
      }
      _result.setDeviceListVos(_tmpDeviceListVos);
    }
    if (-1 != _cursorIndexOfFacilitiesAddress) {
      final String _tmpFacilitiesAddress;
      if (cursor.isNull(_cursorIndexOfFacilitiesAddress)) {
        _tmpFacilitiesAddress = null;
      } else {
        _tmpFacilitiesAddress = cursor.getString(_cursorIndexOfFacilitiesAddress);
      }
      _result.setFacilitiesAddress(_tmpFacilitiesAddress);
    }
    if (-1 != _cursorIndexOfFacilitiesId) {
      final String _tmpFacilitiesId;
      if (cursor.isNull(_cursorIndexOfFacilitiesId)) {
        _tmpFacilitiesId = null;
      } else {
        _tmpFacilitiesId = cursor.getString(_cursorIndexOfFacilitiesId);
      }
      _result.setFacilitiesId(_tmpFacilitiesId);
    }
    if (-1 != _cursorIndexOfFacilitiesName) {
      final String _tmpFacilitiesName;
      if (cursor.isNull(_cursorIndexOfFacilitiesName)) {
        _tmpFacilitiesName = null;
      } else {
        _tmpFacilitiesName = cursor.getString(_cursorIndexOfFacilitiesName);
      }
      _result.setFacilitiesName(_tmpFacilitiesName);
    }
    if (-1 != _cursorIndexOfProcesses) {
      final String _tmpProcesses;
      if (cursor.isNull(_cursorIndexOfProcesses)) {
        _tmpProcesses = null;
      } else {
        _tmpProcesses = cursor.getString(_cursorIndexOfProcesses);
      }
      _result.setProcesses(_tmpProcesses);
    }
    if (-1 != _cursorIndexOfProjectId) {
      final String _tmpProjectId;
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
      }
      _result.setProjectId(_tmpProjectId);
    }
    if (-1 != _cursorIndexOfProjectName) {
      final String _tmpProjectName;
      if (cursor.isNull(_cursorIndexOfProjectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
      }
      _result.setProjectName(_tmpProjectName);
    }
    if (-1 != _cursorIndexOfQrCodeId) {
      final String _tmpQrCodeId;
      if (cursor.isNull(_cursorIndexOfQrCodeId)) {
        _tmpQrCodeId = null;
      } else {
        _tmpQrCodeId = cursor.getString(_cursorIndexOfQrCodeId);
      }
      _result.setQrCodeId(_tmpQrCodeId);
    }
    if (-1 != _cursorIndexOfRunningStatus) {
      final String _tmpRunningStatus;
      if (cursor.isNull(_cursorIndexOfRunningStatus)) {
        _tmpRunningStatus = null;
      } else {
        _tmpRunningStatus = cursor.getString(_cursorIndexOfRunningStatus);
      }
      _result.setRunningStatus(_tmpRunningStatus);
    }
    if (-1 != _cursorIndexOfTaskInfo) {
      final String _tmpTaskInfo;
      if (cursor.isNull(_cursorIndexOfTaskInfo)) {
        _tmpTaskInfo = null;
      } else {
        _tmpTaskInfo = cursor.getString(_cursorIndexOfTaskInfo);
      }
      _result.setTaskInfo(_tmpTaskInfo);
    }
    if (-1 != _cursorIndexOfTemplateId) {
      final String _tmpTemplateId;
      if (cursor.isNull(_cursorIndexOfTemplateId)) {
        _tmpTemplateId = null;
      } else {
        _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
      }
      _result.setTemplateId(_tmpTemplateId);
    }
    if (-1 != _cursorIndexOfTemplateName) {
      final String _tmpTemplateName;
      if (cursor.isNull(_cursorIndexOfTemplateName)) {
        _tmpTemplateName = null;
      } else {
        _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
      }
      _result.setTemplateName(_tmpTemplateName);
    }
    if (-1 != _cursorIndexOfWorkBillMethod) {
      final String _tmpWorkBillMethod;
      if (cursor.isNull(_cursorIndexOfWorkBillMethod)) {
        _tmpWorkBillMethod = null;
      } else {
        _tmpWorkBillMethod = cursor.getString(_cursorIndexOfWorkBillMethod);
      }
      _result.setWorkBillMethod(_tmpWorkBillMethod);
    }
    if (-1 != _cursorIndexOfWorkStatus) {
      final String _tmpWorkStatus;
      if (cursor.isNull(_cursorIndexOfWorkStatus)) {
        _tmpWorkStatus = null;
      } else {
        _tmpWorkStatus = cursor.getString(_cursorIndexOfWorkStatus);
      }
      _result.setWorkStatus(_tmpWorkStatus);
    }
    if (-1 != _cursorIndexOfWorkbillId) {
      final String _tmpWorkbillId;
      if (cursor.isNull(_cursorIndexOfWorkbillId)) {
        _tmpWorkbillId = null;
      } else {
        _tmpWorkbillId = cursor.getString(_cursorIndexOfWorkbillId);
      }
      _result.setWorkbillId(_tmpWorkbillId);
    }
    if (-1 != _cursorIndexOfWorkbillNo) {
      final String _tmpWorkbillNo;
      if (cursor.isNull(_cursorIndexOfWorkbillNo)) {
        _tmpWorkbillNo = null;
      } else {
        _tmpWorkbillNo = cursor.getString(_cursorIndexOfWorkbillNo);
      }
      _result.setWorkbillNo(_tmpWorkbillNo);
    }
    if (-1 != _cursorIndexOfWorkbillName) {
      final String _tmpWorkbillName;
      if (cursor.isNull(_cursorIndexOfWorkbillName)) {
        _tmpWorkbillName = null;
      } else {
        _tmpWorkbillName = cursor.getString(_cursorIndexOfWorkbillName);
      }
      _result.setWorkbillName(_tmpWorkbillName);
    }
    // schedule is set only when its column is present. When present, it is read with getDouble and
    // has no isNull check.
    if (-1 != _cursorIndexOfSchedule) {
      _result.setSchedule(cursor.getDouble(_cursorIndexOfSchedule));
    }
    if (-1 != _cursorIndexOfTicketStatus) {
      final String _tmpTicketStatus;
      if (cursor.isNull(_cursorIndexOfTicketStatus)) {
        _tmpTicketStatus = null;
      } else {
        _tmpTicketStatus = cursor.getString(_cursorIndexOfTicketStatus);
      }
      _result.setTicketStatus(_tmpTicketStatus);
    }
    if (-1 != _cursorIndexOfCheckStepFlag) {
      final String _tmpCheckStepFlag;
      if (cursor.isNull(_cursorIndexOfCheckStepFlag)) {
        _tmpCheckStepFlag = null;
      } else {
        _tmpCheckStepFlag = cursor.getString(_cursorIndexOfCheckStepFlag);
      }
      _result.setCheckStepFlag(_tmpCheckStepFlag);
    }
    if (-1 != _cursorIndexOfTicketUploadState) {
      final String _tmpTicketUploadState;
      if (cursor.isNull(_cursorIndexOfTicketUploadState)) {
        _tmpTicketUploadState = null;
      } else {
        _tmpTicketUploadState = cursor.getString(_cursorIndexOfTicketUploadState);
      }
      _result.setTicketUploadState(_tmpTicketUploadState);
    }
    if (-1 != _cursorIndexOfCurrentDealWith) {
      final String _tmpCurrentDealWith;
      if (cursor.isNull(_cursorIndexOfCurrentDealWith)) {
        _tmpCurrentDealWith = null;
      } else {
        _tmpCurrentDealWith = cursor.getString(_cursorIndexOfCurrentDealWith);
      }
      _result.setCurrentDealWith(_tmpCurrentDealWith);
    }
    if (-1 != _cursorIndexOfTimePeriod) {
      final String _tmpTimePeriod;
      if (cursor.isNull(_cursorIndexOfTimePeriod)) {
        _tmpTimePeriod = null;
      } else {
        _tmpTimePeriod = cursor.getString(_cursorIndexOfTimePeriod);
      }
      _result.setTimePeriod(_tmpTimePeriod);
    }
    if (-1 != _cursorIndexOfAbleFlag) {
      final String _tmpAbleFlag;
      if (cursor.isNull(_cursorIndexOfAbleFlag)) {
        _tmpAbleFlag = null;
      } else {
        _tmpAbleFlag = cursor.getString(_cursorIndexOfAbleFlag);
      }
      _result.setAbleFlag(_tmpAbleFlag);
    }
    if (-1 != _cursorIndexOfManager) {
      final String _tmpManager;
      if (cursor.isNull(_cursorIndexOfManager)) {
        _tmpManager = null;
      } else {
        _tmpManager = cursor.getString(_cursorIndexOfManager);
      }
      _result.setManager(_tmpManager);
    }
    if (-1 != _cursorIndexOfSynergiesUsers) {
      final String _tmpSynergiesUsers;
      if (cursor.isNull(_cursorIndexOfSynergiesUsers)) {
        _tmpSynergiesUsers = null;
      } else {
        _tmpSynergiesUsers = cursor.getString(_cursorIndexOfSynergiesUsers);
      }
      _result.setSynergiesUsers(_tmpSynergiesUsers);
    }
    if (-1 != _cursorIndexOfCurrentUser) {
      final String _tmpCurrentUser;
      if (cursor.isNull(_cursorIndexOfCurrentUser)) {
        _tmpCurrentUser = null;
      } else {
        _tmpCurrentUser = cursor.getString(_cursorIndexOfCurrentUser);
      }
      _result.setCurrentUser(_tmpCurrentUser);
    }
    if (-1 != _cursorIndexOfTemplateType) {
      final String _tmpTemplateType;
      if (cursor.isNull(_cursorIndexOfTemplateType)) {
        _tmpTemplateType = null;
      } else {
        _tmpTemplateType = cursor.getString(_cursorIndexOfTemplateType);
      }
      _result.setTemplateType(_tmpTemplateType);
    }
    // Returns a new entity each call. Nothing from the cursor is kept once it returns.
    return _result;
  }
}
