/*
 * Stores and reads TemplateTicketItemEntity rows in the SQLite table templateTicketItem through
 * Room, with schedule as a double and the other 26 properties as text. Writes use insertion,
 * deletion and update adapters or five shared DELETE statements. All of these are built once in
 * the constructor on the shared __db, and each write runs in its own transaction. Fixed reads bind
 * arguments into a pooled RoomSQLiteQuery, run it with DBUtil.query and copy each row into a new
 * entity. Protected hooks run caller-built queries through a private converter that tolerates
 * missing columns.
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

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method carries out one operation of TemplateTicketItemDao as SQL on
 * templateTicketItem. All fields are final and assigned once in the constructor. Per-call state
 * lives only in locals, acquired statements, pooled queries and cursors, and each of these is
 * given back or closed in a finally block before the method returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateTicketItemDao_Impl extends TemplateTicketItemDao {
  // The database that every adapter and shared statement is built against. Every transaction begun
  // below and every cursor opened through DBUtil.query runs on it.
  private final RoomDatabase __db;

  // Writes one entity or an iterable of them with the INSERT OR REPLACE statement defined in the
  // constructor. The adapter keeps one compiled statement and rebinds it through bind for each
  // entity it writes.
  private final EntityInsertionAdapter<TemplateTicketItemEntity> __insertionAdapterOfTemplateTicketItemEntity;

  // Removes the row whose uuid equals the entity's uuid. Its handle method returns how many rows
  // the DELETE changed, which the public delete method discards.
  private final EntityDeletionOrUpdateAdapter<TemplateTicketItemEntity> __deletionAdapterOfTemplateTicketItemEntity;

  // Rewrites all 27 columns of the row whose uuid equals the entity's uuid. Its handle and
  // handleMultiple methods return changed-row counts, which the update methods pass back to their
  // callers.
  private final EntityDeletionOrUpdateAdapter<TemplateTicketItemEntity> __updateAdapterOfTemplateTicketItemEntity;

  // Shared compiled DELETE by templateId. SharedSQLiteStatement hands out its cached statement
  // while it is free and builds a fresh one for a concurrent second caller, so every acquire below
  // is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTemplateId;

  // Shared DELETE keyed only on currentDateTime, so one call can remove rows of every project that
  // carry that exact text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTime;

  // Shared DELETE that needs both currentDateTime and projectId to match before it removes a row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateTimeAndId;

  // Shared DELETE whose WHERE clause tests projectId alone; currentDateTime plays no part in it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCurrentDateId;

  // Shared DELETE keyed on workerNumber, the same column that getByWorkbillNumber reads by.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkerNumber;

  // Builds every adapter and shared statement against the given database without touching it. Room
  // calls createQuery only when a statement is first acquired, so no SQL is compiled here and a
  // schema mismatch surfaces on first use, not at construction.
  public TemplateTicketItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its placeholders from one entity. The adapter
    // calls bind and executes the insert once for each entity it is handed.
    this.__insertionAdapterOfTemplateTicketItemEntity = new EntityInsertionAdapter<TemplateTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        // When the new row collides with an existing one on a primary-key or unique constraint,
        // INSERT OR REPLACE makes SQLite delete the old row and insert the new one. Saving an
        // entity whose key is already stored therefore overwrites that row instead of throwing.
        // The column order here fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `templateTicketItem` (`uuid`,`currentDateTime`,`closeType`,`completeTime`,`id`,`inspectionTaskCode`,`lcmId`,`lcmName`,`needDateTime`,`position`,`projectId`,`projectName`,`staffRoleIds`,`startDateTime`,`templateId`,`templateName`,`templateType`,`ticketStatus`,`userId`,`workerName`,`workerNumber`,`schedule`,`ticketUploadState`,`timeoutState`,`currentDealWith`,`ableFlag`,`manager`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n takes the n-th column listed in the INSERT, from uuid at 1 to manager at 27.
      // Adding, removing or reordering a column means renumbering every later bind call and the
      // matching calls in the update adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateTicketItemEntity value) {
        // Each text property is bound as SQL NULL when its getter returns null and as a string
        // otherwise. bindString refuses a null value, which is why every text column has this
        // guard.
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
        if (value.getCompleteTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getInspectionTaskCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInspectionTaskCode());
        }
        if (value.getLcmId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLcmId());
        }
        if (value.getLcmName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLcmName());
        }
        if (value.getNeedDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNeedDateTime());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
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
        if (value.getStaffRoleIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStaffRoleIds());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartDateTime());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplateName());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemplateType());
        }
        if (value.getTicketStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTicketStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
        if (value.getWorkerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkerName());
        }
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkerNumber());
        }
        // schedule is the only non-text column. It goes through bindDouble with no null branch, so
        // whatever getSchedule returns is stored as a REAL.
        stmt.bindDouble(22, value.getSchedule());
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTicketUploadState());
        }
        if (value.getTimeoutState() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimeoutState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrentDealWith());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAbleFlag());
        }
        // manager fills the last placeholder, 27, which matches the 27 question marks in the
        // INSERT text; the counts must stay equal or binding fails.
        if (value.getManager() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getManager());
        }
      }
    };
    // The deletion adapter binds only the uuid, so two entities with the same uuid delete the same
    // row whatever their other fields hold.
    this.__deletionAdapterOfTemplateTicketItemEntity = new EntityDeletionOrUpdateAdapter<TemplateTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL a comparison with NULL is never true, so an entity whose uuid is null matches no
        // row and deleting it changes nothing.
        return "DELETE FROM `templateTicketItem` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateTicketItemEntity value) {
        // The uuid is the only value read from the entity; none of the other 26 properties affects
        // which row is removed.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // The update adapter's SET list repeats the insert's column order, and an extra 28th
    // placeholder selects the row to change.
    this.__updateAdapterOfTemplateTicketItemEntity = new EntityDeletionOrUpdateAdapter<TemplateTicketItemEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement and raises an
        // exception. The update methods let it escape, so their transaction ends without success
        // and rolls back. The row is found by the entity's own uuid, so an entity whose uuid is
        // not stored updates nothing and returns 0; it is not inserted.
        return "UPDATE OR ABORT `templateTicketItem` SET `uuid` = ?,`currentDateTime` = ?,`closeType` = ?,`completeTime` = ?,`id` = ?,`inspectionTaskCode` = ?,`lcmId` = ?,`lcmName` = ?,`needDateTime` = ?,`position` = ?,`projectId` = ?,`projectName` = ?,`staffRoleIds` = ?,`startDateTime` = ?,`templateId` = ?,`templateName` = ?,`templateType` = ?,`ticketStatus` = ?,`userId` = ?,`workerName` = ?,`workerNumber` = ?,`schedule` = ?,`ticketUploadState` = ?,`timeoutState` = ?,`currentDealWith` = ?,`ableFlag` = ?,`manager` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateTicketItemEntity value) {
        // Placeholders 1 to 27 are bound exactly as in the insertion adapter, so the two bind
        // methods must be changed together whenever a column changes.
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
        if (value.getCompleteTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getInspectionTaskCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInspectionTaskCode());
        }
        if (value.getLcmId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLcmId());
        }
        if (value.getLcmName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLcmName());
        }
        if (value.getNeedDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNeedDateTime());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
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
        if (value.getStaffRoleIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStaffRoleIds());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartDateTime());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTemplateName());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTemplateType());
        }
        if (value.getTicketStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTicketStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
        if (value.getWorkerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkerName());
        }
        if (value.getWorkerNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkerNumber());
        }
        stmt.bindDouble(22, value.getSchedule());
        if (value.getTicketUploadState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTicketUploadState());
        }
        if (value.getTimeoutState() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimeoutState());
        }
        if (value.getCurrentDealWith() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrentDealWith());
        }
        if (value.getAbleFlag() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAbleFlag());
        }
        if (value.getManager() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getManager());
        }
        // Placeholder 28 is the WHERE uuid. It reads the same getter as placeholder 1, so the SET
        // rewrites uuid to its current value. For example, uuid "a" gives SET uuid='a', ... WHERE
        // uuid='a', and this adapter cannot move a row to a new uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUuid());
        }
      }
    };
    // Deletes every row with the given templateId in one statement. deleteByTemplateId returns the
    // count of removed rows reported by executeUpdateDelete.
    this.__preparedStmtOfDeleteByTemplateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder, bound by deleteByTemplateId; binding NULL to it matches no row,
        // because templateId=NULL is never true in SQL.
        final String _query = "DELETE FROM templateTicketItem WHERE templateId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The text must match the stored currentDateTime exactly; the comparison is on strings, so
        // no date parsing or range matching takes place.
        final String _query = "DELETE FROM templateTicketItem WHERE currentDateTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCurrentDateTimeAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the date and the second the project, and deleteByCurrentDateTimeAndId
        // binds them in that order.
        final String _query = "DELETE FROM templateTicketItem WHERE currentDateTime=? AND projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCurrentDateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only projectId is tested, so every row of that project goes, whatever its
        // currentDateTime.
        final String _query = "DELETE FROM templateTicketItem WHERE projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWorkerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for workerNumber; rows whose workerNumber is NULL can never be removed
        // through this statement.
        final String _query = "DELETE FROM templateTicketItem WHERE workerNumber=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity inside a transaction. If the insert throws,
  // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the write
  // back before the exception reaches the caller.
  @Override
  public void insert(final TemplateTicketItemEntity entity) {
    // Room throws here when the thread is inside a suspending (coroutine) transaction, where a
    // blocking database call could deadlock. Every method of this class starts with this check
    // before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also enforces its main-thread check, so this call fails on the main
    // thread unless the database was built to allow main-thread queries.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateTicketItemEntity.insert(entity);
      // Marking success before endTransaction is what makes endTransaction commit; any exception
      // thrown earlier leaves the flag unset and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list in a single transaction. The adapter writes each entity in iteration order with
  // one reused statement, and a failure on any element rolls back every row this call already
  // wrote. Later elements replace earlier ones that share their key because of OR REPLACE. An
  // empty list commits an empty transaction.
  @Override
  public void insert(final List<? extends TemplateTicketItemEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One adapter call covers the whole list, so the shared statement is acquired once rather
      // than once per element.
      __insertionAdapterOfTemplateTicketItemEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the entity's uuid inside a transaction. The changed-row count that
  // handle returns is not used, so the caller cannot tell whether any row existed.
  @Override
  public void delete(final TemplateTicketItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uuid and executes the DELETE, then gives the statement back to the
      // adapter for reuse.
      __deletionAdapterOfTemplateTicketItemEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row found by uuid and returns the number of rows changed. The result is 0 when no
  // row has that uuid or the uuid is null, because WHERE uuid = NULL matches nothing.
  @Override
  public int update(final TemplateTicketItemEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds the count from handle. The return sits inside try, so
      // endTransaction in finally still runs after the value is computed and before it reaches the
      // caller.
      _total +=__updateAdapterOfTemplateTicketItemEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its uuid inside one transaction and returns the sum of changed rows.
  // For example, three entities of which two are stored give 2. A failing update on any element
  // rolls back all of them.
  @Override
  public int update(final List<? extends TemplateTicketItemEntity> entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and adds up the counts, so entities that
      // match no row contribute 0.
      _total +=__updateAdapterOfTemplateTicketItemEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows with this templateId and returns how many were removed. A null argument binds
  // NULL, which matches nothing, so the result is 0.
  @Override
  public int deleteByTemplateId(final String templateId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free. The release in finally gives
    // it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTemplateId.acquire();
    int _argIndex = 1;
    // Null is bound with bindNull because bindString does not accept null; the same guard appears
    // before every string bind in this class.
    if (templateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, templateId);
    }
    // The argument is bound before the transaction opens, and only executeUpdateDelete runs inside
    // it. The count is computed before endTransaction commits.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, for example 3 when
      // three rows carry this templateId and 0 when none do.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction on every path, so the next acquire can
      // reuse the cached statement instead of compiling a new one.
      __preparedStmtOfDeleteByTemplateId.release(_stmt);
    }
  }

  // Removes every row whose currentDateTime equals the argument as text, across all projects, and
  // returns the count. A differently formatted string for the same moment matches nothing.
  @Override
  public int deleteByCurrentDateTime(final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTime.acquire();
    int _argIndex = 1;
    // A null date binds NULL, and since currentDateTime=NULL is never true in SQL, the call
    // removes nothing and returns 0.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    __db.beginTransaction();
    try {
      // The delete and its row count are taken inside the transaction; the count is returned only
      // after setTransactionSuccessful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Gives the shared statement back after the transaction ends, mirroring every other
      // shared-statement delete in this class.
      __preparedStmtOfDeleteByCurrentDateTime.release(_stmt);
    }
  }

  // Removes the rows of one project for one currentDateTime and returns the count. A null for
  // either argument binds NULL, so nothing is removed and 0 comes back.
  @Override
  public int deleteByCurrentDateTimeAndId(final String currentDateTime, final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateTimeAndId.acquire();
    int _argIndex = 1;
    // The date fills placeholder 1; the index order must follow the order of the ? marks in the
    // SQL text.
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    // projectId fills placeholder 2. Swapping the two indexes would compare the date against
    // projectId and match nothing.
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // Both bindings are in place before the transaction starts; only the execute call runs inside
    // it.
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

  // Removes every row of the given project, whatever its currentDateTime, and returns the count. A
  // null projectId removes nothing.
  @Override
  public int deleteByCurrentDateId(final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCurrentDateId.acquire();
    int _argIndex = 1;
    // Binds the projectId as the only placeholder of the statement built for
    // __preparedStmtOfDeleteByCurrentDateId.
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

  // Removes all rows whose workerNumber equals the argument and returns the count. Null removes
  // nothing.
  @Override
  public int deleteByWorkerNumber(final String workerNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkerNumber.acquire();
    int _argIndex = 1;
    // Null is bound as NULL, so rows with a NULL workerNumber stay; SQL equality never matches
    // them.
    if (workerNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workerNumber);
    }
    __db.beginTransaction();
    try {
      // The count returned is the number of rows sharing this workerNumber, which may be more than
      // one, since no uniqueness on that column is shown here.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWorkerNumber.release(_stmt);
    }
  }

  // Returns every row whose currentDateTime equals date and whose projectId equals projectId, in
  // whatever order SQLite yields, since the query has no ORDER BY. No match gives an empty list,
  // never null. This read opens no transaction of its own.
  @Override
  public List<TemplateTicketItemEntity> getAllByCurrentDateTime(final String date,
      final String projectId) {
    final String _sql = "SELECT * FROM templateTicketItem WHERE currentDateTime = ? AND projectId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments. The count must
    // equal the number of ? in _sql, and the release in finally returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL, and a null projectId does the same; either one makes the WHERE
    // clause false for every row, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The guard runs after binding but before the query touches the database; binding itself does
    // not read from it.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query with false and null neither copies the cursor nor supports cancellation, so the
    // returned cursor reads the database directly and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws
      // when SELECT * lacks one of these columns, for instance when the table's schema and this
      // mapping disagree, instead of leaving a field unset.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInspectionTaskCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTaskCode");
      final int _cursorIndexOfLcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmId");
      final int _cursorIndexOfLcmName = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmName");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      // Capacity comes from the cursor's row count, so the list does not regrow while it fills;
      // zero rows give an empty list of capacity 0.
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and skips the
      // loop entirely on an empty result.
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        _item = new TemplateTicketItemEntity();
        final String _tmpUuid;
        // A text column stays null when its cell is NULL, and getString is reached only for
        // non-null cells. This mirrors the null-aware binding used on write, so a null survives a
        // store and reload.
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
        final String _tmpInspectionTaskCode;
        if (_cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
          _tmpInspectionTaskCode = null;
        } else {
          _tmpInspectionTaskCode = _cursor.getString(_cursorIndexOfInspectionTaskCode);
        }
        _item.setInspectionTaskCode(_tmpInspectionTaskCode);
        final String _tmpLcmId;
        if (_cursor.isNull(_cursorIndexOfLcmId)) {
          _tmpLcmId = null;
        } else {
          _tmpLcmId = _cursor.getString(_cursorIndexOfLcmId);
        }
        _item.setLcmId(_tmpLcmId);
        final String _tmpLcmName;
        if (_cursor.isNull(_cursorIndexOfLcmName)) {
          _tmpLcmName = null;
        } else {
          _tmpLcmName = _cursor.getString(_cursorIndexOfLcmName);
        }
        _item.setLcmName(_tmpLcmName);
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
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplateType(_tmpTemplateType);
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
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        // schedule is read with getDouble and no null test, unlike the text columns, so the entity
        // gets whatever number the cursor returns for that cell.
        _item.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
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
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _item.setCurrentDealWith(_tmpCurrentDealWith);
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
        // Each row gets its own new entity, so the returned entities share no state with one
        // another or with the cursor.
        _result.add(_item);
      }
      // The list is returned from inside try; finally still closes the cursor and releases the
      // query before control reaches the caller.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for one templateId, across dates and projects, in unspecified order. A null
  // templateId or no match gives an empty list.
  @Override
  public List<TemplateTicketItemEntity> getAllByTemplateId(final String templateId) {
    final String _sql = "SELECT * FROM templateTicketItem WHERE templateId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder exists, matching the 1 passed to RoomSQLiteQuery.acquire; the trailing
    // space in _sql does not change the statement.
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, so it sees whatever writes other callers have committed when the
    // query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 27 lookups as in getAllByCurrentDateTime; a column added to the entity needs a
      // lookup here and in every other fixed read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInspectionTaskCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTaskCode");
      final int _cursorIndexOfLcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmId");
      final int _cursorIndexOfLcmName = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmName");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      // Sized from the row count; an empty result produces an empty list.
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        _item = new TemplateTicketItemEntity();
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
        final String _tmpInspectionTaskCode;
        if (_cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
          _tmpInspectionTaskCode = null;
        } else {
          _tmpInspectionTaskCode = _cursor.getString(_cursorIndexOfInspectionTaskCode);
        }
        _item.setInspectionTaskCode(_tmpInspectionTaskCode);
        final String _tmpLcmId;
        if (_cursor.isNull(_cursorIndexOfLcmId)) {
          _tmpLcmId = null;
        } else {
          _tmpLcmId = _cursor.getString(_cursorIndexOfLcmId);
        }
        _item.setLcmId(_tmpLcmId);
        final String _tmpLcmName;
        if (_cursor.isNull(_cursorIndexOfLcmName)) {
          _tmpLcmName = null;
        } else {
          _tmpLcmName = _cursor.getString(_cursorIndexOfLcmName);
        }
        _item.setLcmName(_tmpLcmName);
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
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplateType(_tmpTemplateType);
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
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        _item.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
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
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _item.setCurrentDealWith(_tmpCurrentDealWith);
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
        _result.add(_item);
      }
      // Callers always receive a list, possibly empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row whose id column equals the argument, or null when none does. The argument is
  // matched against the id column, not the uuid column that update and delete key on.
  @Override
  public TemplateTicketItemEntity getId(final String uuid) {
    final String _sql = "SELECT * FROM templateTicketItem WHERE id = ? ";
    // Sized for one argument, matching the single ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor reads the database directly and is closed in finally along with the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInspectionTaskCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTaskCode");
      final int _cursorIndexOfLcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmId");
      final int _cursorIndexOfLcmName = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmName");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final TemplateTicketItemEntity _result;
      // Only the first row is mapped. When several rows share the id, the one SQLite returns first
      // wins, and no ORDER BY fixes which one that is.
      if(_cursor.moveToFirst()) {
        // The entity is built only when a row exists, so an empty result never produces a
        // half-filled object.
        _result = new TemplateTicketItemEntity();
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
        final String _tmpInspectionTaskCode;
        if (_cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
          _tmpInspectionTaskCode = null;
        } else {
          _tmpInspectionTaskCode = _cursor.getString(_cursorIndexOfInspectionTaskCode);
        }
        _result.setInspectionTaskCode(_tmpInspectionTaskCode);
        final String _tmpLcmId;
        if (_cursor.isNull(_cursorIndexOfLcmId)) {
          _tmpLcmId = null;
        } else {
          _tmpLcmId = _cursor.getString(_cursorIndexOfLcmId);
        }
        _result.setLcmId(_tmpLcmId);
        final String _tmpLcmName;
        if (_cursor.isNull(_cursorIndexOfLcmName)) {
          _tmpLcmName = null;
        } else {
          _tmpLcmName = _cursor.getString(_cursorIndexOfLcmName);
        }
        _result.setLcmName(_tmpLcmName);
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
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _result.setTemplateType(_tmpTemplateType);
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
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _result.setWorkerNumber(_tmpWorkerNumber);
        _result.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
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
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _result.setCurrentDealWith(_tmpCurrentDealWith);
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
      } else {
        // No matching row returns null rather than an empty entity, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllByCurrentDateTime, but also requires templateName to contain content. The result is
  // an empty list when nothing matches and is never null.
  @Override
  public List<TemplateTicketItemEntity> queryAllByCurrentDateTime(final String date,
      final String projectId, final String content) {
    // The pattern is built in SQL: content "pump" becomes '%pump%', matching any name that
    // contains pump. SQLite LIKE ignores ASCII case by default, so "Pump" matches too. Empty
    // content gives '%%', which matches every non-null name. Null content makes the pattern NULL,
    // so no row matches. A % or _ inside content acts as a wildcard.
    final String _sql = "SELECT * FROM templateTicketItem WHERE currentDateTime = ? AND projectId = ? AND templateName LIKE '%' || ? || '%' ";
    // Three arguments are declared, one for each ? in _sql: date, project and search text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The search text is bound third, after date and project, following the order in which they
    // appear in _sql.
    _argIndex = 3;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    // A row must pass all three conditions; a NULL templateName never satisfies LIKE, so such rows
    // are left out even for an empty content.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInspectionTaskCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTaskCode");
      final int _cursorIndexOfLcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmId");
      final int _cursorIndexOfLcmName = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmName");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      // Capacity comes from the count of rows that passed all three filters.
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        _item = new TemplateTicketItemEntity();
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
        final String _tmpInspectionTaskCode;
        if (_cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
          _tmpInspectionTaskCode = null;
        } else {
          _tmpInspectionTaskCode = _cursor.getString(_cursorIndexOfInspectionTaskCode);
        }
        _item.setInspectionTaskCode(_tmpInspectionTaskCode);
        final String _tmpLcmId;
        if (_cursor.isNull(_cursorIndexOfLcmId)) {
          _tmpLcmId = null;
        } else {
          _tmpLcmId = _cursor.getString(_cursorIndexOfLcmId);
        }
        _item.setLcmId(_tmpLcmId);
        final String _tmpLcmName;
        if (_cursor.isNull(_cursorIndexOfLcmName)) {
          _tmpLcmName = null;
        } else {
          _tmpLcmName = _cursor.getString(_cursorIndexOfLcmName);
        }
        _item.setLcmName(_tmpLcmName);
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
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplateType(_tmpTemplateType);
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
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _item.setWorkerNumber(_tmpWorkerNumber);
        _item.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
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
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _item.setCurrentDealWith(_tmpCurrentDealWith);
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
        _result.add(_item);
      }
      // The list holds one entity per matching row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose workerNumber equals str, or null when none does. It tests the same
  // column that deleteByWorkerNumber removes by.
  @Override
  public TemplateTicketItemEntity getByWorkbillNumber(final String str) {
    final String _sql = "SELECT * FROM templateTicketItem WHERE  workerNumber = ?";
    // The double space after WHERE has no effect on the statement; one argument is declared for
    // its single ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null str binds NULL and so always yields null, even when rows with a NULL workerNumber
    // exist.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction; the cursor is closed and the query released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCloseType = CursorUtil.getColumnIndexOrThrow(_cursor, "closeType");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInspectionTaskCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTaskCode");
      final int _cursorIndexOfLcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmId");
      final int _cursorIndexOfLcmName = CursorUtil.getColumnIndexOrThrow(_cursor, "lcmName");
      final int _cursorIndexOfNeedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "needDateTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfStaffRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffRoleIds");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workerNumber");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfTicketUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUploadState");
      final int _cursorIndexOfTimeoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutState");
      final int _cursorIndexOfCurrentDealWith = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDealWith");
      final int _cursorIndexOfAbleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ableFlag");
      final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
      final TemplateTicketItemEntity _result;
      // Any further rows with the same workerNumber are ignored, and without ORDER BY which row
      // comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new TemplateTicketItemEntity();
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
        final String _tmpInspectionTaskCode;
        if (_cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
          _tmpInspectionTaskCode = null;
        } else {
          _tmpInspectionTaskCode = _cursor.getString(_cursorIndexOfInspectionTaskCode);
        }
        _result.setInspectionTaskCode(_tmpInspectionTaskCode);
        final String _tmpLcmId;
        if (_cursor.isNull(_cursorIndexOfLcmId)) {
          _tmpLcmId = null;
        } else {
          _tmpLcmId = _cursor.getString(_cursorIndexOfLcmId);
        }
        _result.setLcmId(_tmpLcmId);
        final String _tmpLcmName;
        if (_cursor.isNull(_cursorIndexOfLcmName)) {
          _tmpLcmName = null;
        } else {
          _tmpLcmName = _cursor.getString(_cursorIndexOfLcmName);
        }
        _result.setLcmName(_tmpLcmName);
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
        final String _tmpTemplateType;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplateType = null;
        } else {
          _tmpTemplateType = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _result.setTemplateType(_tmpTemplateType);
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
        final String _tmpWorkerNumber;
        if (_cursor.isNull(_cursorIndexOfWorkerNumber)) {
          _tmpWorkerNumber = null;
        } else {
          _tmpWorkerNumber = _cursor.getString(_cursorIndexOfWorkerNumber);
        }
        _result.setWorkerNumber(_tmpWorkerNumber);
        _result.setSchedule(_cursor.getDouble(_cursorIndexOfSchedule));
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
        final String _tmpCurrentDealWith;
        if (_cursor.isNull(_cursorIndexOfCurrentDealWith)) {
          _tmpCurrentDealWith = null;
        } else {
          _tmpCurrentDealWith = _cursor.getString(_cursorIndexOfCurrentDealWith);
        }
        _result.setCurrentDealWith(_tmpCurrentDealWith);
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
      } else {
        _result = null;
      }
      // Returns null when no row matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and maps every row with the tolerant converter, so the query may
  // select only some columns; fields with no column keep the entity's defaults. The query is only
  // read here, not released, so whoever built it keeps ownership.
  @Override
  protected List<TemplateTicketItemEntity> doFindAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same non-copying, non-cancellable DBUtil.query call as the fixed reads.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // An empty result gives an empty list; the method never returns null.
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        // The converter looks up the column indexes again for each row, since it receives only the
        // cursor.
        _item =__entityCursorConverter_comFkQualityhomeworkDbEntityTemplateTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the caller's query and returns null when the result is empty; later
  // rows are ignored.
  @Override
  protected TemplateTicketItemEntity doFind(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final TemplateTicketItemEntity _result;
      // moveToFirst positions the cursor before the converter is called, as the converter reads
      // the current row.
      if(_cursor.moveToFirst()) {
        _result =__entityCursorConverter_comFkQualityhomeworkDbEntityTemplateTicketItemEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied query through DBUtil.query, as a read that returns a cursor, and returns the
  // integer in the first column of the first row. An empty result returns 0. It opens no
  // transaction of its own.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt(0) reads the first column of the first row; any other rows or columns are
        // ignored. For example, a result with one row holding 4 returns 4.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same shape as doDeleteAll: the value in the first column of the first row as an int, or 0 for
  // an empty result, with no transaction opened here.
  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query supplies both the SQL and its bound arguments; nothing is bound in this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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

  // Maps every row of a caller query with the tolerant converter. Any LIMIT must already be in the
  // supplied SQL, since this method adds none.
  @Override
  protected List<TemplateTicketItemEntity> doQueryByLimit(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally; the query object is left to its builder.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        _item =__entityCursorConverter_comFkQualityhomeworkDbEntityTemplateTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller query. The list follows the cursor's row order, so any ordering
  // comes only from an ORDER BY in the supplied SQL.
  @Override
  protected List<TemplateTicketItemEntity> doQueryByOrder(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // Rows are added in the order moveToNext visits them, which is the order the query yields.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<TemplateTicketItemEntity> _result = new ArrayList<TemplateTicketItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateTicketItemEntity _item;
        _item =__entityCursorConverter_comFkQualityhomeworkDbEntityTemplateTicketItemEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same shape as the other int hooks: it runs the query as a read and returns the first column of
  // the first row, or 0 when the cursor is empty.
  @Override
  protected int deleteBySql(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // No transaction is begun here, so the caller's query runs under whatever transaction, if any,
    // is already open on the thread.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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

  // Returns the first column of the first row as a Long. Unlike the int hooks, an empty result or
  // a NULL cell gives null rather than 0, so callers that unbox the value must handle null. For
  // example, SELECT COUNT(*) yields exactly one row and therefore a non-null value.
  @Override
  protected Long getCountBySql(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // isNull is checked before getLong, so a NULL cell is reported as null instead of as a
        // number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // An empty cursor also gives null, so null cannot tell an empty result apart from a NULL
        // value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Room asks each DAO for the type converter classes it needs. This one lists none, because every
  // column maps straight to a String or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row; the cursor must already be positioned on a
  // row. Columns missing from the result are skipped instead of failing, which lets the protected
  // hooks map queries that select only some columns.
  private TemplateTicketItemEntity __entityCursorConverter_comFkQualityhomeworkDbEntityTemplateTicketItemEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column not in the result, unlike the getColumnIndexOrThrow
    // used by the fixed queries. The lookups repeat on each call, so once per row in the hook
    // loops.
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfCurrentDateTime = cursor.getColumnIndex("currentDateTime");
    final int _cursorIndexOfCloseType = cursor.getColumnIndex("closeType");
    final int _cursorIndexOfCompleteTime = cursor.getColumnIndex("completeTime");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfInspectionTaskCode = cursor.getColumnIndex("inspectionTaskCode");
    final int _cursorIndexOfLcmId = cursor.getColumnIndex("lcmId");
    final int _cursorIndexOfLcmName = cursor.getColumnIndex("lcmName");
    final int _cursorIndexOfNeedDateTime = cursor.getColumnIndex("needDateTime");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfProjectName = cursor.getColumnIndex("projectName");
    final int _cursorIndexOfStaffRoleIds = cursor.getColumnIndex("staffRoleIds");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("startDateTime");
    final int _cursorIndexOfTemplateId = cursor.getColumnIndex("templateId");
    final int _cursorIndexOfTemplateName = cursor.getColumnIndex("templateName");
    final int _cursorIndexOfTemplateType = cursor.getColumnIndex("templateType");
    final int _cursorIndexOfTicketStatus = cursor.getColumnIndex("ticketStatus");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfWorkerName = cursor.getColumnIndex("workerName");
    final int _cursorIndexOfWorkerNumber = cursor.getColumnIndex("workerNumber");
    final int _cursorIndexOfSchedule = cursor.getColumnIndex("schedule");
    final int _cursorIndexOfTicketUploadState = cursor.getColumnIndex("ticketUploadState");
    final int _cursorIndexOfTimeoutState = cursor.getColumnIndex("timeoutState");
    final int _cursorIndexOfCurrentDealWith = cursor.getColumnIndex("currentDealWith");
    final int _cursorIndexOfAbleFlag = cursor.getColumnIndex("ableFlag");
    final int _cursorIndexOfManager = cursor.getColumnIndex("manager");
    final TemplateTicketItemEntity _entity;
    // The entity comes from its no-argument constructor, so any field whose column is missing
    // keeps whatever default that constructor gives it.
    _entity = new TemplateTicketItemEntity();
    // Each field is set only when its column exists. For example, SELECT uuid, projectId FROM
    // templateTicketItem yields entities with just those two fields set.
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      // Inside the guard, NULL cells still become null, as in the fixed queries.
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfCurrentDateTime != -1) {
      final String _tmpCurrentDateTime;
      if (cursor.isNull(_cursorIndexOfCurrentDateTime)) {
        _tmpCurrentDateTime = null;
      } else {
        _tmpCurrentDateTime = cursor.getString(_cursorIndexOfCurrentDateTime);
      }
      _entity.setCurrentDateTime(_tmpCurrentDateTime);
    }
    if (_cursorIndexOfCloseType != -1) {
      final String _tmpCloseType;
      if (cursor.isNull(_cursorIndexOfCloseType)) {
        _tmpCloseType = null;
      } else {
        _tmpCloseType = cursor.getString(_cursorIndexOfCloseType);
      }
      _entity.setCloseType(_tmpCloseType);
    }
    if (_cursorIndexOfCompleteTime != -1) {
      final String _tmpCompleteTime;
      if (cursor.isNull(_cursorIndexOfCompleteTime)) {
        _tmpCompleteTime = null;
      } else {
        _tmpCompleteTime = cursor.getString(_cursorIndexOfCompleteTime);
      }
      _entity.setCompleteTime(_tmpCompleteTime);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfInspectionTaskCode != -1) {
      final String _tmpInspectionTaskCode;
      if (cursor.isNull(_cursorIndexOfInspectionTaskCode)) {
        _tmpInspectionTaskCode = null;
      } else {
        _tmpInspectionTaskCode = cursor.getString(_cursorIndexOfInspectionTaskCode);
      }
      _entity.setInspectionTaskCode(_tmpInspectionTaskCode);
    }
    if (_cursorIndexOfLcmId != -1) {
      final String _tmpLcmId;
      if (cursor.isNull(_cursorIndexOfLcmId)) {
        _tmpLcmId = null;
      } else {
        _tmpLcmId = cursor.getString(_cursorIndexOfLcmId);
      }
      _entity.setLcmId(_tmpLcmId);
    }
    if (_cursorIndexOfLcmName != -1) {
      final String _tmpLcmName;
      if (cursor.isNull(_cursorIndexOfLcmName)) {
        _tmpLcmName = null;
      } else {
        _tmpLcmName = cursor.getString(_cursorIndexOfLcmName);
      }
      _entity.setLcmName(_tmpLcmName);
    }
    if (_cursorIndexOfNeedDateTime != -1) {
      final String _tmpNeedDateTime;
      if (cursor.isNull(_cursorIndexOfNeedDateTime)) {
        _tmpNeedDateTime = null;
      } else {
        _tmpNeedDateTime = cursor.getString(_cursorIndexOfNeedDateTime);
      }
      _entity.setNeedDateTime(_tmpNeedDateTime);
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
    if (_cursorIndexOfStaffRoleIds != -1) {
      final String _tmpStaffRoleIds;
      if (cursor.isNull(_cursorIndexOfStaffRoleIds)) {
        _tmpStaffRoleIds = null;
      } else {
        _tmpStaffRoleIds = cursor.getString(_cursorIndexOfStaffRoleIds);
      }
      _entity.setStaffRoleIds(_tmpStaffRoleIds);
    }
    if (_cursorIndexOfStartDateTime != -1) {
      final String _tmpStartDateTime;
      if (cursor.isNull(_cursorIndexOfStartDateTime)) {
        _tmpStartDateTime = null;
      } else {
        _tmpStartDateTime = cursor.getString(_cursorIndexOfStartDateTime);
      }
      _entity.setStartDateTime(_tmpStartDateTime);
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
    if (_cursorIndexOfTemplateType != -1) {
      final String _tmpTemplateType;
      if (cursor.isNull(_cursorIndexOfTemplateType)) {
        _tmpTemplateType = null;
      } else {
        _tmpTemplateType = cursor.getString(_cursorIndexOfTemplateType);
      }
      _entity.setTemplateType(_tmpTemplateType);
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
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfWorkerName != -1) {
      final String _tmpWorkerName;
      if (cursor.isNull(_cursorIndexOfWorkerName)) {
        _tmpWorkerName = null;
      } else {
        _tmpWorkerName = cursor.getString(_cursorIndexOfWorkerName);
      }
      _entity.setWorkerName(_tmpWorkerName);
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
    // schedule, when its column is present, is read with getDouble and no null test, as in the
    // fixed reads.
    if (_cursorIndexOfSchedule != -1) {
      _entity.setSchedule(cursor.getDouble(_cursorIndexOfSchedule));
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
    if (_cursorIndexOfTimeoutState != -1) {
      final String _tmpTimeoutState;
      if (cursor.isNull(_cursorIndexOfTimeoutState)) {
        _tmpTimeoutState = null;
      } else {
        _tmpTimeoutState = cursor.getString(_cursorIndexOfTimeoutState);
      }
      _entity.setTimeoutState(_tmpTimeoutState);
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
    // The returned entity is never null; with none of the 27 columns present it is simply a
    // default-constructed entity.
    return _entity;
  }
}
