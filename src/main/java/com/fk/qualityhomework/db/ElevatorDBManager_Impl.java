/*
 * Defines the Room database behind three tables and hands out the two DAOs that read and write
 * them. Room calls createOpenHelper, which wraps a version-7 delegate in a RoomOpenHelper. That
 * delegate creates or drops the tables, runs registered callbacks, and checks on every open that
 * each table on disk has the columns, types and keys the code expects. createInvalidationTracker
 * names the same three tables so that changes to them can reach observers. The DAO getters lazily
 * build one implementation each and share this database instance with it, while clearAllTables
 * empties all three tables in a single transaction.
 */
package com.fk.qualityhomework.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fk.qualityhomework.db.dao.ElevatorTaskDetailDao;
import com.fk.qualityhomework.db.dao.ElevatorTaskDetailDao_Impl;
import com.fk.qualityhomework.db.dao.ElevatorTicketItemDao;
import com.fk.qualityhomework.db.dao.ElevatorTicketItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates. Each table name used in the CREATE, DROP,
 * DELETE, validation and tracker code below must stay identical across those places, or the tables
 * created and the tables checked or observed will drift apart.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElevatorDBManager_Impl extends ElevatorDBManager {
  // Cached ticket-item DAO, written once under the lock in templateTicketItemDao. It is volatile
  // so that a thread taking the unlocked fast path sees either null or a fully constructed
  // instance, never a partially built one.
  private volatile ElevatorTicketItemDao _elevatorTicketItemDao;

  // Cached task-detail DAO, published the same way as the field above. The
  // qualityHomeworkListEntity table has no DAO field in this class, although its table is still
  // created, validated and cleared.
  private volatile ElevatorTaskDetailDao _elevatorTaskDetailDao;

  // Builds the SQLite open helper and attaches the schema callback to it. Opening is lazy: none of
  // the delegate methods below run until the first database access.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version compared with the file's stored version to choose between
    // creation, migration or a plain open. The two strings passed after the delegate are the
    // identity hash and the legacy hash. RoomOpenHelper compares them with the row stored in
    // room_master_table, so any change to a table's shape needs a new version and a matching hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only when the file has no schema yet. Every column is NOT NULL, so an insert that
      // binds null to any column fails with a constraint error rather than storing an empty value.
      // IF NOT EXISTS makes a repeated call leave existing tables and rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All 13 columns are TEXT, with androidRoomTableUid as the single-column primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qualityHomeworkListEntity` (`androidRoomTableUid` TEXT NOT NULL, `currentDateTime` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `lcmId` TEXT NOT NULL, `lcmName` TEXT NOT NULL, `lcmType` TEXT NOT NULL, `needDateTime` TEXT NOT NULL, `position` TEXT NOT NULL, `projectId` TEXT NOT NULL, `staffRoleIds` TEXT NOT NULL, `taskId` TEXT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        // Holds 31 columns keyed by uuid. process is INTEGER and schedule is REAL, and every other
        // column is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevatorTicketItem` (`uuid` TEXT NOT NULL, `currentDateTime` TEXT NOT NULL, `closeType` TEXT NOT NULL, `Operate` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `id` TEXT NOT NULL, `terminalSource` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `schedulingDateTime` TEXT NOT NULL, `onTimeout` TEXT NOT NULL, `needDateTime` TEXT NOT NULL, `position` TEXT NOT NULL, `projectId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `currentUserName` TEXT NOT NULL, `staffRoleIds` TEXT NOT NULL, `startDateTime` TEXT NOT NULL, `ticketStatus` TEXT NOT NULL, `userId` TEXT NOT NULL, `workerName` TEXT NOT NULL, `process` INTEGER NOT NULL, `company` TEXT NOT NULL, `workerNumber` TEXT NOT NULL, `schedule` REAL NOT NULL, `ticketUploadState` TEXT NOT NULL, `timeoutState` TEXT NOT NULL, `ableFlag` TEXT NOT NULL, `manager` TEXT NOT NULL, `benyong` TEXT NOT NULL, `workstent` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Holds 46 columns keyed by uuid, even though uuid is not the first column listed.
        // schedule is the only REAL column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevatorTaskDetailEntity` (`currentDateTime` TEXT NOT NULL, `uuid` TEXT NOT NULL, `batchQrcode` TEXT NOT NULL, `workerTitle` TEXT NOT NULL, `currentUserCode` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `currentUserName` TEXT NOT NULL, `steps` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `position` TEXT NOT NULL, `terminalSource` TEXT NOT NULL, `workerNumber` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `deviceListVos` TEXT NOT NULL, `facilitiesAddress` TEXT NOT NULL, `facilitiesId` TEXT NOT NULL, `facilitiesName` TEXT NOT NULL, `processes` TEXT NOT NULL, `projectId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `qrCodeId` TEXT NOT NULL, `runningStatus` TEXT NOT NULL, `taskInfo` TEXT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, `workBillMethod` TEXT NOT NULL, `workStatus` TEXT NOT NULL, `workbillId` TEXT NOT NULL, `workbillNo` TEXT NOT NULL, `workbillName` TEXT NOT NULL, `schedule` REAL NOT NULL, `ticketStatus` TEXT NOT NULL, `checkStepFlag` TEXT NOT NULL, `ticketUploadState` TEXT NOT NULL, `currentDealWith` TEXT NOT NULL, `timePeriod` TEXT NOT NULL, `device` TEXT NOT NULL, `ableFlag` TEXT NOT NULL, `manager` TEXT NOT NULL, `forewarnSubWorkbill` TEXT NOT NULL, `currentUser` TEXT NOT NULL, `templateType` TEXT NOT NULL, `workspose` TEXT NOT NULL, `workstent` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Bookkeeping table whose single row stores the schema identity hash, so later opens can
        // tell whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row even if this runs again. The
        // stored value must equal the identity hash passed to RoomOpenHelper, or the next open
        // reports a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4366850473d42ab70f2fe66b1c09b6d')");
      }

      // Used for destructive migration. It drops the three data tables, leaves room_master_table
      // in place, and then tells each registered callback that the data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `qualityHomeworkListEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `elevatorTicketItem`");
        _db.execSQL("DROP TABLE IF EXISTS `elevatorTaskDetailEntity`");
        // mCallbacks is null when no callback was added to the database builder, so the
        // notification loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after the tables are first created, and forwards the event to each registered
      // callback in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is set and the invalidation tracker is prepared on this
      // connection before the callbacks run, so any query a callback issues finds the database and
      // tracker ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before migrations alter tables. None of the
      // three tables is created as an FTS table, so normally there is nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration because no FTS triggers or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against what the code expects. For each one it builds the
      // expected TableInfo, reads the actual one from the open database, and compares the two. The
      // first table that differs returns a failed result with both descriptions, which makes the
      // open fail. Only when all three match is a success returned.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 13 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsQualityHomeworkListEntity = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are the name, type affinity, not-null flag, primary key position,
        // default value and origin. Position 1 marks the first primary key column and 0 means the
        // column is not part of the key. Here androidRoomTableUid gets 1 and every other column
        // gets 0, which matches the PRIMARY KEY clause in the CREATE statement.
        _columnsQualityHomeworkListEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("completeTime", new TableInfo.Column("completeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("lcmId", new TableInfo.Column("lcmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("lcmName", new TableInfo.Column("lcmName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("lcmType", new TableInfo.Column("lcmType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("needDateTime", new TableInfo.Column("needDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("staffRoleIds", new TableInfo.Column("staffRoleIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityHomeworkListEntity.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityHomeworkListEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityHomeworkListEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityHomeworkListEntity = new TableInfo("qualityHomeworkListEntity", _columnsQualityHomeworkListEntity, _foreignKeysQualityHomeworkListEntity, _indicesQualityHomeworkListEntity);
        // Reads the live table definition through the library's schema introspection, using the
        // same table name as the CREATE statement.
        final TableInfo _existingQualityHomeworkListEntity = TableInfo.read(_db, "qualityHomeworkListEntity");
        // The comparison covers the table name, every column's type, nullability and key position,
        // and the foreign keys. Changing the CREATE SQL without updating these expectations, or
        // the reverse, makes this check fail on the next open.
        if (! _infoQualityHomeworkListEntity.equals(_existingQualityHomeworkListEntity)) {
          // The message names the table and its entity class, then prints the expected and found
          // definitions so a mismatch can be traced to a specific column.
          return new RoomOpenHelper.ValidationResult(false, "qualityHomeworkListEntity(com.fk.qualityhomework.db.entity.QualityHomeworkListEntity).\n"
                  + " Expected:\n" + _infoQualityHomeworkListEntity + "\n"
                  + " Found:\n" + _existingQualityHomeworkListEntity);
        }
        // Capacity 31 matches the columns put below and the column count in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsElevatorTicketItem = new HashMap<String, TableInfo.Column>(31);
        _columnsElevatorTicketItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("closeType", new TableInfo.Column("closeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Operate is the only capitalised column name. The key here and the name in the CREATE
        // statement must stay spelled the same way.
        _columnsElevatorTicketItem.put("Operate", new TableInfo.Column("Operate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("completeTime", new TableInfo.Column("completeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("terminalSource", new TableInfo.Column("terminalSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("schedulingDateTime", new TableInfo.Column("schedulingDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("onTimeout", new TableInfo.Column("onTimeout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("needDateTime", new TableInfo.Column("needDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("currentUserName", new TableInfo.Column("currentUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("staffRoleIds", new TableInfo.Column("staffRoleIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("workerName", new TableInfo.Column("workerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only INTEGER column in this table. Changing the entity field to a type with a
        // different affinity changes this expectation and needs a schema version bump.
        _columnsElevatorTicketItem.put("process", new TableInfo.Column("process", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("workerNumber", new TableInfo.Column("workerNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity, so fractional values are stored as floating point.
        _columnsElevatorTicketItem.put("schedule", new TableInfo.Column("schedule", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("ticketUploadState", new TableInfo.Column("ticketUploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("timeoutState", new TableInfo.Column("timeoutState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("ableFlag", new TableInfo.Column("ableFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("benyong", new TableInfo.Column("benyong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTicketItem.put("workstent", new TableInfo.Column("workstent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected on the ticket-item table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorTicketItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorTicketItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorTicketItem = new TableInfo("elevatorTicketItem", _columnsElevatorTicketItem, _foreignKeysElevatorTicketItem, _indicesElevatorTicketItem);
        final TableInfo _existingElevatorTicketItem = TableInfo.read(_db, "elevatorTicketItem");
        if (! _infoElevatorTicketItem.equals(_existingElevatorTicketItem)) {
          return new RoomOpenHelper.ValidationResult(false, "elevatorTicketItem(com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity).\n"
                  + " Expected:\n" + _infoElevatorTicketItem + "\n"
                  + " Found:\n" + _existingElevatorTicketItem);
        }
        // Capacity 46 matches the column count of the task-detail CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsElevatorTaskDetailEntity = new HashMap<String, TableInfo.Column>(46);
        _columnsElevatorTaskDetailEntity.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid carries primary key position 1 even though it is listed second. The key position,
        // not the order in the map, decides the key.
        _columnsElevatorTaskDetailEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("batchQrcode", new TableInfo.Column("batchQrcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workerTitle", new TableInfo.Column("workerTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("currentUserCode", new TableInfo.Column("currentUserCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("currentUserName", new TableInfo.Column("currentUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("terminalSource", new TableInfo.Column("terminalSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workerNumber", new TableInfo.Column("workerNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("deviceListVos", new TableInfo.Column("deviceListVos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("facilitiesAddress", new TableInfo.Column("facilitiesAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("facilitiesId", new TableInfo.Column("facilitiesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("facilitiesName", new TableInfo.Column("facilitiesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("processes", new TableInfo.Column("processes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("qrCodeId", new TableInfo.Column("qrCodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("runningStatus", new TableInfo.Column("runningStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("taskInfo", new TableInfo.Column("taskInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workBillMethod", new TableInfo.Column("workBillMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workStatus", new TableInfo.Column("workStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workbillId", new TableInfo.Column("workbillId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workbillNo", new TableInfo.Column("workbillNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workbillName", new TableInfo.Column("workbillName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only non-TEXT column in this table.
        _columnsElevatorTaskDetailEntity.put("schedule", new TableInfo.Column("schedule", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("checkStepFlag", new TableInfo.Column("checkStepFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("ticketUploadState", new TableInfo.Column("ticketUploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("currentDealWith", new TableInfo.Column("currentDealWith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("timePeriod", new TableInfo.Column("timePeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("ableFlag", new TableInfo.Column("ableFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("forewarnSubWorkbill", new TableInfo.Column("forewarnSubWorkbill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("currentUser", new TableInfo.Column("currentUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("templateType", new TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workspose", new TableInfo.Column("workspose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorTaskDetailEntity.put("workstent", new TableInfo.Column("workstent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with the other two tables, no foreign keys or indices are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorTaskDetailEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorTaskDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorTaskDetailEntity = new TableInfo("elevatorTaskDetailEntity", _columnsElevatorTaskDetailEntity, _foreignKeysElevatorTaskDetailEntity, _indicesElevatorTaskDetailEntity);
        final TableInfo _existingElevatorTaskDetailEntity = TableInfo.read(_db, "elevatorTaskDetailEntity");
        if (! _infoElevatorTaskDetailEntity.equals(_existingElevatorTaskDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "elevatorTaskDetailEntity(com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity).\n"
                  + " Expected:\n" + _infoElevatorTaskDetailEntity + "\n"
                  + " Found:\n" + _existingElevatorTaskDetailEntity);
        }
        // Reached only after all three tables match, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e4366850473d42ab70f2fe66b1c09b6d", "a171da00ecd0f17ad412e097e3524c58");
    // Builds the helper configuration from the application context, the database name and the
    // callback above. With the platform SQLite helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a custom SQLite implementation can be
    // swapped in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records writes to the three listed tables, so observers can be told
  // when those tables change. Both maps are empty because no FTS shadow tables and no views exist.
  // A table left off this list would never trigger observer updates.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qualityHomeworkListEntity","elevatorTicketItem","elevatorTaskDetailEntity");
  }

  // Deletes every row from all three tables without dropping them. It refuses to run on the main
  // thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all three deletes, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      // The order of the deletes does not matter because no foreign keys link the tables.
      _db.execSQL("DELETE FROM `qualityHomeworkListEntity`");
      _db.execSQL("DELETE FROM `elevatorTicketItem`");
      _db.execSQL("DELETE FROM `elevatorTaskDetailEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. Without setTransactionSuccessful having been reached,
      // ending the transaction rolls the deletes back.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the committed deletions into the main file before
      // compaction. The returned cursor is closed immediately because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller still holds an outer transaction,
      // compaction is skipped and the deleted rows remain committed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation asks for. Room checks
  // these against the converters given to the builder, so a DAO that needs a converter the builder
  // lacks fails early. Only the two DAOs with getters here are listed.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ElevatorTicketItemDao.class, ElevatorTicketItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevatorTaskDetailDao.class, ElevatorTaskDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the ticket-item DAO with double-checked locking. The unlocked read serves the
  // common case, and the second null check under the lock stops two racing threads from each
  // building one. Every caller gets the same instance for the life of this database object.
  @Override
  public ElevatorTicketItemDao templateTicketItemDao() {
    if (_elevatorTicketItemDao != null) {
      return _elevatorTicketItemDao;
    } else {
      synchronized(this) {
        if(_elevatorTicketItemDao == null) {
          _elevatorTicketItemDao = new ElevatorTicketItemDao_Impl(this);
        }
        return _elevatorTicketItemDao;
      }
    }
  }

  // Uses the same double-checked pattern for the task-detail DAO, locking on this database
  // instance just like the ticket-item getter. The two getters therefore never build their DAOs at
  // the same time.
  @Override
  public ElevatorTaskDetailDao lcmTaskDetailDao() {
    if (_elevatorTaskDetailDao != null) {
      return _elevatorTaskDetailDao;
    } else {
      synchronized(this) {
        if(_elevatorTaskDetailDao == null) {
          _elevatorTaskDetailDao = new ElevatorTaskDetailDao_Impl(this);
        }
        return _elevatorTaskDetailDao;
      }
    }
  }
}
