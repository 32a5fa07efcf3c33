/*
 * Defines and opens a local SQLite database of three text-heavy tables through Room:
 * qualityHomeworkListEntity, templateTicketItem and lcmTaskDetailEntity. createOpenHelper builds a
 * RoomOpenHelper delegate that creates or drops the tables, checks the live schema against the
 * expected one and forwards lifecycle events to any registered callbacks. The configuration's
 * helper factory then wraps that delegate into the open helper. The invalidation tracker watches
 * the same three tables, and clearAllTables empties them in one transaction. The two DAO accessors
 * each build one instance on first use, guarded by a lock on this object that both share.
 */
package com.fk.qualityhomework.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fk.qualityhomework.db.dao.LcmTaskDetailDao;
import com.fk.qualityhomework.db.dao.LcmTaskDetailDao_Impl;
import com.fk.qualityhomework.db.dao.TemplateTicketItemDao;
import com.fk.qualityhomework.db.dao.TemplateTicketItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind QualityHomeworkDBManager; every table name, column and hash below must
 * stay in step across creation, validation, tracking and clearing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QualityHomeworkDBManager_Impl extends QualityHomeworkDBManager {
  // Cached DAO, null until templateTicketItemDao() first runs; volatile so a thread taking the
  // unlocked fast path sees a fully constructed instance.
  private volatile TemplateTicketItemDao _templateTicketItemDao;

  // Cached DAO for lcmTaskDetailDao(), published under the same volatile double-checked scheme as
  // the field above.
  private volatile LcmTaskDetailDao _lcmTaskDetailDao;

  // Room's base class calls this while setting up, and the helper returned here is the one
  // getOpenHelper() yields later, for example in clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 7; together with the two hash strings passed at
    // the end, RoomOpenHelper compares them with the database on disk on each open to decide
    // whether to create, migrate or reject it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is TEXT NOT NULL with androidRoomTableUid as the sole key; IF NOT EXISTS
        // makes a repeated call leave an existing table and its rows alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qualityHomeworkListEntity` (`androidRoomTableUid` TEXT NOT NULL, `currentDateTime` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `lcmId` TEXT NOT NULL, `lcmName` TEXT NOT NULL, `lcmType` TEXT NOT NULL, `needDateTime` TEXT NOT NULL, `position` TEXT NOT NULL, `projectId` TEXT NOT NULL, `staffRoleIds` TEXT NOT NULL, `taskId` TEXT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        // 27 columns with uuid as key; schedule is the only REAL column, and validation below
        // expects exactly this name, type and nullness for each one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templateTicketItem` (`uuid` TEXT NOT NULL, `currentDateTime` TEXT NOT NULL, `closeType` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `id` TEXT NOT NULL, `inspectionTaskCode` TEXT NOT NULL, `lcmId` TEXT NOT NULL, `lcmName` TEXT NOT NULL, `needDateTime` TEXT NOT NULL, `position` TEXT NOT NULL, `projectId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `staffRoleIds` TEXT NOT NULL, `startDateTime` TEXT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, `templateType` TEXT NOT NULL, `ticketStatus` TEXT NOT NULL, `userId` TEXT NOT NULL, `workerName` TEXT NOT NULL, `workerNumber` TEXT NOT NULL, `schedule` REAL NOT NULL, `ticketUploadState` TEXT NOT NULL, `timeoutState` TEXT NOT NULL, `currentDealWith` TEXT NOT NULL, `ableFlag` TEXT NOT NULL, `manager` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // 33 columns; the key uuid is the second column here, which is fine because validation
        // compares columns by name, not by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lcmTaskDetailEntity` (`currentDateTime` TEXT NOT NULL, `uuid` TEXT NOT NULL, `batchQrcode` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `deviceListVos` TEXT NOT NULL, `facilitiesAddress` TEXT NOT NULL, `facilitiesId` TEXT NOT NULL, `facilitiesName` TEXT NOT NULL, `processes` TEXT NOT NULL, `projectId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `qrCodeId` TEXT NOT NULL, `runningStatus` TEXT NOT NULL, `taskInfo` TEXT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, `workBillMethod` TEXT NOT NULL, `workStatus` TEXT NOT NULL, `workbillId` TEXT NOT NULL, `workbillNo` TEXT NOT NULL, `workbillName` TEXT NOT NULL, `schedule` REAL NOT NULL, `ticketStatus` TEXT NOT NULL, `checkStepFlag` TEXT NOT NULL, `ticketUploadState` TEXT NOT NULL, `currentDealWith` TEXT NOT NULL, `timePeriod` TEXT NOT NULL, `ableFlag` TEXT NOT NULL, `manager` TEXT NOT NULL, `synergiesUsers` TEXT NOT NULL, `currentUser` TEXT NOT NULL, `templateType` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Bookkeeping table holding the schema identity; it is not part of the entity tables, so
        // dropAllTables and clearAllTables leave it untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning overwrites rather than
        // duplicates; the stored string must equal the identity hash passed to RoomOpenHelper or
        // later opens will not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6c971979fdb5683df609d2f9e00624f')");
      }

      // Called when the open helper falls back to destroying data instead of migrating; each
      // entity table is dropped, then every registered callback hears of it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `qualityHomeworkListEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `templateTicketItem`");
        _db.execSQL("DROP TABLE IF EXISTS `lcmTaskDetailEntity`");
        // mCallbacks stays null when no callback was added to the builder, so each forwarding loop
        // checks it first; the indexed loop keeps registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once a brand-new database has had its tables created, passing the event to each
      // callback in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: the database is stored in mDatabase first, the invalidation tracker is
      // then set up on this connection, and only after that do user callbacks run, so their code
      // sees a fully prepared database.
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

      // Removes FTS content-sync triggers before any migration step runs, so migrations are not
      // blocked by triggers tied to tables they alter.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing is rebuilt after migrations finish for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, builds the expected TableInfo, reads the actual one from the
      // database and compares them; the first mismatch returns a failed result naming the entity
      // class with both descriptions, so later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 13 matches the 13 columns of this table.
        final HashMap<String, TableInfo.Column> _columnsQualityHomeworkListEntity = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, type, not-null flag, primary-key position and default value;
        // position 1 marks the single key column, while 0 means the column is not part of the key.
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
        // No foreign keys or indices are declared, so the expected sets are empty; a table on disk
        // that gained an index or foreign key would then differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityHomeworkListEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityHomeworkListEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityHomeworkListEntity = new TableInfo("qualityHomeworkListEntity", _columnsQualityHomeworkListEntity, _foreignKeysQualityHomeworkListEntity, _indicesQualityHomeworkListEntity);
        // Reads the live table's description; if the table is missing, its column set comes back
        // empty and the comparison below fails.
        final TableInfo _existingQualityHomeworkListEntity = TableInfo.read(_db, "qualityHomeworkListEntity");
        // Equality covers name, columns, foreign keys and indices; for example, if a migration
        // left completeTime nullable, its not-null flag is false on disk and the result is a
        // failure.
        if (! _infoQualityHomeworkListEntity.equals(_existingQualityHomeworkListEntity)) {
          // The message is the text Room reports when it rejects the schema, showing Expected
          // before Found for side-by-side comparison.
          return new RoomOpenHelper.ValidationResult(false, "qualityHomeworkListEntity(com.fk.qualityhomework.db.entity.QualityHomeworkListEntity).\n"
                  + " Expected:\n" + _infoQualityHomeworkListEntity + "\n"
                  + " Found:\n" + _existingQualityHomeworkListEntity);
        }
        // Capacity 27 equals the column count created for templateTicketItem above.
        final HashMap<String, TableInfo.Column> _columnsTemplateTicketItem = new HashMap<String, TableInfo.Column>(27);
        // uuid carries key position 1 here, matching PRIMARY KEY(`uuid`) in the create statement.
        _columnsTemplateTicketItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("closeType", new TableInfo.Column("closeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("completeTime", new TableInfo.Column("completeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("inspectionTaskCode", new TableInfo.Column("inspectionTaskCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("lcmId", new TableInfo.Column("lcmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("lcmName", new TableInfo.Column("lcmName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("needDateTime", new TableInfo.Column("needDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("staffRoleIds", new TableInfo.Column("staffRoleIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("templateType", new TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("workerName", new TableInfo.Column("workerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("workerNumber", new TableInfo.Column("workerNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL must match exactly; a migration that recreated schedule as TEXT would fail this
        // check even if the data still parsed.
        _columnsTemplateTicketItem.put("schedule", new TableInfo.Column("schedule", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("ticketUploadState", new TableInfo.Column("ticketUploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("timeoutState", new TableInfo.Column("timeoutState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("currentDealWith", new TableInfo.Column("currentDealWith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("ableFlag", new TableInfo.Column("ableFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTicketItem.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateTicketItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateTicketItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateTicketItem = new TableInfo("templateTicketItem", _columnsTemplateTicketItem, _foreignKeysTemplateTicketItem, _indicesTemplateTicketItem);
        // Same read-and-compare step as the first table, now for templateTicketItem.
        final TableInfo _existingTemplateTicketItem = TableInfo.read(_db, "templateTicketItem");
        if (! _infoTemplateTicketItem.equals(_existingTemplateTicketItem)) {
          return new RoomOpenHelper.ValidationResult(false, "templateTicketItem(com.fk.qualityhomework.db.entity.TemplateTicketItemEntity).\n"
                  + " Expected:\n" + _infoTemplateTicketItem + "\n"
                  + " Found:\n" + _existingTemplateTicketItem);
        }
        // Capacity 33 equals the column count of lcmTaskDetailEntity; map order is irrelevant to
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsLcmTaskDetailEntity = new HashMap<String, TableInfo.Column>(33);
        _columnsLcmTaskDetailEntity.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks uuid as the key even though currentDateTime is listed before it.
        _columnsLcmTaskDetailEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("batchQrcode", new TableInfo.Column("batchQrcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("deviceListVos", new TableInfo.Column("deviceListVos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("facilitiesAddress", new TableInfo.Column("facilitiesAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("facilitiesId", new TableInfo.Column("facilitiesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("facilitiesName", new TableInfo.Column("facilitiesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("processes", new TableInfo.Column("processes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("qrCodeId", new TableInfo.Column("qrCodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("runningStatus", new TableInfo.Column("runningStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("taskInfo", new TableInfo.Column("taskInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("workBillMethod", new TableInfo.Column("workBillMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("workStatus", new TableInfo.Column("workStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("workbillId", new TableInfo.Column("workbillId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("workbillNo", new TableInfo.Column("workbillNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("workbillName", new TableInfo.Column("workbillName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("schedule", new TableInfo.Column("schedule", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("checkStepFlag", new TableInfo.Column("checkStepFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("ticketUploadState", new TableInfo.Column("ticketUploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("currentDealWith", new TableInfo.Column("currentDealWith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("timePeriod", new TableInfo.Column("timePeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("ableFlag", new TableInfo.Column("ableFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("synergiesUsers", new TableInfo.Column("synergiesUsers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("currentUser", new TableInfo.Column("currentUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcmTaskDetailEntity.put("templateType", new TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLcmTaskDetailEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLcmTaskDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLcmTaskDetailEntity = new TableInfo("lcmTaskDetailEntity", _columnsLcmTaskDetailEntity, _foreignKeysLcmTaskDetailEntity, _indicesLcmTaskDetailEntity);
        // Last table read; it is only reached when both earlier tables matched.
        final TableInfo _existingLcmTaskDetailEntity = TableInfo.read(_db, "lcmTaskDetailEntity");
        if (! _infoLcmTaskDetailEntity.equals(_existingLcmTaskDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "lcmTaskDetailEntity(com.fk.qualityhomework.db.entity.LcmTaskDetailEntity).\n"
                  + " Expected:\n" + _infoLcmTaskDetailEntity + "\n"
                  + " Found:\n" + _existingLcmTaskDetailEntity);
        }
        // Success is returned only after all three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6c971979fdb5683df609d2f9e00624f", "0862f29c21fad61180233c1828c8c5f8");
    // The database file name comes from the configuration; Room treats a null name as an in-memory
    // database. The RoomOpenHelper above becomes the lifecycle callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables and no views exist, so both maps are empty; only the three named tables
  // are observed, so a new table must be added to this list for observers to learn of its changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qualityHomeworkListEntity","templateTicketItem","lcmTaskDetailEntity");
  }

  // Empties every entity table while keeping the schema and the room_master_table row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `qualityHomeworkListEntity`");
      _db.execSQL("DELETE FROM `templateTicketItem`");
      _db.execSQL("DELETE FROM `lcmTaskDetailEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back; this runs in
      // finally so the transaction is never left open.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the deletions into the main file before VACUUM;
      // the returned cursor is closed at once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller already had an outer
      // transaction open the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares it needs, so
  // the base class can check them against the converters given in the configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemplateTicketItemDao.class, TemplateTicketItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LcmTaskDetailDao.class, LcmTaskDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked creation: the unlocked read serves the common case, and the second null check
  // inside the lock makes two racing first callers share one instance.
  @Override
  public TemplateTicketItemDao templateTicketItemDao() {
    if (_templateTicketItemDao != null) {
      return _templateTicketItemDao;
    } else {
      synchronized(this) {
        if(_templateTicketItemDao == null) {
          _templateTicketItemDao = new TemplateTicketItemDao_Impl(this);
        }
        return _templateTicketItemDao;
      }
    }
  }

  // Same lazy scheme as templateTicketItemDao(), locking on this object, so the first calls to the
  // two accessors wait on each other briefly.
  @Override
  public LcmTaskDetailDao lcmTaskDetailDao() {
    if (_lcmTaskDetailDao != null) {
      return _lcmTaskDetailDao;
    } else {
      synchronized(this) {
        if(_lcmTaskDetailDao == null) {
          _lcmTaskDetailDao = new LcmTaskDetailDao_Impl(this);
        }
        return _lcmTaskDetailDao;
      }
    }
  }
}
