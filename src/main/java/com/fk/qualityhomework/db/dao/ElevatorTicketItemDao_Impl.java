/*
 * Stores and loads rows of the elevatorTicketItem table through Room, mapping each
 * ElevatorTicketItemEntity to 31 bound columns and back. Writes go either through three entity
 * adapters (insert-or-replace, delete by uuid, update by uuid) or through five reusable
 * single-column delete statements, and each of these runs in its own transaction that commits only
 * if the statement returns normally. Fixed reads bind string arguments into pooled queries and
 * copy every column, requiring all of them to be present. The protected do-methods run a
 * caller-built query and map rows with a converter that tolerates absent columns. Everything runs
 * synchronously on the calling thread against one shared database handle.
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

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete subclass of ElevatorTicketItemDao whose overrides carry all the SQL for the
 * elevatorTicketItem table. Apart from per-call cursors and statements, its only state is the
 * final fields set in the constructor, and nothing changes them afterwards. Column order is fixed
 * in three places that must agree whenever a column is added or renamed: the insert and update
 * column lists, the bind positions inside each adapter, and the column names read back from every
 * cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElevatorTicketItemDao_Impl extends ElevatorTicketItemDao {
  // The database every method works on. Each call first runs Room's suspending-transaction check
  // on it, then either opens a transaction on it for a write or queries it directly for a read.
  // The adapters and shared statements below are created against this same instance, so they
  // compile their SQL on its connection.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. Its compiled statement is kept and reused, and
  // all 31 columns are bound from the entity on every insert. Both insert overloads use it and
  // supply the surrounding transaction themselves, so the adapter never commits on its own.
  private final EntityInsertionAdapter<ElevatorTicketItemEntity> __insertionAdapterOfElevatorTicketItemEntity;

  // Removes one row per entity, matching only on uuid, so every other field of the passed entity
  // is ignored. Its handle call reports how many rows were removed, a number that delete does not
  // hand back to its caller.
  private final EntityDeletionOrUpdateAdapter<ElevatorTicketItemEntity> __deletionAdapterOfElevatorTicketItemEntity;

  // Rewrites every column of the row whose uuid equals the entity's uuid. Its handle and
  // handleMultiple calls report the number of rows changed, and both update overloads return that
  // number to their callers.
  private final EntityDeletionOrUpdateAdapter<ElevatorTicketItemEntity> __updateAdapterOfElevatorTicketItemEntity;

  // Reusable DELETE keyed on deviceId that deleteByTemplateId executes. A SharedSQLiteStatement
  // hands out its cached compiled statement when it is free and builds a fresh one when another
  // call is still holding it, so every acquire has to be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTemplateId;

  // Reusable DELETE keyed on currentDateTime alone, executed by deleteByCurrentDateTime. Rows of
  // every projectId are removed as long as their date string matches the argument exactly.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTime;

  // Reusable DELETE keyed on both currentDateTime and projectId, executed by
  // deleteByCurrentDateTimeAndId. A row must match both strings to be removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTimeAndId;

  // Reusable DELETE keyed on projectId only, executed by deleteByCurrentDateId. It removes every
  // row of the project whatever its currentDateTime holds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateId;

  // Reusable DELETE keyed on workerNumber, executed by deleteByWorkerNumber.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkerNumber;

  // Builds every write helper up front against the given database. No SQL is compiled at this
  // point: each helper's createQuery runs only when a statement is first acquired, so constructing
  // the DAO does not touch the database file.
  public ElevatorTicketItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its bind method must fill positions 1 to 31 in exactly the order of the
    // column list in createQuery. Shifting one position would quietly store, for example, the
    // deviceName text in the deviceId column, because every string column accepts any text and
    // SQLite raises no error.
    this.__insertionAdapterOfElevatorTicketItemEntity = new EntityInsertionAdapter<ElevatorTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with a stored row on a uniqueness
        // constraint, SQLite deletes the stored row and inserts the new one instead of failing.
        // Re-inserting an entity with a clashing key therefore overwrites the stored row
        // wholesale, and any field the caller left null becomes NULL in the table.
        return "INSERT OR REPLACE INTO `elevatorTicketItem` (`uuid`,`currentDateTime`,`closeType`,`Operate`,`completeTime`,`id`,`terminalSource`,`deviceId`,`deviceName`,`schedulingDateTime`,`onTimeout`,`needDateTime`,`position`,`projectId`,`projectName`,`currentUserName`,`staffRoleIds`,`startDateTime`,`ticketStatus`,`userId`,`workerName`,`process`,`company`,`workerNumber`,`schedule`,`ticketUploadState`,`timeoutState`,`ableFlag`,`manager`,`benyong`,`workstent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElevatorTicketItemEntity value) {
        // Each nullable String field follows this pattern: a null getter result is bound as SQL
        // NULL, any other value as text. The split is needed because the SQLite binding call for
        // strings rejects a null value with an exception instead of storing NULL.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDateTime());
        }
        if (value.getCloseType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseType());
        }
        if (value.getOperate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperate());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleteTime());
        }
        // Position 6 is the id column that getId searches. It is stored as text like every other
        // identifier here, so lookups compare strings and "7" and "07" count as different ids.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getTerminalSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTerminalSource());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getSchedulingDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchedulingDateTime());
        }
        if (value.getOnTimeout() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnTimeout());
        }
        if (value.getNeedDateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNeedDateTime());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPosition());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectName());
        }
        if (value.getCurrentUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrentUserName());
        }
        if (value.getStaffRoleIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStaffRoleIds());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartDateTime());
        }
        if (value.getTicketStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTicketStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        if (value.getWorkerName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkerName());
        }
        // process is a primitive int, so there is no null branch and it is always bound, widened
        // to a long integer.
        stmt.bindLong(22, value.getProcess());
        if (value.getCompany() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCompany());
        }
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWorkerNumber());
        }
        // schedule is a primitive double, likewise bound unconditionally; a value such as 0.75 is
        // stored as a REAL and read back later with getDouble.
        stmt.bindDouble(25, value.getSchedule());
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicketUploadState());
        }
        if (value.getTimeoutState() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimeoutState());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getManager());
        }
        if (value.getBenyong() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBenyong());
        }
        // Position 31 fills the last of the 31 placeholders in the VALUES list. Adding a column
        // means extending that list and this sequence together, plus the update adapter, its WHERE
        // position and every reader further down.
        if (value.getWorkstent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkstent());
        }
      }
    };
    // Deletion adapter keyed on uuid. Only the uuid getter is read, so a caller may pass a partly
    // filled entity as long as its uuid is set.
    this.__deletionAdapterOfElevatorTicketItemEntity = new EntityDeletionOrUpdateAdapter<ElevatorTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `elevatorTicketItem` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElevatorTicketItemEntity value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so deleting an entity that
        // has no uuid removes nothing and raises no error.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Update adapter: 31 SET placeholders followed by one WHERE placeholder, which makes 32
    // bindings in total, one more than the insert.
    this.__updateAdapterOfElevatorTicketItemEntity = new EntityDeletionOrUpdateAdapter<ElevatorTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and throw. Since the
        // update runs inside a transaction that then never reaches setTransactionSuccessful, a
        // failure in the list overload also rolls back entities already updated earlier in the
        // same call.
        return "UPDATE OR ABORT `elevatorTicketItem` SET `uuid` = ?,`currentDateTime` = ?,`closeType` = ?,`Operate` = ?,`completeTime` = ?,`id` = ?,`terminalSource` = ?,`deviceId` = ?,`deviceName` = ?,`schedulingDateTime` = ?,`onTimeout` = ?,`needDateTime` = ?,`position` = ?,`projectId` = ?,`projectName` = ?,`currentUserName` = ?,`staffRoleIds` = ?,`startDateTime` = ?,`ticketStatus` = ?,`userId` = ?,`workerName` = ?,`process` = ?,`company` = ?,`workerNumber` = ?,`schedule` = ?,`ticketUploadState` = ?,`timeoutState` = ?,`ableFlag` = ?,`manager` = ?,`benyong` = ?,`workstent` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElevatorTicketItemEntity value) {
        // The uuid is bound twice: here as the new value of the uuid column, and at position 32 as
        // the key the WHERE clause matches. Both come from the same getter, so the matched row
        // keeps its uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDateTime());
        }
        if (value.getCloseType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseType());
        }
        if (value.getOperate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperate());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleteTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getTerminalSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTerminalSource());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getSchedulingDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchedulingDateTime());
        }
        if (value.getOnTimeout() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnTimeout());
        }
        if (value.getNeedDateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNeedDateTime());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPosition());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProjectName());
        }
        if (value.getCurrentUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrentUserName());
        }
        if (value.getStaffRoleIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStaffRoleIds());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartDateTime());
        }
        if (value.getTicketStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTicketStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        if (value.getWorkerName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkerName());
        }
        // Like every other column, process and schedule are always written. A partly filled entity
        // therefore replaces every stored value with whatever the entity currently holds, null
        // strings included.
        stmt.bindLong(22, value.getProcess());
        if (value.getCompany() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCompany());
        }
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWorkerNumber());
        }
        // schedule sits at position 25 just as in the insert adapter, so insert and update store
        // it in the same form.
        stmt.bindDouble(25, value.getSchedule());
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicketUploadState());
        }
        if (value.getTimeoutState() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimeoutState());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getManager());
        }
        if (value.getBenyong() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBenyong());
        }
        if (value.getWorkstent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWorkstent());
        }
        // Position 32 feeds WHERE uuid = ?. With a null uuid no row matches, handle reports 0, and
        // the update changes nothing without throwing.
        if (value.getUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUuid());
        }
      }
    };
    // Each shared statement's createQuery returns SQL with one or two positional parameters, which
    // the matching delete method binds by index before it executes.
    this.__preparedStmtOfDeleteByTemplateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTicketItem WHERE deviceId=?";
        return _query;
      }
    };
    // currentDateTime is compared by exact text equality, so the caller must pass the date string
    // in exactly the stored format; a difference in padding or separators means no row matches.
    this.__preparedStmtOfDeleteByCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTicketItem WHERE currentDateTime=?";
        return _query;
      }
    };
    // Parameter 1 is currentDateTime and parameter 2 is projectId; deleteByCurrentDateTimeAndId
    // binds them in that order.
    this.__preparedStmtOfDeleteByCurrentDateTimeAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTicketItem WHERE currentDateTime=? AND projectId = ?";
        return _query;
      }
    };
    // One parameter: the projectId whose rows are cleared.
    this.__preparedStmtOfDeleteByCurrentDateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTicketItem WHERE projectId = ?";
        return _query;
      }
    };
    // One parameter: the workerNumber whose rows are cleared; getByWorkbillNumber reads by the
    // same column.
    this.__preparedStmtOfDeleteByWorkerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elevatorTicketItem WHERE workerNumber=?";
        return _query;
      }
    };
  }

  // Inserts one entity through the insert-or-replace adapter inside a transaction of its own. If
  // the insert throws, the transaction ends without being marked successful and nothing is
  // written.
  @Override
  public void insert(final ElevatorTicketItemEntity elevatorTicketItemEntity) {
    // Room check that rejects calls made from a coroutine context carrying a suspending
    // transaction this thread is not part of. It fails before any statement runs, so a rejected
    // call leaves the database untouched.
    __db.assertNotSuspendingTransaction();
    // Transactions nest on Android's SQLite: if the caller already holds one, this begin joins it,
    // and the outer transaction decides whether the insert is finally kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevatorTicketItemEntity.insert(elevatorTicketItemEntity);
      // Success must be marked after the insert and before endTransaction. An exception from the
      // insert skips this step, so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, committing when marked successful and rolling back
      // otherwise, so the connection is never left with a transaction open.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. The adapter loops over the elements with one
  // compiled statement, and a failure on any element rolls back the ones inserted before it. An
  // empty list runs no insert and commits an empty transaction.
  @Override
  public void insert(final List<? extends ElevatorTicketItemEntity> lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevatorTicketItemEntity.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row that matches the entity's uuid, in its own transaction. The adapter's count of
  // removed rows is dropped, so a caller cannot tell from this method whether any row existed.
  @Override
  public void delete(final ElevatorTicketItemEntity elevatorTicketItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfElevatorTicketItemEntity.handle(elevatorTicketItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose uuid matches and returns how many rows changed: 1 when that uuid is
  // stored, 0 when it is not or when the uuid is null.
  @Override
  public int update(final ElevatorTicketItemEntity elevatorTicketItemEntity) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, runs executeUpdateDelete and reports the changed-row count, which
      // is added to _result starting from 0.
      _result += __updateAdapterOfElevatorTicketItemEntity.handle(elevatorTicketItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The count is returned only after endTransaction; if an exception caused a rollback, the
    // method throws instead of returning.
    return _result;
  }

  // Updates each entity in turn within one transaction and returns the summed count. Three
  // entities of which two have stored uuids give 2, and an empty list gives 0.
  @Override
  public int update(final List<? extends ElevatorTicketItemEntity> lists) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement for all entities and adds up their counts. An
      // OR ABORT failure part way through throws, and the earlier updates in this call are rolled
      // back with it.
      _result += __updateAdapterOfElevatorTicketItemEntity.handleMultiple(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  // Deletes every row whose deviceId equals the argument and returns how many were removed. A null
  // argument matches nothing and returns 0.
  @Override
  public int deleteByTemplateId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in the finally block,
    // after endTransaction. Releasing it earlier would free it for another caller to rebind while
    // this call still executes it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTemplateId.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only the execute step needs to be inside it,
    // since binding reads and writes no table data.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, for example 4 when four
      // rows share the deviceId. The value is returned from inside try, yet the finally block
      // still commits and releases before the caller receives it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTemplateId.release(_stmt);
    }
  }

  // Deletes every row whose currentDateTime equals the argument, across all projects, and returns
  // the removed count.
  @Override
  public int deleteByCurrentDateTime(final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release sequence as deleteByTemplateId, on a statement of its
    // own, so the two methods never compete for one compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTime.acquire();
    int _argIndex = 1;
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCurrentDateTime.release(_stmt);
    }
  }

  // Deletes rows that match both currentDateTime and projectId and returns the removed count. If
  // either argument is null its comparison cannot be true, so the AND fails for every row and 0 is
  // returned.
  @Override
  public int deleteByCurrentDateTimeAndId(final String currentDateTime, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTimeAndId.acquire();
    int _argIndex = 1;
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    // Index 2 must stay projectId because the SQL names currentDateTime first. Swapping the two
    // arguments would compare each against the other column and usually delete nothing.
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCurrentDateTimeAndId.release(_stmt);
    }
  }

  // Deletes every row of the given projectId, whatever its currentDateTime, and returns the
  // removed count.
  @Override
  public int deleteByCurrentDateId(final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateId.acquire();
    int _argIndex = 1;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCurrentDateId.release(_stmt);
    }
  }

  // Deletes every row that carries the given workerNumber and returns the removed count;
  // getByWorkbillNumber then returns null for that number.
  @Override
  public int deleteByWorkerNumber(final String workerNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkerNumber.acquire();
    int _argIndex = 1;
    if (workerNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workerNumber);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the compiled statement back to its holder, so the
      // next deleteByWorkerNumber call reuses it instead of compiling the SQL again.
      __preparedStmtOfDeleteByWorkerNumber.release(_stmt);
    }
  }

  // Returns all rows whose currentDateTime and projectId both equal the arguments, in SQLite's
  // scan order because the query has no ORDER BY. No match yields an empty list, never null.
  @Override
  public List<ElevatorTicketItemEntity> getAllByCurrentDateTime(final String currentDateTime,
      final String projectId) {
    final String _sql = "SELECT * FROM elevatorTicketItem WHERE currentDateTime = ? AND projectId = ?";
    // RoomSQLiteQuery.acquire hands out a pooled query object with room for two arguments; release
    // in the finally block returns it to the pool for later queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The transaction check runs after binding and before the cursor is opened, so a rejected call
    // never reaches the database.
    __db.assertNotSuspendingTransaction();
    // Passing false for the copy flag keeps the live SQLite cursor instead of copying it, and no
    // cancellation signal is supplied, so once started the read runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so all 31
      // names must exist in the table for SELECT * to be mapped.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "Operate");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSchedulingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingDateTime");
      final int _cursorIndexOfOnTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeout");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfBenyong = CursorUtil.getColumnIndexOrThrow(_cursor, "benyong");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // getCount sizes the list to the exact number of rows; with no match it is 0 and the loop
      // below never runs.
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop stops once a move past the last row returns false.
      while(_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        _item = new ElevatorTicketItemEntity();
        final String _tmpUuid;
        // Every string column is read this way: a NULL cell gives a null field, any other cell its
        // text, which mirrors the null binding on write so a value makes the round trip unchanged.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpCloseType;
        if (_cursor.isNull(_cursorIndexOfCloseType)) {
          _tmpCloseType = null;
        } else {
          _tmpCloseType = _cursor.getString(_cursorIndexOfCloseType);
        }
        _item.setCloseType(_tmpCloseType);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _item.setOperate(_tmpOperate);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _item.setCompleteTime(_tmpCompleteTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _item.setTerminalSource(_tmpTerminalSource);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpSchedulingDateTime;
        if (_cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
          _tmpSchedulingDateTime = null;
        } else {
          _tmpSchedulingDateTime = _cursor.getString(_cursorIndexOfSchedulingDateTime);
        }
        _item.setSchedulingDateTime(_tmpSchedulingDateTime);
        final String _tmpOnTimeout;
        if (_cursor.isNull(_cursorIndexOfOnTimeout)) {
          _tmpOnTimeout = null;
        } else {
          _tmpOnTimeout = _cursor.getString(_cursorIndexOfOnTimeout);
        }
        _item.setOnTimeout(_tmpOnTimeout);
        final String _tmpNeedDateTime;
        if (_cursor.isNull(_cursorIndexOfNeedDateTime)) {
          _tmpNeedDateTime = null;
        } else {
          _tmpNeedDateTime = _cursor.getString(_cursorIndexOfNeedDateTime);
        }
        _item.setNeedDateTime(_tmpNeedDateTime);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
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
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _item.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpStaffRoleIds;
        if (_cursor.isNull(_cursorIndexOfStaffRoleIds)) {
          _tmpStaffRoleIds = null;
        } else {
          _tmpStaffRoleIds = _cursor.getString(_cursorIndexOfStaffRoleIds);
        }
        _item.setStaffRoleIds(_tmpStaffRoleIds);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _item.setTicketStatus(_tmpTicketStatus);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _item.setWorkerName(_tmpWorkerName);
        final int _tmpProcess;
        // process has no null check: getInt reads a NULL cell as 0, so a stored NULL cannot be
        // told apart from a stored 0.
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        _item.setProcess(_tmpProcess);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        final double _tmpSchedule;
        // schedule likewise has no null check; getDouble reads a NULL cell as 0.0.
        _tmpSchedule = _cursor.getDouble(_cursorIndexOfSchedule);
        _item.setSchedule(_tmpSchedule);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _item.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpTimeoutState;
        if (_cursor.isNull(_cursorIndexOfTimeoutState)) {
          _tmpTimeoutState = null;
        } else {
          _tmpTimeoutState = _cursor.getString(_cursorIndexOfTimeoutState);
        }
        _item.setTimeoutState(_tmpTimeoutState);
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
        final String _tmpBenyong;
        if (_cursor.isNull(_cursorIndexOfBenyong)) {
          _tmpBenyong = null;
        } else {
          _tmpBenyong = _cursor.getString(_cursorIndexOfBenyong);
        }
        _item.setBenyong(_tmpBenyong);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _item.setWorkstent(_tmpWorkstent);
        // The fully populated entity is appended, so the list keeps the cursor's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on the normal path and the
      // exception path alike, because once released the query object may be handed to another
      // caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose deviceId equals the argument, with the same column mapping as
  // getAllByCurrentDateTime; a null deviceId gives an empty list.
  @Override
  public List<ElevatorTicketItemEntity> getAllByTemplateId(final String deviceId) {
    final String _sql = "SELECT * FROM elevatorTicketItem WHERE deviceId = ? ";
    // Pooled query for one argument; the pool returns an object with at least that many binding
    // slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "Operate");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSchedulingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingDateTime");
      final int _cursorIndexOfOnTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeout");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfBenyong = CursorUtil.getColumnIndexOrThrow(_cursor, "benyong");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // As in the other list readers, no matching row means a zero-capacity list that is returned
      // empty.
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        _item = new ElevatorTicketItemEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpCloseType;
        if (_cursor.isNull(_cursorIndexOfCloseType)) {
          _tmpCloseType = null;
        } else {
          _tmpCloseType = _cursor.getString(_cursorIndexOfCloseType);
        }
        _item.setCloseType(_tmpCloseType);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _item.setOperate(_tmpOperate);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _item.setCompleteTime(_tmpCompleteTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _item.setTerminalSource(_tmpTerminalSource);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpSchedulingDateTime;
        if (_cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
          _tmpSchedulingDateTime = null;
        } else {
          _tmpSchedulingDateTime = _cursor.getString(_cursorIndexOfSchedulingDateTime);
        }
        _item.setSchedulingDateTime(_tmpSchedulingDateTime);
        final String _tmpOnTimeout;
        if (_cursor.isNull(_cursorIndexOfOnTimeout)) {
          _tmpOnTimeout = null;
        } else {
          _tmpOnTimeout = _cursor.getString(_cursorIndexOfOnTimeout);
        }
        _item.setOnTimeout(_tmpOnTimeout);
        final String _tmpNeedDateTime;
        if (_cursor.isNull(_cursorIndexOfNeedDateTime)) {
          _tmpNeedDateTime = null;
        } else {
          _tmpNeedDateTime = _cursor.getString(_cursorIndexOfNeedDateTime);
        }
        _item.setNeedDateTime(_tmpNeedDateTime);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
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
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _item.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpStaffRoleIds;
        if (_cursor.isNull(_cursorIndexOfStaffRoleIds)) {
          _tmpStaffRoleIds = null;
        } else {
          _tmpStaffRoleIds = _cursor.getString(_cursorIndexOfStaffRoleIds);
        }
        _item.setStaffRoleIds(_tmpStaffRoleIds);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _item.setTicketStatus(_tmpTicketStatus);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _item.setWorkerName(_tmpWorkerName);
        final int _tmpProcess;
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        _item.setProcess(_tmpProcess);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        final double _tmpSchedule;
        _tmpSchedule = _cursor.getDouble(_cursorIndexOfSchedule);
        _item.setSchedule(_tmpSchedule);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _item.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpTimeoutState;
        if (_cursor.isNull(_cursorIndexOfTimeoutState)) {
          _tmpTimeoutState = null;
        } else {
          _tmpTimeoutState = _cursor.getString(_cursorIndexOfTimeoutState);
        }
        _item.setTimeoutState(_tmpTimeoutState);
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
        final String _tmpBenyong;
        if (_cursor.isNull(_cursorIndexOfBenyong)) {
          _tmpBenyong = null;
        } else {
          _tmpBenyong = _cursor.getString(_cursorIndexOfBenyong);
        }
        _item.setBenyong(_tmpBenyong);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _item.setWorkstent(_tmpWorkstent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen even if a column lookup threw, so a schema mismatch does not
      // leave the cursor open or the pooled query taken.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by its id column and returns the first match, or null when nothing matches or
  // id is null. With neither LIMIT nor ORDER BY, when several rows share an id the one returned is
  // whichever SQLite produces first.
  @Override
  public ElevatorTicketItemEntity getId(final String id) {
    final String _sql = "SELECT * FROM elevatorTicketItem WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check comes after the single binding, just as in the list readers, so nothing is read
    // before it passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "Operate");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSchedulingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingDateTime");
      final int _cursorIndexOfOnTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeout");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfBenyong = CursorUtil.getColumnIndexOrThrow(_cursor, "benyong");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      final ElevatorTicketItemEntity _result;
      // moveToFirst both positions the cursor and reports whether any row exists. Only that one
      // row is mapped; further matches are left unread.
      if(_cursor.moveToFirst()) {
        _result = new ElevatorTicketItemEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpCloseType;
        if (_cursor.isNull(_cursorIndexOfCloseType)) {
          _tmpCloseType = null;
        } else {
          _tmpCloseType = _cursor.getString(_cursorIndexOfCloseType);
        }
        _result.setCloseType(_tmpCloseType);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _result.setOperate(_tmpOperate);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _result.setCompleteTime(_tmpCompleteTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _result.setTerminalSource(_tmpTerminalSource);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpSchedulingDateTime;
        if (_cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
          _tmpSchedulingDateTime = null;
        } else {
          _tmpSchedulingDateTime = _cursor.getString(_cursorIndexOfSchedulingDateTime);
        }
        _result.setSchedulingDateTime(_tmpSchedulingDateTime);
        final String _tmpOnTimeout;
        if (_cursor.isNull(_cursorIndexOfOnTimeout)) {
          _tmpOnTimeout = null;
        } else {
          _tmpOnTimeout = _cursor.getString(_cursorIndexOfOnTimeout);
        }
        _result.setOnTimeout(_tmpOnTimeout);
        final String _tmpNeedDateTime;
        if (_cursor.isNull(_cursorIndexOfNeedDateTime)) {
          _tmpNeedDateTime = null;
        } else {
          _tmpNeedDateTime = _cursor.getString(_cursorIndexOfNeedDateTime);
        }
        _result.setNeedDateTime(_tmpNeedDateTime);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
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
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _result.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpStaffRoleIds;
        if (_cursor.isNull(_cursorIndexOfStaffRoleIds)) {
          _tmpStaffRoleIds = null;
        } else {
          _tmpStaffRoleIds = _cursor.getString(_cursorIndexOfStaffRoleIds);
        }
        _result.setStaffRoleIds(_tmpStaffRoleIds);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _result.setTicketStatus(_tmpTicketStatus);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _result.setWorkerName(_tmpWorkerName);
        final int _tmpProcess;
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        _result.setProcess(_tmpProcess);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _result.setWorkerNumber(_tmpWorkerNumber);
        final double _tmpSchedule;
        _tmpSchedule = _cursor.getDouble(_cursorIndexOfSchedule);
        _result.setSchedule(_tmpSchedule);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _result.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpTimeoutState;
        if (_cursor.isNull(_cursorIndexOfTimeoutState)) {
          _tmpTimeoutState = null;
        } else {
          _tmpTimeoutState = _cursor.getString(_cursorIndexOfTimeoutState);
        }
        _result.setTimeoutState(_tmpTimeoutState);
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
        final String _tmpBenyong;
        if (_cursor.isNull(_cursorIndexOfBenyong)) {
          _tmpBenyong = null;
        } else {
          _tmpBenyong = _cursor.getString(_cursorIndexOfBenyong);
        }
        _result.setBenyong(_tmpBenyong);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _result.setWorkstent(_tmpWorkstent);
      } else {
        // null rather than an empty entity signals that no row matched, so callers must check
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one currentDateTime and projectId whose deviceName contains the third
  // argument as a substring, in scan order.
  @Override
  public List<ElevatorTicketItemEntity> queryAllByCurrentDateTime(final String currentDateTime,
      final String projectId, final String deviceName) {
    // '%' || ? || '%' wraps the bound text in wildcards, so "A2" matches a deviceName of "Block A2
    // car 1". SQLite's LIKE ignores ASCII case by default, so "a2" matches too. A '%' or '_'
    // inside the argument acts as a wildcard, an empty string matches every non-null deviceName,
    // and a null argument makes the whole pattern NULL so no row matches.
    final String _sql = "SELECT * FROM elevatorTicketItem WHERE currentDateTime = ? AND projectId = ? AND deviceName LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (currentDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDateTime);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Binding order follows the placeholders: currentDateTime, then projectId, then the deviceName
    // fragment.
    _argIndex = 3;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "Operate");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSchedulingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingDateTime");
      final int _cursorIndexOfOnTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeout");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfBenyong = CursorUtil.getColumnIndexOrThrow(_cursor, "benyong");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      // For a search fragment that matches nothing, getCount is 0 and an empty list comes back.
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        _item = new ElevatorTicketItemEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _item.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpCloseType;
        if (_cursor.isNull(_cursorIndexOfCloseType)) {
          _tmpCloseType = null;
        } else {
          _tmpCloseType = _cursor.getString(_cursorIndexOfCloseType);
        }
        _item.setCloseType(_tmpCloseType);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _item.setOperate(_tmpOperate);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _item.setCompleteTime(_tmpCompleteTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _item.setTerminalSource(_tmpTerminalSource);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpSchedulingDateTime;
        if (_cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
          _tmpSchedulingDateTime = null;
        } else {
          _tmpSchedulingDateTime = _cursor.getString(_cursorIndexOfSchedulingDateTime);
        }
        _item.setSchedulingDateTime(_tmpSchedulingDateTime);
        final String _tmpOnTimeout;
        if (_cursor.isNull(_cursorIndexOfOnTimeout)) {
          _tmpOnTimeout = null;
        } else {
          _tmpOnTimeout = _cursor.getString(_cursorIndexOfOnTimeout);
        }
        _item.setOnTimeout(_tmpOnTimeout);
        final String _tmpNeedDateTime;
        if (_cursor.isNull(_cursorIndexOfNeedDateTime)) {
          _tmpNeedDateTime = null;
        } else {
          _tmpNeedDateTime = _cursor.getString(_cursorIndexOfNeedDateTime);
        }
        _item.setNeedDateTime(_tmpNeedDateTime);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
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
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _item.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpStaffRoleIds;
        if (_cursor.isNull(_cursorIndexOfStaffRoleIds)) {
          _tmpStaffRoleIds = null;
        } else {
          _tmpStaffRoleIds = _cursor.getString(_cursorIndexOfStaffRoleIds);
        }
        _item.setStaffRoleIds(_tmpStaffRoleIds);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _item.setTicketStatus(_tmpTicketStatus);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _item.setWorkerName(_tmpWorkerName);
        final int _tmpProcess;
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        _item.setProcess(_tmpProcess);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        final double _tmpSchedule;
        _tmpSchedule = _cursor.getDouble(_cursorIndexOfSchedule);
        _item.setSchedule(_tmpSchedule);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _item.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpTimeoutState;
        if (_cursor.isNull(_cursorIndexOfTimeoutState)) {
          _tmpTimeoutState = null;
        } else {
          _tmpTimeoutState = _cursor.getString(_cursorIndexOfTimeoutState);
        }
        _item.setTimeoutState(_tmpTimeoutState);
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
        final String _tmpBenyong;
        if (_cursor.isNull(_cursorIndexOfBenyong)) {
          _tmpBenyong = null;
        } else {
          _tmpBenyong = _cursor.getString(_cursorIndexOfBenyong);
        }
        _item.setBenyong(_tmpBenyong);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _item.setWorkstent(_tmpWorkstent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose workerNumber equals the argument, or null when none does; as in
  // getId, matches after the first are ignored.
  @Override
  public ElevatorTicketItemEntity getByWorkbillNumber(final String workerNumber) {
    // The doubled space before workerNumber is ordinary whitespace and does not change the query.
    final String _sql = "SELECT * FROM elevatorTicketItem WHERE  workerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workerNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "Operate");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalSource");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSchedulingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulingDateTime");
      final int _cursorIndexOfOnTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeout");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfCurrentUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final int _cursorIndexOfBenyong = CursorUtil.getColumnIndexOrThrow(_cursor, "benyong");
      final int _cursorIndexOfWorkstent = CursorUtil.getColumnIndexOrThrow(_cursor, "workstent");
      final ElevatorTicketItemEntity _result;
      // Only the first row is mapped; the cursor is still closed in the finally block when no row
      // exists.
      if(_cursor.moveToFirst()) {
        _result = new ElevatorTicketItemEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpCloseType;
        if (_cursor.isNull(_cursorIndexOfCloseType)) {
          _tmpCloseType = null;
        } else {
          _tmpCloseType = _cursor.getString(_cursorIndexOfCloseType);
        }
        _result.setCloseType(_tmpCloseType);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _result.setOperate(_tmpOperate);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _result.setCompleteTime(_tmpCompleteTime);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTerminalSource;
        if (_cursor.isNull(_cursorIndexOfTerminalSource)) {
          _tmpTerminalSource = null;
        } else {
          _tmpTerminalSource = _cursor.getString(_cursorIndexOfTerminalSource);
        }
        _result.setTerminalSource(_tmpTerminalSource);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpSchedulingDateTime;
        if (_cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
          _tmpSchedulingDateTime = null;
        } else {
          _tmpSchedulingDateTime = _cursor.getString(_cursorIndexOfSchedulingDateTime);
        }
        _result.setSchedulingDateTime(_tmpSchedulingDateTime);
        final String _tmpOnTimeout;
        if (_cursor.isNull(_cursorIndexOfOnTimeout)) {
          _tmpOnTimeout = null;
        } else {
          _tmpOnTimeout = _cursor.getString(_cursorIndexOfOnTimeout);
        }
        _result.setOnTimeout(_tmpOnTimeout);
        final String _tmpNeedDateTime;
        if (_cursor.isNull(_cursorIndexOfNeedDateTime)) {
          _tmpNeedDateTime = null;
        } else {
          _tmpNeedDateTime = _cursor.getString(_cursorIndexOfNeedDateTime);
        }
        _result.setNeedDateTime(_tmpNeedDateTime);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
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
        final String _tmpCurrentUserName;
        if (_cursor.isNull(_cursorIndexOfCurrentUserName)) {
          _tmpCurrentUserName = null;
        } else {
          _tmpCurrentUserName = _cursor.getString(_cursorIndexOfCurrentUserName);
        }
        _result.setCurrentUserName(_tmpCurrentUserName);
        final String _tmpStaffRoleIds;
        if (_cursor.isNull(_cursorIndexOfStaffRoleIds)) {
          _tmpStaffRoleIds = null;
        } else {
          _tmpStaffRoleIds = _cursor.getString(_cursorIndexOfStaffRoleIds);
        }
        _result.setStaffRoleIds(_tmpStaffRoleIds);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _result.setStartDateTime(_tmpStartDateTime);
        final String _tmpTicketStatus;
        if (_cursor.isNull(_cursorIndexOfTicketStatus)) {
          _tmpTicketStatus = null;
        } else {
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
        }
        _result.setTicketStatus(_tmpTicketStatus);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpWorkerName;
        if (_cursor.isNull(_cursorIndexOfWorkerName)) {
          _tmpWorkerName = null;
        } else {
          _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        }
        _result.setWorkerName(_tmpWorkerName);
        final int _tmpProcess;
        _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
        _result.setProcess(_tmpProcess);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _result.setWorkerNumber(_tmpWorkerNumber);
        final double _tmpSchedule;
        _tmpSchedule = _cursor.getDouble(_cursorIndexOfSchedule);
        _result.setSchedule(_tmpSchedule);
        final String _tmpTicketUploadState;
        if (_cursor.isNull(_cursorIndexOfTicketUploadState)) {
          _tmpTicketUploadState = null;
        } else {
          _tmpTicketUploadState = _cursor.getString(_cursorIndexOfTicketUploadState);
        }
        _result.setTicketUploadState(_tmpTicketUploadState);
        final String _tmpTimeoutState;
        if (_cursor.isNull(_cursorIndexOfTimeoutState)) {
          _tmpTimeoutState = null;
        } else {
          _tmpTimeoutState = _cursor.getString(_cursorIndexOfTimeoutState);
        }
        _result.setTimeoutState(_tmpTimeoutState);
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
        final String _tmpBenyong;
        if (_cursor.isNull(_cursorIndexOfBenyong)) {
          _tmpBenyong = null;
        } else {
          _tmpBenyong = _cursor.getString(_cursorIndexOfBenyong);
        }
        _result.setBenyong(_tmpBenyong);
        final String _tmpWorkstent;
        if (_cursor.isNull(_cursorIndexOfWorkstent)) {
          _tmpWorkstent = null;
        } else {
          _tmpWorkstent = _cursor.getString(_cursorIndexOfWorkstent);
        }
        _result.setWorkstent(_tmpWorkstent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps every row to an entity. Such a query may select only
  // some columns, so rows go through the tolerant converter instead of getColumnIndexOrThrow. The
  // query object stays the caller's and is not released here; only the cursor is closed.
  @Override
  protected List<ElevatorTicketItemEntity> doFindAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        // The converter takes only the cursor, so it looks up all 31 column indexes again for
        // every row.
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs a caller-built query and returns its first row as an entity, or null when the result is
  // empty. Fields for columns the query did not select keep whatever the new entity starts with.
  @Override
  protected ElevatorTicketItemEntity doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTicketItemEntity(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's query through a cursor and returns the first column of the first row as an
  // int, or 0 when the query yields no rows. The query goes through DBUtil.query like a read, and
  // no transaction is opened here.
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // getInt(0) reads the leftmost column; a NULL in that cell also comes back as 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same cursor-based handling as doDeleteAll: the result is whatever the first column of the
  // first row holds, and 0 for an empty result.
  @Override
  protected int doDeleteByParams(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query to entities, like doFindAll. Nothing here trims the
  // result, so the list is as long as the rows the query itself returns.
  @Override
  protected List<ElevatorTicketItemEntity> doQueryByLimit(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mapping as doFindAll. The list keeps the cursor's row order, so any ORDER BY in the
  // caller's query carries through to the result.
  @Override
  protected List<ElevatorTicketItemEntity> doQueryByOrder(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ElevatorTicketItemEntity> _result = new ArrayList<ElevatorTicketItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElevatorTicketItemEntity _item;
        _item = __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Like doDeleteAll, runs the caller's query through a cursor and returns the first column of its
  // first row as an int, or 0 when no row comes back.
  @Override
  protected int deleteBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row as a boxed Long, for example 12 when the single
  // result cell holds 12.
  @Override
  protected Long getCountBySql(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // _result starts as null and stays null when the query yields no rows, so callers get null
      // both for an empty result and for a NULL cell and must check before unboxing.
      Long _result = null;
      if (_cursor.moveToFirst()) {
        // The isNull check keeps a NULL cell as null instead of letting getLong turn it into 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports that no type converters are needed: every field is bound and read directly as text,
  // integer or real.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to an entity; columns missing from the cursor are left unset.
   */
  private ElevatorTicketItemEntity __entityCursorConverter_comFkQualityhomeworkDbEntityElevatorTicketItemEntity(
      Cursor cursor) {
    // Unlike the fixed queries, getColumnIndex returns -1 for a column the cursor lacks instead of
    // throwing, which is what allows partial SELECT lists to be mapped.
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfCurrentDateTime = cursor.getColumnIndex("currentDateTime");
    final int _cursorIndexOfCloseType = cursor.getColumnIndex("closeType");
    final int _cursorIndexOfOperate = cursor.getColumnIndex("Operate");
    final int _cursorIndexOfCompleteTime = cursor.getColumnIndex("completeTime");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTerminalSource = cursor.getColumnIndex("terminalSource");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("deviceId");
    final int _cursorIndexOfDeviceName = cursor.getColumnIndex("deviceName");
    final int _cursorIndexOfSchedulingDateTime = cursor.getColumnIndex("schedulingDateTime");
    final int _cursorIndexOfOnTimeout = cursor.getColumnIndex("onTimeout");
    final int _cursorIndexOfNeedDateTime = cursor.getColumnIndex("needDateTime");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfProjectName = cursor.getColumnIndex("projectName");
    final int _cursorIndexOfCurrentUserName = cursor.getColumnIndex("currentUserName");
    final int _cursorIndexOfStaffRoleIds = cursor.getColumnIndex("staffRoleIds");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("startDateTime");
    final int _cursorIndexOfTicketStatus = cursor.getColumnIndex("ticketStatus");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfWorkerName = cursor.getColumnIndex("workerName");
    final int _cursorIndexOfProcess = cursor.getColumnIndex("process");
    final int _cursorIndexOfCompany = cursor.getColumnIndex("company");
    final int _cursorIndexOfWorkerNumber = cursor.getColumnIndex("workerNumber");
    final int _cursorIndexOfSchedule = cursor.getColumnIndex("schedule");
    final int _cursorIndexOfTicketUploadState = cursor.getColumnIndex("ticketUploadState");
    final int _cursorIndexOfTimeoutState = cursor.getColumnIndex("timeoutState");
    final int _cursorIndexOfAbleFlag = cursor.getColumnIndex("ableFlag");
    final int _cursorIndexOfManager = cursor.getColumnIndex("manager");
    final int _cursorIndexOfBenyong = cursor.getColumnIndex("benyong");
    final int _cursorIndexOfWorkstent = cursor.getColumnIndex("workstent");
    // A fresh entity is made for each row and filled only from the columns found above.
    final ElevatorTicketItemEntity _item = new ElevatorTicketItemEntity();
    // Each field is set only when its index is not -1. For a query selecting just uuid and
    // deviceName, those two setters run and the other 29 are skipped.
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _item.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfCurrentDateTime != -1) {
      final String _tmpCurrentDateTime;
      if (cursor.isNull(_cursorIndexOfCurrentDateTime)) {
        _tmpCurrentDateTime = null;
      } else {
        _tmpCurrentDateTime = cursor.getString(_cursorIndexOfCurrentDateTime);
      }
      _item.setCurrentDateTime(_tmpCurrentDateTime);
    }
    if (_cursorIndexOfCloseType != -1) {
      final String _tmpCloseType;
      if (cursor.isNull(_cursorIndexOfCloseType)) {
        _tmpCloseType = null;
      } else {
        _tmpCloseType = cursor.getString(_cursorIndexOfCloseType);
      }
      _item.setCloseType(_tmpCloseType);
    }
    if (_cursorIndexOfOperate != -1) {
      final String _tmpOperate;
      if (cursor.isNull(_cursorIndexOfOperate)) {
        _tmpOperate = null;
      } else {
        _tmpOperate = cursor.getString(_cursorIndexOfOperate);
      }
      _item.setOperate(_tmpOperate);
    }
    if (_cursorIndexOfCompleteTime != -1) {
      final String _tmpCompleteTime;
      if (cursor.isNull(_cursorIndexOfCompleteTime)) {
        _tmpCompleteTime = null;
      } else {
        _tmpCompleteTime = cursor.getString(_cursorIndexOfCompleteTime);
      }
      _item.setCompleteTime(_tmpCompleteTime);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTerminalSource != -1) {
      final String _tmpTerminalSource;
      if (cursor.isNull(_cursorIndexOfTerminalSource)) {
        _tmpTerminalSource = null;
      } else {
        _tmpTerminalSource = cursor.getString(_cursorIndexOfTerminalSource);
      }
      _item.setTerminalSource(_tmpTerminalSource);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      if (cursor.isNull(_cursorIndexOfDeviceId)) {
        _tmpDeviceId = null;
      } else {
        _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      }
      _item.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      if (cursor.isNull(_cursorIndexOfDeviceName)) {
        _tmpDeviceName = null;
      } else {
        _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      }
      _item.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfSchedulingDateTime != -1) {
      final String _tmpSchedulingDateTime;
      if (cursor.isNull(_cursorIndexOfSchedulingDateTime)) {
        _tmpSchedulingDateTime = null;
      } else {
        _tmpSchedulingDateTime = cursor.getString(_cursorIndexOfSchedulingDateTime);
      }
      _item.setSchedulingDateTime(_tmpSchedulingDateTime);
    }
    if (_cursorIndexOfOnTimeout != -1) {
      final String _tmpOnTimeout;
      if (cursor.isNull(_cursorIndexOfOnTimeout)) {
        _tmpOnTimeout = null;
      } else {
        _tmpOnTimeout = cursor.getString(_cursorIndexOfOnTimeout);
      }
      _item.setOnTimeout(_tmpOnTimeout);
    }
    if (_cursorIndexOfNeedDateTime != -1) {
      final String _tmpNeedDateTime;
      if (cursor.isNull(_cursorIndexOfNeedDateTime)) {
        _tmpNeedDateTime = null;
      } else {
        _tmpNeedDateTime = cursor.getString(_cursorIndexOfNeedDateTime);
      }
      _item.setNeedDateTime(_tmpNeedDateTime);
    }
    if (_cursorIndexOfPosition != -1) {
      final String _tmpPosition;
      if (cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = cursor.getString(_cursorIndexOfPosition);
      }
      _item.setPosition(_tmpPosition);
    }
    if (_cursorIndexOfProjectId != -1) {
      final String _tmpProjectId;
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
      }
      _item.setProjectId(_tmpProjectId);
    }
    if (_cursorIndexOfProjectName != -1) {
      final String _tmpProjectName;
      if (cursor.isNull(_cursorIndexOfProjectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
      }
      _item.setProjectName(_tmpProjectName);
    }
    if (_cursorIndexOfCurrentUserName != -1) {
      final String _tmpCurrentUserName;
      if (cursor.isNull(_cursorIndexOfCurrentUserName)) {
        _tmpCurrentUserName = null;
      } else {
        _tmpCurrentUserName = cursor.getString(_cursorIndexOfCurrentUserName);
      }
      _item.setCurrentUserName(_tmpCurrentUserName);
    }
    if (_cursorIndexOfStaffRoleIds != -1) {
      final String _tmpStaffRoleIds;
      if (cursor.isNull(_cursorIndexOfStaffRoleIds)) {
        _tmpStaffRoleIds = null;
      } else {
        _tmpStaffRoleIds = cursor.getString(_cursorIndexOfStaffRoleIds);
      }
      _item.setStaffRoleIds(_tmpStaffRoleIds);
    }
    if (_cursorIndexOfStartDateTime != -1) {
      final String _tmpStartDateTime;
      if (cursor.isNull(_cursorIndexOfStartDateTime)) {
        _tmpStartDateTime = null;
      } else {
        _tmpStartDateTime = cursor.getString(_cursorIndexOfStartDateTime);
      }
      _item.setStartDateTime(_tmpStartDateTime);
    }
    if (_cursorIndexOfTicketStatus != -1) {
      final String _tmpTicketStatus;
      if (cursor.isNull(_cursorIndexOfTicketStatus)) {
        _tmpTicketStatus = null;
      } else {
        _tmpTicketStatus = cursor.getString(_cursorIndexOfTicketStatus);
      }
      _item.setTicketStatus(_tmpTicketStatus);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfWorkerName != -1) {
      final String _tmpWorkerName;
      if (cursor.isNull(_cursorIndexOfWorkerName)) {
        _tmpWorkerName = null;
      } else {
        _tmpWorkerName = cursor.getString(_cursorIndexOfWorkerName);
      }
      _item.setWorkerName(_tmpWorkerName);
    }
    // process, when present, is read by getInt with no null check, so a NULL cell becomes 0.
    if (_cursorIndexOfProcess != -1) {
      final int _tmpProcess;
      _tmpProcess = cursor.getInt(_cursorIndexOfProcess);
      _item.setProcess(_tmpProcess);
    }
    if (_cursorIndexOfCompany != -1) {
      final String _tmpCompany;
      if (cursor.isNull(_cursorIndexOfCompany)) {
        _tmpCompany = null;
      } else {
        _tmpCompany = cursor.getString(_cursorIndexOfCompany);
      }
      _item.setCompany(_tmpCompany);
    }
    if (_cursorIndexOfWorkerNumber != -1) {
      final String _tmpWorkerNumber;
      if (cursor.isNull(_cursorIndexOfWorkerNumber)) {
        _tmpWorkerNumber = null;
      } else {
        _tmpWorkerNumber = cursor.getString(_cursorIndexOfWorkerNumber);
      }
      _item.setWorkerNumber(_tmpWorkerNumber);
    }
    // schedule, when present, is read by getDouble, which turns NULL into 0.0.
    if (_cursorIndexOfSchedule != -1) {
      final double _tmpSchedule;
      _tmpSchedule = cursor.getDouble(_cursorIndexOfSchedule);
      _item.setSchedule(_tmpSchedule);
    }
    if (_cursorIndexOfTicketUploadState != -1) {
      final String _tmpTicketUploadState;
      if (cursor.isNull(_cursorIndexOfTicketUploadState)) {
        _tmpTicketUploadState = null;
      } else {
        _tmpTicketUploadState = cursor.getString(_cursorIndexOfTicketUploadState);
      }
      _item.setTicketUploadState(_tmpTicketUploadState);
    }
    if (_cursorIndexOfTimeoutState != -1) {
      final String _tmpTimeoutState;
      if (cursor.isNull(_cursorIndexOfTimeoutState)) {
        _tmpTimeoutState = null;
      } else {
        _tmpTimeoutState = cursor.getString(_cursorIndexOfTimeoutState);
      }
      _item.setTimeoutState(_tmpTimeoutState);
    }
    if (_cursorIndexOfAbleFlag != -1) {
      final String _tmpAbleFlag;
      if (cursor.isNull(_cursorIndexOfAbleFlag)) {
        _tmpAbleFlag = null;
      } else {
        _tmpAbleFlag = cursor.getString(_cursorIndexOfAbleFlag);
      }
      _item.setAbleFlag(_tmpAbleFlag);
    }
    if (_cursorIndexOfManager != -1) {
      final String _tmpManager;
      if (cursor.isNull(_cursorIndexOfManager)) {
        _tmpManager = null;
      } else {
        _tmpManager = cursor.getString(_cursorIndexOfManager);
      }
      _item.setManager(_tmpManager);
    }
    if (_cursorIndexOfBenyong != -1) {
      final String _tmpBenyong;
      if (cursor.isNull(_cursorIndexOfBenyong)) {
        _tmpBenyong = null;
      } else {
        _tmpBenyong = cursor.getString(_cursorIndexOfBenyong);
      }
      _item.setBenyong(_tmpBenyong);
    }
    if (_cursorIndexOfWorkstent != -1) {
      final String _tmpWorkstent;
      if (cursor.isNull(_cursorIndexOfWorkstent)) {
        _tmpWorkstent = null;
      } else {
        _tmpWorkstent = cursor.getString(_cursorIndexOfWorkstent);
      }
      _item.setWorkstent(_tmpWorkstent);
    }
    // The entity is returned even when none of the known columns was found, in which case it holds
    // only the values it was created with.
    return _item;
  }
}
