/*
 * Stores ElevatorTaskDetailEntity objects in the SQLite table elevatorTaskDetailEntity through
 * Room. It maps 46 columns to and from the entity's getters and setters: 45 are bound as text or
 * NULL, and schedule is bound as a double. Writes go through prebuilt insertion, deletion and
 * update adapters or through two reusable delete statements. Each write runs in its own
 * transaction on the shared RoomDatabase, so an exception rolls it back. Typed reads bind one
 * string into a pooled query, resolve every column strictly, and copy each row into a new entity.
 * The protected raw-query hooks run caller-built SupportSQLiteQuery objects and map rows with a
 * lenient converter that skips columns the result set lacks.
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

import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO for ElevatorTaskDetailEntity that extends ElevatorTaskDetailDao. It holds one
 * RoomDatabase and five statement helpers, all built once in the constructor and reused by every
 * call. A single instance therefore serves every call for as long as the database it was given.
 * The unchecked suppression covers the whole class, including the anonymous adapter subclasses
 * created in the constructor.
 */
@SuppressWarnings("unchecked")
public final class ElevatorTaskDetailDao_Impl extends ElevatorTaskDetailDao {
  /**
   * The database every method works against. It opens and ends the transactions around writes,
   * supplies the cursors read through DBUtil.query, and backs the compiled statements used by the
   * adapters and shared statements below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. On a uniqueness conflict, SQLite removes the
   * conflicting row and inserts the new one instead of raising an error. Repeated inserts of the
   * same keyed entity therefore act as an overwrite rather than a failure.
   */
  private final EntityInsertionAdapter<ElevatorTaskDetailEntity> __insertionAdapterOfElevatorTaskDetailEntity;

  /**
   * Deletes by the entity's uuid alone. Every other field of the entity passed in is ignored, so a
   * stale copy with outdated values still removes the current row if its uuid matches.
   */
  private final EntityDeletionOrUpdateAdapter<ElevatorTaskDetailEntity> __deletionAdapterOfElevatorTaskDetailEntity;

  /**
   * Rewrites all 46 columns of the row whose uuid equals the entity's uuid. It uses UPDATE OR
   * ABORT, so a constraint conflict raises an error instead of being silently resolved.
   */
  private final EntityDeletionOrUpdateAdapter<ElevatorTaskDetailEntity> __updateAdapterOfElevatorTaskDetailEntity;

  /**
   * Reusable compiled DELETE keyed on currentDateTime. Each acquire must be paired with a release
   * after use, or later callers keep getting freshly compiled copies instead of the shared one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTime;

  /**
   * Reusable compiled DELETE whose SQL, despite the field name, filters on the workbillNo column
   * rather than workerNumber.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkerNumber;

  /**
   * Creates each adapter and shared statement once against the given database. The anonymous
   * classes only supply SQL text and binding logic; a statement is compiled when it is first
   * acquired, not here. The adapters and shared statements are tied to this one database for the
   * life of the DAO.
   */
  public ElevatorTaskDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorTaskDetailEntity = new EntityInsertionAdapter<ElevatorTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 46 question marks must stay in the same order as the bind
        // indexes 1 to 46 below. Adding or moving a field means changing the list, the
        // placeholders and the bind calls together, or values land in the wrong columns without
        // any error.
        return "INSERT OR REPLACE INTO `elevatorTaskDetailEntity` (`currentDateTime`,`uuid`,`batchQrcode`,`workerTitle`,`currentUserCode`,`deviceId`,`currentUserName`,`steps`,`deviceName`,`position`,`terminalSource`,`workerNumber`,`categoryId`,`ticketId`,`categoryName`,`deviceListVos`,`facilitiesAddress`,`facilitiesId`,`facilitiesName`,`processes`,`projectId`,`projectName`,`qrCodeId`,`runningStatus`,`taskInfo`,`templateId`,`templateName`,`workBillMethod`,`workStatus`,`workbillId`,`workbillNo`,`workbillName`,`schedule`,`ticketStatus`,`checkStepFlag`,`ticketUploadState`,`currentDealWith`,`timePeriod`,`device`,`ableFlag`,`manager`,`forewarnSubWorkbill`,`currentUser`,`templateType`,`workspose`,`workstent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 46 from the entity's getters. Each text field is tested for null
      // first and bound with bindNull in that case, because bindString does not accept a null
      // value. The result is that a Java null becomes SQL NULL in the stored row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorTaskDetailEntity value) {
        // Position 1 is currentDateTime, the column that deleteByCurrentDateTime and
        // getAllByCurrentDateTime filter on. A null here makes the row unreachable through those
        // lookups, because an equality test against NULL is never true in SQL.
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentDateTime());
        }
        // Position 2 is uuid, the same value the delete and update adapters use in their WHERE
        // clauses to find this row again.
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
        if (value.getWorkerTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkerTitle());
        }
        if (value.getCurrentUserCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentUserCode());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getCurrentUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentUserName());
        }
        if (value.getSteps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSteps());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        if (value.getTerminalSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminalSource());
        }
        // Position 12 is workerNumber. deleteByWorkerNumber does not compare against this column;
        // it compares against workbillNo at position 31.
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWorkerNumber());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTicketId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryName());
        }
        if (value.getDeviceListVos() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceListVos());
        }
        if (value.getFacilitiesAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacilitiesAddress());
        }
        if (value.getFacilitiesId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFacilitiesId());
        }
        if (value.getFacilitiesName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacilitiesName());
        }
        if (value.getProcesses() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProcesses());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProjectName());
        }
        // Position 23, qrCodeId, is the column getByQrCodeId filters on. Rows with a null qrCodeId
        // cannot be found through that method.
        if (value.getQrCodeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQrCodeId());
        }
        if (value.getRunningStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRunningStatus());
        }
        if (value.getTaskInfo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaskInfo());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTemplateName());
        }
        if (value.getWorkBillMethod() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWorkBillMethod());
        }
        if (value.getWorkStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkStatus());
        }
        if (value.getWorkbillId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWorkbillId());
        }
        // Position 31, workbillNo, is the key shared by getByWorkbillNo and deleteByWorkerNumber.
        // Both compare it with plain equality, so the stored text must match the lookup string
        // exactly.
        if (value.getWorkbillNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkbillNo());
        }
        if (value.getWorkbillName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWorkbillName());
        }
        // schedule is the only numeric column. It is bound with bindDouble and has no null branch,
        // so this binding never writes SQL NULL into schedule. For example, a getter value of 0.75
        // is stored as the real number 0.75.
        stmt.bindDouble(33, value.getSchedule());
        if (value.getTicketStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTicketStatus());
        }
        if (value.getCheckStepFlag() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCheckStepFlag());
        }
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTicketUploadState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCurrentDealWith());
        }
        if (value.getTimePeriod() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTimePeriod());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDevice());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getManager());
        }
        if (value.getForewarnSubWorkbill() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getForewarnSubWorkbill());
        }
        if (value.getCurrentUser() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCurrentUser());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTemplateType());
        }
        if (value.getWorkspose() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWorkspose());
        }
        // Position 46, workstent, is the last insert column. The update binding below repeats this
        // sequence and then binds one more value for its WHERE clause.
        if (value.getWorkstent() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWorkstent());
        }
      }
    };
    // handle binds only the entity's uuid into the single placeholder. A null uuid binds NULL, and
    // because uuid = NULL is never true, such a call deletes nothing and raises no error.
    this.__deletionAdapterOfElevatorTaskDetailEntity = new EntityDeletionOrUpdateAdapter<ElevatorTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `elevatorTaskDetailEntity` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorTaskDetailEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Rows are matched on the uuid bound at position 47. The same uuid is also written at position
    // 2, so the stored key stays unchanged and only the other 45 columns take the entity's values.
    this.__updateAdapterOfElevatorTaskDetailEntity = new EntityDeletionOrUpdateAdapter<ElevatorTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails only this statement and raises an exception.
        // Inside update(), that exception also skips setTransactionSuccessful, so the surrounding
        // transaction rolls back when endTransaction runs.
        return "UPDATE OR ABORT `elevatorTaskDetailEntity` SET `currentDateTime` = ?,`uuid` = ?,`batchQrcode` = ?,`workerTitle` = ?,`currentUserCode` = ?,`deviceId` = ?,`currentUserName` = ?,`steps` = ?,`deviceName` = ?,`position` = ?,`terminalSource` = ?,`workerNumber` = ?,`categoryId` = ?,`ticketId` = ?,`categoryName` = ?,`deviceListVos` = ?,`facilitiesAddress` = ?,`facilitiesId` = ?,`facilitiesName` = ?,`processes` = ?,`projectId` = ?,`projectName` = ?,`qrCodeId` = ?,`runningStatus` = ?,`taskInfo` = ?,`templateId` = ?,`templateName` = ?,`workBillMethod` = ?,`workStatus` = ?,`workbillId` = ?,`workbillNo` = ?,`workbillName` = ?,`schedule` = ?,`ticketStatus` = ?,`checkStepFlag` = ?,`ticketUploadState` = ?,`currentDealWith` = ?,`timePeriod` = ?,`device` = ?,`ableFlag` = ?,`manager` = ?,`forewarnSubWorkbill` = ?,`currentUser` = ?,`templateType` = ?,`workspose` = ?,`workstent` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorTaskDetailEntity value) {
        // Positions 1 to 46 follow the SET clause order, which matches the insert column order
        // above. The two bind blocks must be kept identical whenever a column is added, renamed or
        // moved.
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
        if (value.getWorkerTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWorkerTitle());
        }
        if (value.getCurrentUserCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentUserCode());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getCurrentUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentUserName());
        }
        if (value.getSteps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSteps());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        if (value.getTerminalSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminalSource());
        }
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWorkerNumber());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTicketId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategoryName());
        }
        if (value.getDeviceListVos() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceListVos());
        }
        if (value.getFacilitiesAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacilitiesAddress());
        }
        if (value.getFacilitiesId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFacilitiesId());
        }
        if (value.getFacilitiesName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacilitiesName());
        }
        if (value.getProcesses() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProcesses());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProjectName());
        }
        if (value.getQrCodeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQrCodeId());
        }
        if (value.getRunningStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRunningStatus());
        }
        if (value.getTaskInfo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaskInfo());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTemplateName());
        }
        if (value.getWorkBillMethod() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWorkBillMethod());
        }
        if (value.getWorkStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkStatus());
        }
        if (value.getWorkbillId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWorkbillId());
        }
        if (value.getWorkbillNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkbillNo());
        }
        if (value.getWorkbillName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWorkbillName());
        }
        // schedule again goes in as a double at position 33 with no NULL branch, the same as in
        // the insert binding, so both write paths store it the same way.
        stmt.bindDouble(33, value.getSchedule());
        if (value.getTicketStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTicketStatus());
        }
        if (value.getCheckStepFlag() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCheckStepFlag());
        }
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTicketUploadState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCurrentDealWith());
        }
        if (value.getTimePeriod() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTimePeriod());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDevice());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getManager());
        }
        if (value.getForewarnSubWorkbill() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getForewarnSubWorkbill());
        }
        if (value.getCurrentUser() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCurrentUser());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTemplateType());
        }
        if (value.getWorkspose() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWorkspose());
        }
        if (value.getWorkstent() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWorkstent());
        }
        // Position 47 feeds the WHERE clause. For an entity whose uuid is "a1", only rows with
        // uuid "a1" are rewritten. If no such row exists, the update affects zero rows instead of
        // inserting one.
        if (value.getUuid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getUuid());
        }
      }
    };
    // Shared statement that deletes every row with a given currentDateTime. One compiled copy is
    // reused across calls while no other caller holds it.
    this.__preparedStmtOfDeleteByCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTaskDetailEntity WHERE currentDateTime=?";
        return _query;
      }
    };
    // The SQL filters on workbillNo. For example, deleteByWorkerNumber("WB-7") removes rows whose
    // workbillNo is "WB-7", whatever their workerNumber column holds.
    this.__preparedStmtOfDeleteByWorkerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTaskDetailEntity WHERE workbillNo=?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the insert back before the exception
   * reaches the caller.
   */
  @Override
  public void insert(ElevatorTaskDetailEntity entity) {
    // Room's guard that throws IllegalStateException when called from a coroutine context
    // inherited from a suspending transaction. It runs before any transaction is opened, so a
    // misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevatorTaskDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity in the list is inserted in one transaction. With three entities where the third
   * insert throws, none of the three rows remain. An empty list simply opens and commits an empty
   * transaction.
   */
  @Override
  public void insert(List<? extends ElevatorTaskDetailEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevatorTaskDetailEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the entity's uuid. The affected-row count returned by handle is
   * discarded, so deleting a uuid that no longer exists completes silently with no signal to the
   * caller.
   */
  @Override
  public void delete(ElevatorTaskDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfElevatorTaskDetailEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose uuid matched, and 0 when none did. The count is captured
   * inside try, but endTransaction in finally still runs before the value reaches the caller.
   */
  @Override
  public int update(ElevatorTaskDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the adapter's count. The return statement inside try does not
      // exit until the finally block has ended the transaction, so the caller sees the value only
      // after the commit or rollback.
      _total +=__updateAdapterOfElevatorTaskDetailEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per entity and sums the counts. For example, a list of
   * three where two uuids exist returns 2. All the updates share one transaction, so an exception
   * on any entity undoes the ones already applied.
   */
  @Override
  public int update(List<? extends ElevatorTaskDetailEntity> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfElevatorTaskDetailEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the argument before the transaction begins. A null argument binds NULL, which matches no
   * row, so deleteByCurrentDateTime(null) leaves the table unchanged even if some rows store a
   * null currentDateTime.
   */
  @Override
  public void deleteByCurrentDateTime(String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a new one if another caller already holds
    // it. The finally block must release it, or the shared copy stays marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTime.acquire();
    if (currentDateTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, currentDateTime);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method is void and
      // discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block, so it also runs when execution throws, and it runs
      // after the transaction has ended.
      __preparedStmtOfDeleteByCurrentDateTime.release(_stmt);
    }
  }

  /**
   * Returns how many rows were deleted. The count is read inside the transaction, before
   * setTransactionSuccessful and the commit in finally.
   */
  @Override
  public int deleteByWorkerNumber(String workbillNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkerNumber.acquire();
    if (workbillNo == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, workbillNo);
    }
    __db.beginTransaction();
    try {
      // For example, three rows sharing workbillNo "WB-7" yield 3. An unknown value or a null
      // argument yields 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWorkerNumber.release(_stmt);
    }
  }

  /**
   * Reads every row whose currentDateTime exactly equals the argument into new entities. It
   * returns an empty list, never null, when nothing matches. The read runs as a single query
   * without opening a transaction.
   */
  @Override
  public List<ElevatorTaskDetailEntity> getAllByCurrentDateTime(String currentDateTime) {
    final String _sql = "SELECT * FROM elevatorTaskDetailEntity WHERE currentDateTime = ?";
    // Takes a query object from Room's pool, sized for one argument. It goes back to the pool
    // through release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder has index 1. A null argument is bound as NULL, so
    // getAllByCurrentDateTime(null) returns an empty list even when rows with a null
    // currentDateTime exist.
    if (currentDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDateTime);
    }
    // The coroutine-transaction guard runs after binding but before the query executes, so a
    // misuse throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is returned without being copied. The null cancellation
    // signal means the read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow raises
      // IllegalArgumentException if the result lacks any of the 46 names, so a missing column
      // fails loudly here instead of leaving a field unset.
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfWorkerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "workerTitle");
      final int _cursorIndexOfCurrentUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserCode");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfForewarnSubWorkbill = CursorUtil.getColumnIndexOrThrow(_cursor, "forewarnSubWorkbill");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfWorkspose = CursorUtil.getColumnIndexOrThrow(_cursor, "workspose");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<ElevatorTaskDetailEntity> _result = new ArrayList<ElevatorTaskDetailEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row. A result with zero rows skips the body entirely.
      while(_cursor.moveToNext()) {
        final ElevatorTaskDetailEntity _item;
        // Each row gets a new entity and every setter runs, so no field values are shared between
        // list elements.
        _item = new ElevatorTaskDetailEntity();
        final String _tmpCurrentDateTime;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpUuid;
        // uuid is copied like any other text column. A row stored with a null uuid comes back with
        // a null uuid, and the delete and update adapters cannot then match it.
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
        final String _tmpWorkerTitle;
        if (_cursor.isNull(_cursorIndexOfWorkerTitle)) {
          _tmpWorkerTitle = null;
        } else {
          _tmpWorkerTitle = _cursor.getString(_cursorIndexOfWorkerTitle);
        }
        _item.setWorkerTitle(_tmpWorkerTitle);
        final String _tmpCurrentUserCode;
        if (_cursor.isNull(_cursorIndexOfCurrentUserCode)) {
          _tmpCurrentUserCode = null;
        } else {
          _tmpCurrentUserCode = _cursor.getString(_cursorIndexOfCurrentUserCode);
        }
        _item.setCurrentUserCode(_tmpCurrentUserCode);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _item.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpSteps;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
        }
        _item.setSteps(_tmpSteps);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _item.setTerminalSource(_tmpTerminalSource);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        _item.setTicketId(_tmpTicketId);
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
        // workbillNo is read the same way here as in getByWorkbillNo, so entities from either
        // method carry identical values for it.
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
        // schedule is read with getDouble and no isNull check, mirroring how it is always written
        // as a double.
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
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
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
        final String _tmpForewarnSubWorkbill;
        if (_cursor.isNull(_cursorIndexOfForewarnSubWorkbill)) {
          _tmpForewarnSubWorkbill = null;
        } else {
          _tmpForewarnSubWorkbill = _cursor.getString(_cursorIndexOfForewarnSubWorkbill);
        }
        _item.setForewarnSubWorkbill(_tmpForewarnSubWorkbill);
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
        final String _tmpWorkspose;
        if (_cursor.isNull(_cursorIndexOfWorkspose)) {
          _tmpWorkspose = null;
        } else {
          _tmpWorkspose = _cursor.getString(_cursorIndexOfWorkspose);
        }
        _item.setWorkspose(_tmpWorkspose);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _item.setWorkstent(_tmpWorkstent);
        // The entity is added only after all 46 setters have run, so a setter that throws leaves
        // no half-filled entity in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or setter
      // throws. The cursor is closed first, before its query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the entity for the first row with a matching workbillNo, or null when none matches. If
   * several rows share the value, only the one the cursor yields first is returned. The query has
   * no ORDER BY, so which duplicate that is depends on SQLite.
   */
  @Override
  public ElevatorTaskDetailEntity getByWorkbillNo(String workbillNo) {
    final String _sql = "SELECT * FROM elevatorTaskDetailEntity WHERE workbillNo = ?";
    // Pooled single-argument query, released in the finally block in the same way as in the list
    // readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null workbillNo binds NULL. Because equality with NULL is never true, such a call always
    // ends in the null branch below.
    if (workbillNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workbillNo);
    }
    __db.assertNotSuspendingTransaction();
    // Same live, non-cancellable cursor as the list readers, opened after the
    // coroutine-transaction guard.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are strict here too, so a missing column throws before any row is read,
      // even when the result would have been null.
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfWorkerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "workerTitle");
      final int _cursorIndexOfCurrentUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserCode");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfForewarnSubWorkbill = CursorUtil.getColumnIndexOrThrow(_cursor, "forewarnSubWorkbill");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfWorkspose = CursorUtil.getColumnIndexOrThrow(_cursor, "workspose");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // _result is final and assigned on both branches, so every path below either fills it from
      // the row or sets it to null.
      final ElevatorTaskDetailEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch. Only the
      // first row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new ElevatorTaskDetailEntity();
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
        final String _tmpWorkerTitle;
        if (_cursor.isNull(_cursorIndexOfWorkerTitle)) {
          _tmpWorkerTitle = null;
        } else {
          _tmpWorkerTitle = _cursor.getString(_cursorIndexOfWorkerTitle);
        }
        _result.setWorkerTitle(_tmpWorkerTitle);
        final String _tmpCurrentUserCode;
        if (_cursor.isNull(_cursorIndexOfCurrentUserCode)) {
          _tmpCurrentUserCode = null;
        } else {
          _tmpCurrentUserCode = _cursor.getString(_cursorIndexOfCurrentUserCode);
        }
        _result.setCurrentUserCode(_tmpCurrentUserCode);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _result.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpSteps;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
        }
        _result.setSteps(_tmpSteps);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _result.setTerminalSource(_tmpTerminalSource);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _result.setWorkerNumber(_tmpWorkerNumber);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        _result.setTicketId(_tmpTicketId);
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
        // schedule is copied as a double with no NULL check, consistent with the other readers.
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
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _result.setDevice(_tmpDevice);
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
        final String _tmpForewarnSubWorkbill;
        if (_cursor.isNull(_cursorIndexOfForewarnSubWorkbill)) {
          _tmpForewarnSubWorkbill = null;
        } else {
          _tmpForewarnSubWorkbill = _cursor.getString(_cursorIndexOfForewarnSubWorkbill);
        }
        _result.setForewarnSubWorkbill(_tmpForewarnSubWorkbill);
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
        final String _tmpWorkspose;
        if (_cursor.isNull(_cursorIndexOfWorkspose)) {
          _tmpWorkspose = null;
        } else {
          _tmpWorkspose = _cursor.getString(_cursorIndexOfWorkspose);
        }
        _result.setWorkspose(_tmpWorkspose);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _result.setWorkstent(_tmpWorkstent);
      } else {
        // No matching row leaves the caller with null, so any use of the result needs a null check
        // first.
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup mirrors the list readers and also runs on the path that returns null.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row whose qrCodeId equals the argument. Unlike getByWorkbillNo, it returns all
   * matching rows instead of just the first. An empty list comes back when nothing matches or when
   * the argument is null.
   */
  @Override
  public List<ElevatorTaskDetailEntity> getByQrCodeId(String qrCodeId) {
    final String _sql = "SELECT * FROM elevatorTaskDetailEntity WHERE qrCodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as NULL for the single placeholder. Since equality with NULL is never true, a
    // null argument yields an empty list.
    if (qrCodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrCodeId);
    }
    __db.assertNotSuspendingTransaction();
    // Same live, non-cancellable cursor as the other typed reads. Every column of each row is
    // copied by the mapping below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBatchQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "batchQrcode");
      final int _cursorIndexOfWorkerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "workerTitle");
      final int _cursorIndexOfCurrentUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserCode");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfForewarnSubWorkbill = CursorUtil.getColumnIndexOrThrow(_cursor, "forewarnSubWorkbill");
      final int _cursorIndexOfCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUser");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfWorkspose = CursorUtil.getColumnIndexOrThrow(_cursor, "workspose");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // Sized to the row count. For example, four rows sharing one qrCodeId produce a list with
      // exactly four entities.
      final List<ElevatorTaskDetailEntity> _result = new ArrayList<ElevatorTaskDetailEntity>(_cursor.getCount());
      // Walks every row from the first to the last. A result with no rows leaves the list empty
      // but non-null.
      while(_cursor.moveToNext()) {
        final ElevatorTaskDetailEntity _item;
        _item = new ElevatorTaskDetailEntity();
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
        final String _tmpWorkerTitle;
        if (_cursor.isNull(_cursorIndexOfWorkerTitle)) {
          _tmpWorkerTitle = null;
        } else {
          _tmpWorkerTitle = _cursor.getString(_cursorIndexOfWorkerTitle);
        }
        _item.setWorkerTitle(_tmpWorkerTitle);
        final String _tmpCurrentUserCode;
        if (_cursor.isNull(_cursorIndexOfCurrentUserCode)) {
          _tmpCurrentUserCode = null;
        } else {
          _tmpCurrentUserCode = _cursor.getString(_cursorIndexOfCurrentUserCode);
        }
        _item.setCurrentUserCode(_tmpCurrentUserCode);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _item.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpSteps;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
        }
        _item.setSteps(_tmpSteps);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _item.setTerminalSource(_tmpTerminalSource);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpTicketId;
        if (_cursor.isNull(_cursorIndexOfTicketId)) {
          _tmpTicketId = null;
        } else {
          _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        }
        _item.setTicketId(_tmpTicketId);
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
        // schedule is read without a NULL check, the same as in the other two typed reads.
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
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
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
        final String _tmpForewarnSubWorkbill;
        if (_cursor.isNull(_cursorIndexOfForewarnSubWorkbill)) {
          _tmpForewarnSubWorkbill = null;
        } else {
          _tmpForewarnSubWorkbill = _cursor.getString(_cursorIndexOfForewarnSubWorkbill);
        }
        _item.setForewarnSubWorkbill(_tmpForewarnSubWorkbill);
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
        final String _tmpWorkspose;
        if (_cursor.isNull(_cursorIndexOfWorkspose)) {
          _tmpWorkspose = null;
        } else {
          _tmpWorkspose = _cursor.getString(_cursorIndexOfWorkspose);
        }
        _item.setWorkspose(_tmpWorkspose);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _item.setWorkstent(_tmpWorkstent);
        // Each fully populated entity is appended in cursor order.
        _result.add(_item);
      }
      // The list keeps the cursor's order. The SQL has no ORDER BY, so that order is whatever
      // SQLite produces for the query.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built SupportSQLiteQuery and maps every row through the lenient converter. A
   * query that selects only some columns still yields entities, and fields with no matching column
   * keep whatever the entity's no-argument constructor set.
   */
  @Override
  protected List<ElevatorTaskDetailEntity> doFindAll(SupportSQLiteQuery query) {
    // No transaction is opened for this read. The guard only rejects calls from a coroutine
    // context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query object is owned by the caller and not taken from Room's pool, so the finally block
    // only closes the cursor.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity equals the row count, and an empty result returns an empty list.
      List<ElevatorTaskDetailEntity> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // The converter looks up column indexes again for every row, so a result of 100 rows
        // performs 4,600 getColumnIndex calls, 46 per row.
        final ElevatorTaskDetailEntity _entity =
            __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTaskDetailEntity(cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Maps only the first row of a caller-built query, or returns null when the query yields no
   * rows. Any further rows are ignored.
   */
  @Override
  protected ElevatorTaskDetailEntity doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same non-pooled, non-cancellable query path as doFindAll. Only the cursor needs closing
    // afterwards.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      ElevatorTaskDetailEntity _result;
      // moveToFirst selects the first row. The converter then reads only the columns the query
      // actually returned.
      if (cursor.moveToFirst()) {
        _result = __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTaskDetailEntity(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Runs the caller's query through query() and returns the first column of the first row as an
   * int, or 0 when there is no row. No transaction is opened around the statement.
   */
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The statement is executed as a read via DBUtil.query, and its outcome is taken only from the
    // cursor it returns.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
      // A first row whose column 0 holds 5 gives a result of 5. A query with no rows falls to the
      // else branch and gives 0.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Same shape as doDeleteAll: it returns the first column of the first row as an int, or 0 when
   * the cursor is empty. The body is identical; only the overridden hook differs.
   */
  @Override
  protected int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs outside any transaction, and the cursor is closed in finally.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
      // getInt(0) reads the leftmost column of the first row. A result with no rows yields 0
      // rather than an exception.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Maps all rows through the lenient converter. Any LIMIT is in the caller's query text, not in
   * this method, whose body is identical to doFindAll.
   */
  @Override
  protected List<ElevatorTaskDetailEntity> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Non-pooled query path; the caller owns the query object, so only the cursor is closed here.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      List<ElevatorTaskDetailEntity> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ElevatorTaskDetailEntity _entity =
            __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTaskDetailEntity(cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Same mapping as doFindAll. Ordering comes only from the caller's ORDER BY, and the list keeps
   * the cursor's row order.
   */
  @Override
  protected List<ElevatorTaskDetailEntity> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The rows are read through a live cursor outside any transaction and closed in finally.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      List<ElevatorTaskDetailEntity> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ElevatorTaskDetailEntity _entity =
            __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTaskDetailEntity(cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 for an empty result. It follows the
   * same pattern as doDeleteAll and doDeleteByParams.
   */
  @Override
  protected int deleteBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs through query(), with no transaction and no cancellation signal.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
      // The only value read is column 0 of the first row. Any additional columns or rows in the
      // result are ignored.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns column 0 of the first row as a Long and covers three cases. A stored 12 gives 12; an
   * SQL NULL there gives null; a query with no rows also gives null. Callers must check for null
   * before unboxing.
   */
  @Override
  protected Long getCountBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same non-pooled query path as the other hooks, run outside a transaction.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      Long _result;
      // An empty result skips straight to the null branch, so an empty cursor and a NULL value
      // both produce null for the caller.
      if(cursor.moveToFirst()) {
        // isNull is checked first, so an SQL NULL in column 0, such as MAX over no rows, comes
        // back as null rather than whatever getLong would produce.
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Reports that no type converters are needed. Every column is either text or the double
   * schedule, and both are handled directly by the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Copies the current cursor row into a new entity using getColumnIndex, which returns -1 for a
   * column absent from the result. Each field is set only when its column is present. For a query
   * selecting just uuid and workbillNo, only those two setters run and the other 44 fields keep
   * their constructor values. The cursor must already be positioned on a row.
   */
  private ElevatorTaskDetailEntity __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTaskDetailEntity(
      final Cursor cursor) {
    ElevatorTaskDetailEntity _entity;
    // These lookups run on every call, so each row of a multi-row result repeats all 46 of them.
    // Unlike the typed reads, none of them throws for a missing column.
    final int _cursorIndexOfCurrentDateTime = cursor.getColumnIndex("currentDateTime");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfBatchQrcode = cursor.getColumnIndex("batchQrcode");
    final int _cursorIndexOfWorkerTitle = cursor.getColumnIndex("workerTitle");
    final int _cursorIndexOfCurrentUserCode = cursor.getColumnIndex("currentUserCode");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("deviceId");
    final int _cursorIndexOfCurrentUserName = cursor.getColumnIndex("currentUserName");
    final int _cursorIndexOfSteps = cursor.getColumnIndex("steps");
    final int _cursorIndexOfDeviceName = cursor.getColumnIndex("deviceName");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfTerminalSource = cursor.getColumnIndex("terminalSource");
    final int _cursorIndexOfWorkerNumber = cursor.getColumnIndex("workerNumber");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("categoryId");
    final int _cursorIndexOfTicketId = cursor.getColumnIndex("ticketId");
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
    final int _cursorIndexOfDevice = cursor.getColumnIndex("device");
    final int _cursorIndexOfAbleFlag = cursor.getColumnIndex("ableFlag");
    final int _cursorIndexOfManager = cursor.getColumnIndex("manager");
    final int _cursorIndexOfForewarnSubWorkbill = cursor.getColumnIndex("forewarnSubWorkbill");
    final int _cursorIndexOfCurrentUser = cursor.getColumnIndex("currentUser");
    final int _cursorIndexOfTemplateType = cursor.getColumnIndex("templateType");
    final int _cursorIndexOfWorkspose = cursor.getColumnIndex("workspose");
    final int _cursorIndexOfWorkstent = cursor.getColumnIndex("workstent");
    // The entity is created before any column is checked, so even a result with none of the known
    // columns produces a non-null, unfilled entity.
    _entity = new ElevatorTaskDetailEntity();
    // The -1 guard is what lets partial projections work: -1 is not a valid column index for
    // isNull or getString, so an absent column is skipped rather than read.
    if (_cursorIndexOfCurrentDateTime != -1) {
      final String _tmpCurrentDateTime;
      if (cursor.isNull(_cursorIndexOfCurrentDateTime)) {
        _tmpCurrentDateTime = null;
      } else {
        _tmpCurrentDateTime = cursor.getString(_cursorIndexOfCurrentDateTime);
      }
      _entity.setCurrentDateTime(_tmpCurrentDateTime);
    }
    // A projection that omits uuid leaves the entity's uuid at its default. Such an entity cannot
    // then be matched by the delete or update adapters unless its uuid is set first.
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfBatchQrcode != -1) {
      final String _tmpBatchQrcode;
      if (cursor.isNull(_cursorIndexOfBatchQrcode)) {
        _tmpBatchQrcode = null;
      } else {
        _tmpBatchQrcode = cursor.getString(_cursorIndexOfBatchQrcode);
      }
      _entity.setBatchQrcode(_tmpBatchQrcode);
    }
    if (_cursorIndexOfWorkerTitle != -1) {
      final String _tmpWorkerTitle;
      if (cursor.isNull(_cursorIndexOfWorkerTitle)) {
        _tmpWorkerTitle = null;
      } else {
        _tmpWorkerTitle = cursor.getString(_cursorIndexOfWorkerTitle);
      }
      _entity.setWorkerTitle(_tmpWorkerTitle);
    }
    if (_cursorIndexOfCurrentUserCode != -1) {
      final String _tmpCurrentUserCode;
      if (cursor.isNull(_cursorIndexOfCurrentUserCode)) {
        _tmpCurrentUserCode = null;
      } else {
        _tmpCurrentUserCode = cursor.getString(_cursorIndexOfCurrentUserCode);
      }
      _entity.setCurrentUserCode(_tmpCurrentUserCode);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      if (cursor.isNull(_cursorIndexOfDeviceId)) {
        _tmpDeviceId = null;
      } else {
        _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      }
      _entity.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfCurrentUserName != -1) {
      final String _tmpCurrentUserName;
      if (cursor.isNull(_cursorIndexOfCurrentUserName)) {
        _tmpCurrentUserName = null;
      } else {
        _tmpCurrentUserName = cursor.getString(_cursorIndexOfCurrentUserName);
      }
      _entity.setCurrentUserName(_tmpCurrentUserName);
    }
    if (_cursorIndexOfSteps != -1) {
      final String _tmpSteps;
      if (cursor.isNull(_cursorIndexOfSteps)) {
        _tmpSteps = null;
      } else {
        _tmpSteps = cursor.getString(_cursorIndexOfSteps);
      }
      _entity.setSteps(_tmpSteps);
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      if (cursor.isNull(_cursorIndexOfDeviceName)) {
        _tmpDeviceName = null;
      } else {
        _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      }
      _entity.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfPosition != -1) {
      final String _tmpPosition;
      if (cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = cursor.getString(_cursorIndexOfPosition);
      }
      _entity.setPosition(_tmpPosition);
    }
    if (_cursorIndexOfTerminalSource != -1) {
      final String _tmpTerminalSource;
      if (cursor.isNull(_cursorIndexOfTerminalSource)) {
        _tmpTerminalSource = null;
      } else {
        _tmpTerminalSource = cursor.getString(_cursorIndexOfTerminalSource);
      }
      _entity.setTerminalSource(_tmpTerminalSource);
    }
    if (_cursorIndexOfWorkerNumber != -1) {
      final String _tmpWorkerNumber;
      if (cursor.isNull(_cursorIndexOfWorkerNumber)) {
        _tmpWorkerNumber = null;
      } else {
        _tmpWorkerNumber = cursor.getString(_cursorIndexOfWorkerNumber);
      }
      _entity.setWorkerNumber(_tmpWorkerNumber);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategoryId;
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      }
      _entity.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfTicketId != -1) {
      final String _tmpTicketId;
      if (cursor.isNull(_cursorIndexOfTicketId)) {
        _tmpTicketId = null;
      } else {
        _tmpTicketId = cursor.getString(_cursorIndexOfTicketId);
      }
      _entity.setTicketId(_tmpTicketId);
    }
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategoryName;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategoryName(_tmpCategoryName);
    }
    if (_cursorIndexOfDeviceListVos != -1) {
      final String _tmpDeviceListVos;
      if (cursor.isNull(_cursorIndexOfDeviceListVos)) {
        _tmpDeviceListVos = null;
      } else {
        _tmpDeviceListVos = cursor.getString(_cursorIndexOfDeviceListVos);
      }
      _entity.setDeviceListVos(_tmpDeviceListVos);
    }
    if (_cursorIndexOfFacilitiesAddress != -1) {
      final String _tmpFacilitiesAddress;
      if (cursor.isNull(_cursorIndexOfFacilitiesAddress)) {
        _tmpFacilitiesAddress = null;
      } else {
        _tmpFacilitiesAddress = cursor.getString(_cursorIndexOfFacilitiesAddress);
      }
      _entity.setFacilitiesAddress(_tmpFacilitiesAddress);
    }
    if (_cursorIndexOfFacilitiesId != -1) {
      final String _tmpFacilitiesId;
      if (cursor.isNull(_cursorIndexOfFacilitiesId)) {
        _tmpFacilitiesId = null;
      } else {
        _tmpFacilitiesId = cursor.getString(_cursorIndexOfFacilitiesId);
      }
      _entity.setFacilitiesId(_tmpFacilitiesId);
    }
    if (_cursorIndexOfFacilitiesName != -1) {
      final String _tmpFacilitiesName;
      if (cursor.isNull(_cursorIndexOfFacilitiesName)) {
        _tmpFacilitiesName = null;
      } else {
        _tmpFacilitiesName = cursor.getString(_cursorIndexOfFacilitiesName);
      }
      _entity.setFacilitiesName(_tmpFacilitiesName);
    }
    if (_cursorIndexOfProcesses != -1) {
      final String _tmpProcesses;
      if (cursor.isNull(_cursorIndexOfProcesses)) {
        _tmpProcesses = null;
      } else {
        _tmpProcesses = cursor.getString(_cursorIndexOfProcesses);
      }
      _entity.setProcesses(_tmpProcesses);
    }
    if (_cursorIndexOfProjectId != -1) {
      final String _tmpProjectId;
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
      }
      _entity.setProjectId(_tmpProjectId);
    }
    if (_cursorIndexOfProjectName != -1) {
      final String _tmpProjectName;
      if (cursor.isNull(_cursorIndexOfProjectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
      }
      _entity.setProjectName(_tmpProjectName);
    }
    // qrCodeId is copied only when the query selected it, the same as every other optional column.
    if (_cursorIndexOfQrCodeId != -1) {
      final String _tmpQrCodeId;
      if (cursor.isNull(_cursorIndexOfQrCodeId)) {
        _tmpQrCodeId = null;
      } else {
        _tmpQrCodeId = cursor.getString(_cursorIndexOfQrCodeId);
      }
      _entity.setQrCodeId(_tmpQrCodeId);
    }
    if (_cursorIndexOfRunningStatus != -1) {
      final String _tmpRunningStatus;
      if (cursor.isNull(_cursorIndexOfRunningStatus)) {
        _tmpRunningStatus = null;
      } else {
        _tmpRunningStatus = cursor.getString(_cursorIndexOfRunningStatus);
      }
      _entity.setRunningStatus(_tmpRunningStatus);
    }
    if (_cursorIndexOfTaskInfo != -1) {
      final String _tmpTaskInfo;
      if (cursor.isNull(_cursorIndexOfTaskInfo)) {
        _tmpTaskInfo = null;
      } else {
        _tmpTaskInfo = cursor.getString(_cursorIndexOfTaskInfo);
      }
      _entity.setTaskInfo(_tmpTaskInfo);
    }
    if (_cursorIndexOfTemplateId != -1) {
      final String _tmpTemplateId;
      if (cursor.isNull(_cursorIndexOfTemplateId)) {
        _tmpTemplateId = null;
      } else {
        _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
      }
      _entity.setTemplateId(_tmpTemplateId);
    }
    if (_cursorIndexOfTemplateName != -1) {
      final String _tmpTemplateName;
      if (cursor.isNull(_cursorIndexOfTemplateName)) {
        _tmpTemplateName = null;
      } else {
        _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
      }
      _entity.setTemplateName(_tmpTemplateName);
    }
    if (_cursorIndexOfWorkBillMethod != -1) {
      final String _tmpWorkBillMethod;
      if (cursor.isNull(_cursorIndexOfWorkBillMethod)) {
        _tmpWorkBillMethod = null;
      } else {
        _tmpWorkBillMethod = cursor.getString(_cursorIndexOfWorkBillMethod);
      }
      _entity.setWorkBillMethod(_tmpWorkBillMethod);
    }
    if (_cursorIndexOfWorkStatus != -1) {
      final String _tmpWorkStatus;
      if (cursor.isNull(_cursorIndexOfWorkStatus)) {
        _tmpWorkStatus = null;
      } else {
        _tmpWorkStatus = cursor.getString(_cursorIndexOfWorkStatus);
      }
      _entity.setWorkStatus(_tmpWorkStatus);
    }
    if (_cursorIndexOfWorkbillId != -1) {
      final String _tmpWorkbillId;
      if (cursor.isNull(_cursorIndexOfWorkbillId)) {
        _tmpWorkbillId = null;
      } else {
        _tmpWorkbillId = cursor.getString(_cursorIndexOfWorkbillId);
      }
      _entity.setWorkbillId(_tmpWorkbillId);
    }
    // workbillNo follows the same skip-if-absent rule as the other text columns.
    if (_cursorIndexOfWorkbillNo != -1) {
      final String _tmpWorkbillNo;
      if (cursor.isNull(_cursorIndexOfWorkbillNo)) {
        _tmpWorkbillNo = null;
      } else {
        _tmpWorkbillNo = cursor.getString(_cursorIndexOfWorkbillNo);
      }
      _entity.setWorkbillNo(_tmpWorkbillNo);
    }
    if (_cursorIndexOfWorkbillName != -1) {
      final String _tmpWorkbillName;
      if (cursor.isNull(_cursorIndexOfWorkbillName)) {
        _tmpWorkbillName = null;
      } else {
        _tmpWorkbillName = cursor.getString(_cursorIndexOfWorkbillName);
      }
      _entity.setWorkbillName(_tmpWorkbillName);
    }
    // schedule is copied only when its column is present and, as elsewhere, without an isNull
    // check.
    if (_cursorIndexOfSchedule != -1) {
      _entity.setSchedule(cursor.getDouble(_cursorIndexOfSchedule));
    }
    if (_cursorIndexOfTicketStatus != -1) {
      final String _tmpTicketStatus;
      if (cursor.isNull(_cursorIndexOfTicketStatus)) {
        _tmpTicketStatus = null;
      } else {
        _tmpTicketStatus = cursor.getString(_cursorIndexOfTicketStatus);
      }
      _entity.setTicketStatus(_tmpTicketStatus);
    }
    if (_cursorIndexOfCheckStepFlag != -1) {
      final String _tmpCheckStepFlag;
      if (cursor.isNull(_cursorIndexOfCheckStepFlag)) {
        _tmpCheckStepFlag = null;
      } else {
        _tmpCheckStepFlag = cursor.getString(_cursorIndexOfCheckStepFlag);
      }
      _entity.setCheckStepFlag(_tmpCheckStepFlag);
    }
    if (_cursorIndexOfTicketUploadState != -1) {
      final String _tmpTicketUploadState;
      if (cursor.isNull(_cursorIndexOfTicketUploadState)) {
        _tmpTicketUploadState = null;
      } else {
        _tmpTicketUploadState = cursor.getString(_cursorIndexOfTicketUploadState);
      }
      _entity.setTicketUploadState(_tmpTicketUploadState);
    }
    if (_cursorIndexOfCurrentDealWith != -1) {
      final String _tmpCurrentDealWith;
      if (cursor.isNull(_cursorIndexOfCurrentDealWith)) {
        _tmpCurrentDealWith = null;
      } else {
        _tmpCurrentDealWith = cursor.getString(_cursorIndexOfCurrentDealWith);
      }
      _entity.setCurrentDealWith(_tmpCurrentDealWith);
    }
    if (_cursorIndexOfTimePeriod != -1) {
      final String _tmpTimePeriod;
      if (cursor.isNull(_cursorIndexOfTimePeriod)) {
        _tmpTimePeriod = null;
      } else {
        _tmpTimePeriod = cursor.getString(_cursorIndexOfTimePeriod);
      }
      _entity.setTimePeriod(_tmpTimePeriod);
    }
    if (_cursorIndexOfDevice != -1) {
      final String _tmpDevice;
      if (cursor.isNull(_cursorIndexOfDevice)) {
        _tmpDevice = null;
      } else {
        _tmpDevice = cursor.getString(_cursorIndexOfDevice);
      }
      _entity.setDevice(_tmpDevice);
    }
    if (_cursorIndexOfAbleFlag != -1) {
      final String _tmpAbleFlag;
      if (cursor.isNull(_cursorIndexOfAbleFlag)) {
        _tmpAbleFlag = null;
      } else {
        _tmpAbleFlag = cursor.getString(_cursorIndexOfAbleFlag);
      }
      _entity.setAbleFlag(_tmpAbleFlag);
    }
    if (_cursorIndexOfManager != -1) {
      final String _tmpManager;
      if (cursor.isNull(_cursorIndexOfManager)) {
        _tmpManager = null;
      } else {
        _tmpManager = cursor.getString(_cursorIndexOfManager);
      }
      _entity.setManager(_tmpManager);
    }
    if (_cursorIndexOfForewarnSubWorkbill != -1) {
      final String _tmpForewarnSubWorkbill;
      if (cursor.isNull(_cursorIndexOfForewarnSubWorkbill)) {
        _tmpForewarnSubWorkbill = null;
      } else {
        _tmpForewarnSubWorkbill = cursor.getString(_cursorIndexOfForewarnSubWorkbill);
      }
      _entity.setForewarnSubWorkbill(_tmpForewarnSubWorkbill);
    }
    if (_cursorIndexOfCurrentUser != -1) {
      final String _tmpCurrentUser;
      if (cursor.isNull(_cursorIndexOfCurrentUser)) {
        _tmpCurrentUser = null;
      } else {
        _tmpCurrentUser = cursor.getString(_cursorIndexOfCurrentUser);
      }
      _entity.setCurrentUser(_tmpCurrentUser);
    }
    if (_cursorIndexOfTemplateType != -1) {
      final String _tmpTemplateType;
      if (cursor.isNull(_cursorIndexOfTemplateType)) {
        _tmpTemplateType = null;
      } else {
        _tmpTemplateType = cursor.getString(_cursorIndexOfTemplateType);
      }
      _entity.setTemplateType(_tmpTemplateType);
    }
    if (_cursorIndexOfWorkspose != -1) {
      final String _tmpWorkspose;
      if (cursor.isNull(_cursorIndexOfWorkspose)) {
        _tmpWorkspose = null;
      } else {
        _tmpWorkspose = cursor.getString(_cursorIndexOfWorkspose);
      }
      _entity.setWorkspose(_tmpWorkspose);
    }
    if (_cursorIndexOfWorkstent != -1) {
      final String _tmpWorkstent;
      if (cursor.isNull(_cursorIndexOfWorkstent)) {
        _tmpWorkstent = null;
      } else {
        _tmpWorkstent = cursor.getString(_cursorIndexOfWorkstent);
      }
      _entity.setWorkstent(_tmpWorkstent);
    }
    // Returns the populated entity. The cursor position is left unchanged, so the calling loop
    // controls advancing to the next row.
    return _entity;
  }
}
