/*
 * Holds the Room-backed SQLite database of six tables and hands out the data-access objects that
 * read and write them. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * validates the tables for schema version 7. It also records the open database in the inherited
 * mDatabase field and starts invalidation tracking over the same six table names that
 * createInvalidationTracker registers. Each DAO accessor builds its implementation once, on first
 * call, and caches it in a volatile field. clearAllTables empties every table in one transaction,
 * then checkpoints and compacts the file.
 */
package com.eltevel.powerECManager.db.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltevel.powerECManager.db.dao.PowerQRCodeDao;
import com.eltevel.powerECManager.db.dao.PowerQRCodeDao_Impl;
import com.eltevel.powerECManager.db.dao.PowerTableDao;
import com.eltevel.powerECManager.db.dao.PowerTableDao_Impl;
import com.eltevel.powerECManager.db.dao.ProjectTableDao;
import com.eltevel.powerECManager.db.dao.ProjectTableDao_Impl;
import com.eltevel.powerECManager.db.dao.ReadingRecordDao;
import com.eltevel.powerECManager.db.dao.ReadingRecordDao_Impl;
import com.eltevel.powerECManager.db.dao.SelectProjectBuildingUnitTableDao;
import com.eltevel.powerECManager.db.dao.SelectProjectBuildingUnitTableDao_Impl;
import com.eltevel.powerECManager.db.dao.UserHouseTableDao;
import com.eltevel.powerECManager.db.dao.UserHouseTableDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of PowerDBManager that supplies the open helper, invalidation tracker,
 * converter map and DAO instances. The table names, column lists and hash strings below must stay
 * in step with each other, because the validation and hash checks compare them on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PowerDBManager_Impl extends PowerDBManager {
  // Each of the six DAO fields stays null until its accessor first runs. Declaring them volatile
  // lets the unsynchronized null check in the accessors see a fully constructed instance once
  // another thread has published it inside the synchronized block.
  private volatile UserHouseTableDao _userHouseTableDao;

  private volatile PowerTableDao _powerTableDao;

  private volatile ProjectTableDao _projectTableDao;

  private volatile ReadingRecordDao _readingRecordDao;

  private volatile SelectProjectBuildingUnitTableDao _selectProjectBuildingUnitTableDao;

  private volatile PowerQRCodeDao _powerQRCodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version the open helper compares with the version stored in the file.
    // Any column or table change must be reflected together in this number, createAllTables,
    // dropAllTables, onValidateSchema and the identity hash, or opening the database fails
    // validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses the TEXT column androidRoomTableUid as its single primary key. Here
        // only exit1, exit2 and exit3 are nullable; all other columns are NOT NULL, so inserting a
        // row with a null in them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserHouseTableEntity` (`androidRoomTableUid` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `content` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `visiableTime` TEXT NOT NULL, `exit1` TEXT, `exit2` TEXT, `exit3` TEXT, PRIMARY KEY(`androidRoomTableUid`))");
        // Widest table, with 32 columns. Readings and their dates are kept as TEXT, while the
        // state flags, ids, multiplier and consumption are INTEGER. The validation map for this
        // table must declare exactly the same types and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PowerTableEntity` (`androidRoomTableUid` TEXT NOT NULL, `meterNo` TEXT NOT NULL, `readingState` INTEGER NOT NULL, `workState` TEXT NOT NULL, `uploadState` INTEGER NOT NULL, `meterType` TEXT NOT NULL, `month` TEXT NOT NULL, `localImg` TEXT NOT NULL, `localImgName` TEXT NOT NULL, `img` TEXT NOT NULL, `content` TEXT NOT NULL, `ysDetailId` INTEGER NOT NULL, `meterName` TEXT NOT NULL, `projectId` INTEGER NOT NULL, `meterId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `houseId` INTEGER NOT NULL, `houseNameAbbr` TEXT NOT NULL, `operatorId` INTEGER NOT NULL, `operatorName` TEXT NOT NULL, `thisMonthReading` TEXT NOT NULL, `thisMonthReadingDate` TEXT NOT NULL, `previousReading` TEXT NOT NULL, `previousReadingDate` TEXT NOT NULL, `meterMultiply` INTEGER NOT NULL, `monthlyConsumption` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerName` TEXT NOT NULL, `meterProperties` TEXT NOT NULL, `hasQrCode` INTEGER NOT NULL, `parentMeterId` TEXT NOT NULL, `relatedMeterIds` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectTableEntity` (`androidRoomTableUid` TEXT NOT NULL, `projectId` TEXT NOT NULL, `projectName` TEXT NOT NULL, `projectData` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingRecordEntity` (`androidRoomTableUid` TEXT NOT NULL, `meterId` TEXT NOT NULL, `meterNo` TEXT NOT NULL, `readingState` INTEGER NOT NULL, `adjustUse` TEXT NOT NULL, `currentReadDate` TEXT NOT NULL, `currentReading` TEXT NOT NULL, `currentUsed` TEXT NOT NULL, `meterName` TEXT NOT NULL, `operateUserName` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `previousReadDate` TEXT NOT NULL, `previousReading` TEXT NOT NULL, `readCheckStatus` TEXT NOT NULL, `totalUse` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectProjectBuildingUnitTableEntity` (`androidRoomTableUid` TEXT NOT NULL, `projectId` TEXT NOT NULL, `houseName` TEXT NOT NULL, `houseId` TEXT NOT NULL, `projectData` TEXT NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PowerQRCodeEntity` (`androidRoomTableUid` TEXT NOT NULL, `batchName` TEXT NOT NULL, `createId` TEXT NOT NULL, `createTime` TEXT NOT NULL, `id` TEXT NOT NULL, `deleteStatus` INTEGER NOT NULL, `logo` TEXT NOT NULL, `modifyId` TEXT NOT NULL, `modifyTime` TEXT NOT NULL, `qrCodeNo` TEXT NOT NULL, `refMeterId` TEXT NOT NULL, `refProjectId` TEXT NOT NULL, `refProjectName` TEXT NOT NULL, `uploadState` INTEGER NOT NULL, PRIMARY KEY(`androidRoomTableUid`))");
        // room_master_table holds the identity hash that the open helper compares on each open to
        // detect a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on the fixed id keeps a single row, overwriting any earlier hash
        // instead of adding a second one. The stored string must equal the first hash argument
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '508b590d01cd90e9ab3e33ff5c72452a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserHouseTableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PowerTableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectTableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadingRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectProjectBuildingUnitTableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PowerQRCodeEntity`");
        // mCallbacks is null when no callbacks were registered, so it is checked before iterating.
        // The index loop visits callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized, so the tracker's setup
        // and the callbacks below all act on this opened database.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, which lets observers of the six
        // tables be notified after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 12 matches the column count. In each Column, the arguments are name, SQL
        // type, not-null flag, primary-key position (1 for androidRoomTableUid, 0 for every other
        // column) and default value (null here).
        final HashMap<String, TableInfo.Column> _columnsUserHouseTableEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsUserHouseTableEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("visiableTime", new TableInfo.Column("visiableTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false for exit1 to exit3, matching the only nullable columns in the
        // CREATE statement. If either side changes alone, validation fails.
        _columnsUserHouseTableEntity.put("exit1", new TableInfo.Column("exit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("exit2", new TableInfo.Column("exit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHouseTableEntity.put("exit3", new TableInfo.Column("exit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserHouseTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserHouseTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserHouseTableEntity = new TableInfo("UserHouseTableEntity", _columnsUserHouseTableEntity, _foreignKeysUserHouseTableEntity, _indicesUserHouseTableEntity);
        // Reads the actual column, key and index layout of the table as it exists in the opened
        // file.
        final TableInfo _existingUserHouseTableEntity = TableInfo.read(_db, "UserHouseTableEntity");
        // Any difference in column name, type, nullability or primary-key position makes equals
        // false, and opening stops with this failure message.
        if (!_infoUserHouseTableEntity.equals(_existingUserHouseTableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserHouseTableEntity(com.eltevel.powerECManager.db.entity.UserHouseTableEntity).\n"
                  + " Expected:\n" + _infoUserHouseTableEntity + "\n"
                  + " Found:\n" + _existingUserHouseTableEntity);
        }
        // 32 entries, one per column in the PowerTableEntity CREATE statement. INTEGER and TEXT
        // here must line up column by column with that statement.
        final HashMap<String, TableInfo.Column> _columnsPowerTableEntity = new HashMap<String, TableInfo.Column>(32);
        _columnsPowerTableEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("meterNo", new TableInfo.Column("meterNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("readingState", new TableInfo.Column("readingState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("workState", new TableInfo.Column("workState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("uploadState", new TableInfo.Column("uploadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("meterType", new TableInfo.Column("meterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("localImg", new TableInfo.Column("localImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("localImgName", new TableInfo.Column("localImgName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("ysDetailId", new TableInfo.Column("ysDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("meterName", new TableInfo.Column("meterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("meterId", new TableInfo.Column("meterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("houseId", new TableInfo.Column("houseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("houseNameAbbr", new TableInfo.Column("houseNameAbbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("thisMonthReading", new TableInfo.Column("thisMonthReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("thisMonthReadingDate", new TableInfo.Column("thisMonthReadingDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("previousReading", new TableInfo.Column("previousReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("previousReadingDate", new TableInfo.Column("previousReadingDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // meterMultiply and monthlyConsumption are declared INTEGER, so a row read back through
        // the DAO carries them as whole numbers, not text.
        _columnsPowerTableEntity.put("meterMultiply", new TableInfo.Column("meterMultiply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("monthlyConsumption", new TableInfo.Column("monthlyConsumption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("meterProperties", new TableInfo.Column("meterProperties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hasQrCode is stored as a non-null INTEGER column.
        _columnsPowerTableEntity.put("hasQrCode", new TableInfo.Column("hasQrCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("parentMeterId", new TableInfo.Column("parentMeterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerTableEntity.put("relatedMeterIds", new TableInfo.Column("relatedMeterIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPowerTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPowerTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPowerTableEntity = new TableInfo("PowerTableEntity", _columnsPowerTableEntity, _foreignKeysPowerTableEntity, _indicesPowerTableEntity);
        final TableInfo _existingPowerTableEntity = TableInfo.read(_db, "PowerTableEntity");
        if (!_infoPowerTableEntity.equals(_existingPowerTableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PowerTableEntity(com.eltevel.powerECManager.db.entity.PowerTableEntity).\n"
                  + " Expected:\n" + _infoPowerTableEntity + "\n"
                  + " Found:\n" + _existingPowerTableEntity);
        }
        // Four columns: the key plus project id, name and data, all TEXT and non-null. projectId
        // is TEXT here, whereas PowerTableEntity stores projectId as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsProjectTableEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsProjectTableEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTableEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTableEntity.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectTableEntity.put("projectData", new TableInfo.Column("projectData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectTableEntity = new TableInfo("ProjectTableEntity", _columnsProjectTableEntity, _foreignKeysProjectTableEntity, _indicesProjectTableEntity);
        final TableInfo _existingProjectTableEntity = TableInfo.read(_db, "ProjectTableEntity");
        if (!_infoProjectTableEntity.equals(_existingProjectTableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectTableEntity(com.eltevel.powerECManager.db.entity.ProjectTableEntity).\n"
                  + " Expected:\n" + _infoProjectTableEntity + "\n"
                  + " Found:\n" + _existingProjectTableEntity);
        }
        // Fifteen columns. Every reading, usage and date field is TEXT; readingState is the only
        // INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsReadingRecordEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsReadingRecordEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("meterId", new TableInfo.Column("meterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("meterNo", new TableInfo.Column("meterNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("readingState", new TableInfo.Column("readingState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("adjustUse", new TableInfo.Column("adjustUse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("currentReadDate", new TableInfo.Column("currentReadDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("currentReading", new TableInfo.Column("currentReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("currentUsed", new TableInfo.Column("currentUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("meterName", new TableInfo.Column("meterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("operateUserName", new TableInfo.Column("operateUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("previousReadDate", new TableInfo.Column("previousReadDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("previousReading", new TableInfo.Column("previousReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("readCheckStatus", new TableInfo.Column("readCheckStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingRecordEntity.put("totalUse", new TableInfo.Column("totalUse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingRecordEntity = new TableInfo("ReadingRecordEntity", _columnsReadingRecordEntity, _foreignKeysReadingRecordEntity, _indicesReadingRecordEntity);
        final TableInfo _existingReadingRecordEntity = TableInfo.read(_db, "ReadingRecordEntity");
        if (!_infoReadingRecordEntity.equals(_existingReadingRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingRecordEntity(com.eltevel.powerECManager.db.entity.ReadingRecordEntity).\n"
                  + " Expected:\n" + _infoReadingRecordEntity + "\n"
                  + " Found:\n" + _existingReadingRecordEntity);
        }
        // Five TEXT columns. houseId is TEXT here, whereas PowerTableEntity stores houseId as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSelectProjectBuildingUnitTableEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSelectProjectBuildingUnitTableEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectProjectBuildingUnitTableEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectProjectBuildingUnitTableEntity.put("houseName", new TableInfo.Column("houseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectProjectBuildingUnitTableEntity.put("houseId", new TableInfo.Column("houseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectProjectBuildingUnitTableEntity.put("projectData", new TableInfo.Column("projectData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectProjectBuildingUnitTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectProjectBuildingUnitTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectProjectBuildingUnitTableEntity = new TableInfo("SelectProjectBuildingUnitTableEntity", _columnsSelectProjectBuildingUnitTableEntity, _foreignKeysSelectProjectBuildingUnitTableEntity, _indicesSelectProjectBuildingUnitTableEntity);
        final TableInfo _existingSelectProjectBuildingUnitTableEntity = TableInfo.read(_db, "SelectProjectBuildingUnitTableEntity");
        if (!_infoSelectProjectBuildingUnitTableEntity.equals(_existingSelectProjectBuildingUnitTableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectProjectBuildingUnitTableEntity(com.eltevel.powerECManager.db.entity.SelectProjectBuildingUnitTableEntity).\n"
                  + " Expected:\n" + _infoSelectProjectBuildingUnitTableEntity + "\n"
                  + " Found:\n" + _existingSelectProjectBuildingUnitTableEntity);
        }
        // Fourteen columns, with deleteStatus and uploadState as the only INTEGER ones. This is
        // the last table checked, so a mismatch here means the five before it already matched.
        final HashMap<String, TableInfo.Column> _columnsPowerQRCodeEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsPowerQRCodeEntity.put("androidRoomTableUid", new TableInfo.Column("androidRoomTableUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("batchName", new TableInfo.Column("batchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("createId", new TableInfo.Column("createId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("deleteStatus", new TableInfo.Column("deleteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("modifyId", new TableInfo.Column("modifyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("qrCodeNo", new TableInfo.Column("qrCodeNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("refMeterId", new TableInfo.Column("refMeterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("refProjectId", new TableInfo.Column("refProjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("refProjectName", new TableInfo.Column("refProjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerQRCodeEntity.put("uploadState", new TableInfo.Column("uploadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPowerQRCodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPowerQRCodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPowerQRCodeEntity = new TableInfo("PowerQRCodeEntity", _columnsPowerQRCodeEntity, _foreignKeysPowerQRCodeEntity, _indicesPowerQRCodeEntity);
        final TableInfo _existingPowerQRCodeEntity = TableInfo.read(_db, "PowerQRCodeEntity");
        if (!_infoPowerQRCodeEntity.equals(_existingPowerQRCodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PowerQRCodeEntity(com.eltevel.powerECManager.db.entity.PowerQRCodeEntity).\n"
                  + " Expected:\n" + _infoPowerQRCodeEntity + "\n"
                  + " Found:\n" + _existingPowerQRCodeEntity);
        }
        // Reached only when all six tables matched; null is passed because there is no failure
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "508b590d01cd90e9ab3e33ff5c72452a", "b1b2ca9c27d629806f2fe9361ec07fe5");
    // Combines the context and file name from the Room configuration with the callback above. The
    // factory then builds the platform helper that actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserHouseTableEntity","PowerTableEntity","ProjectTableEntity","ReadingRecordEntity","SelectProjectBuildingUnitTableEntity","PowerQRCodeEntity");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes and VACUUM can take long on a large
    // file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserHouseTableEntity`");
      _db.execSQL("DELETE FROM `PowerTableEntity`");
      _db.execSQL("DELETE FROM `ProjectTableEntity`");
      _db.execSQL("DELETE FROM `ReadingRecordEntity`");
      _db.execSQL("DELETE FROM `SelectProjectBuildingUnitTableEntity`");
      _db.execSQL("DELETE FROM `PowerQRCodeEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if a delete failed. The full checkpoint moves the
      // write-ahead log into the main file, and the cursor the query returns is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in a caller's still-open
      // transaction, compaction is skipped and only the deletes take effect when that outer
      // transaction ends.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserHouseTableDao.class, UserHouseTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PowerTableDao.class, PowerTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectTableDao.class, ProjectTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingRecordDao.class, ReadingRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectProjectBuildingUnitTableDao.class, SelectProjectBuildingUnitTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PowerQRCodeDao.class, PowerQRCodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserHouseTableDao userHouseTable() {
    if (_userHouseTableDao != null) {
      return _userHouseTableDao;
    } else {
      synchronized(this) {
        if(_userHouseTableDao == null) {
          _userHouseTableDao = new UserHouseTableDao_Impl(this);
        }
        return _userHouseTableDao;
      }
    }
  }

  @Override
  public PowerTableDao powerTable() {
    if (_powerTableDao != null) {
      return _powerTableDao;
    } else {
      synchronized(this) {
        if(_powerTableDao == null) {
          _powerTableDao = new PowerTableDao_Impl(this);
        }
        return _powerTableDao;
      }
    }
  }

  @Override
  public ProjectTableDao projectTable() {
    if (_projectTableDao != null) {
      return _projectTableDao;
    } else {
      synchronized(this) {
        if(_projectTableDao == null) {
          _projectTableDao = new ProjectTableDao_Impl(this);
        }
        return _projectTableDao;
      }
    }
  }

  @Override
  public ReadingRecordDao readingRecordTable() {
    if (_readingRecordDao != null) {
      return _readingRecordDao;
    } else {
      synchronized(this) {
        if(_readingRecordDao == null) {
          _readingRecordDao = new ReadingRecordDao_Impl(this);
        }
        return _readingRecordDao;
      }
    }
  }

  @Override
  public SelectProjectBuildingUnitTableDao selectProjectBuildingUnitTable() {
    if (_selectProjectBuildingUnitTableDao != null) {
      return _selectProjectBuildingUnitTableDao;
    } else {
      synchronized(this) {
        if(_selectProjectBuildingUnitTableDao == null) {
          _selectProjectBuildingUnitTableDao = new SelectProjectBuildingUnitTableDao_Impl(this);
        }
        return _selectProjectBuildingUnitTableDao;
      }
    }
  }

  @Override
  public PowerQRCodeDao powerQRCodeTable() {
    if (_powerQRCodeDao != null) {
      return _powerQRCodeDao;
    } else {
      synchronized(this) {
        if(_powerQRCodeDao == null) {
          _powerQRCodeDao = new PowerQRCodeDao_Impl(this);
        }
        return _powerQRCodeDao;
      }
    }
  }
}
