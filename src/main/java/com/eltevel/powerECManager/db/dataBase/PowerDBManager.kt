/*
 * Defines the app's Room database of six entity tables at schema version 7. It is opened once per
 * process as a lazily created singleton, and its file name includes the signed-in user's phone
 * number. Callers go through getInstance() or the instance property, which build the database
 * through the library factory using the migrations from getMigrationList(). Tables are then
 * reached through the DAO accessors at the bottom. clearData() closes the cached instance and
 * drops it, so the next getInstance() call reopens the database and reads dbName again.
 */
package com.eltevel.powerECManager.db.dataBase

import androidx.room.Database
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.eltevel.commlibrary.roomdb.RoomDBDataBase
import com.eltevel.commlibrary.roomdb.RoomDBDataBaseFactory
import com.eltevel.commlibrary.roomdb.RoomDBPools
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.powerECManager.db.dao.PowerQRCodeDao
import com.eltevel.powerECManager.db.dao.PowerTableDao
import com.eltevel.powerECManager.db.dao.ProjectTableDao
import com.eltevel.powerECManager.db.dao.ReadingRecordDao
import com.eltevel.powerECManager.db.dao.SelectProjectBuildingUnitTableDao
import com.eltevel.powerECManager.db.dao.UserHouseTableDao
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity
import com.eltevel.powerECManager.db.entity.PowerTableEntity
import com.eltevel.powerECManager.db.entity.ProjectTableEntity
import com.eltevel.powerECManager.db.entity.ReadingRecordEntity
import com.eltevel.powerECManager.db.entity.SelectProjectBuildingUnitTableEntity
import com.eltevel.powerECManager.db.entity.UserHouseTableEntity

/**
 * When version is raised, getMigrationList() needs a Migration ending at the new number. Room
 * chains migrations by their start and end versions, so a device at version 5 runs 5→6 and then
 * 6→7.
 */
@Database(
    entities = [
        ProjectTableEntity::class,
        PowerTableEntity::class,
        PowerQRCodeEntity::class,
        ReadingRecordEntity::class,
        UserHouseTableEntity::class,
        SelectProjectBuildingUnitTableEntity::class],
    version =7,
    exportSchema = true)
/**
 * Room generates the implementation of this class, including the bodies of the abstract DAO
 * accessors declared below.
 */
abstract class PowerDBManager : RoomDBDataBase() {

    /**
     * Stores this database in the shared pool under a fixed key that does not change with the
     * user, even though dbName does. getInstance() does not call this, so callers must make this
     * call themselves.
     */
    fun initDB() {
        RoomDBPools.putDB("ROOM_DB_NAME_POWER_MANAGER_CACHE_KEY",this)
    }

    /**
     * The companion holds the process-wide singleton and also serves as the lock shared by
     * getInstance() and clearData(), so opening and closing cannot interleave. dbName is
     * recomputed on every read. If any link in the user-info chain is null, the string
     * concatenation yields powerManagernull.
     */
    companion object {
        // 数据库名按当前登录用户手机号区分
        val dbName: String
            get() = "powerManager" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone

        /**
         * Volatile makes a write made under the lock visible to the unlocked read in
         * getInstance().
         */
        @Volatile
        private var INSTANCE: PowerDBManager? = null

        /**
         * Uses double-checked locking. The fast path returns the cached database without taking
         * the lock. Otherwise the null check is repeated under the lock, so two racing threads
         * create only one instance.
         */
        fun getInstance(): PowerDBManager {
            INSTANCE?.let { return it }
            synchronized(this) {
                if (INSTANCE == null) {
                    // dbName is read only at creation time. After a login with a different phone,
                    // this same file stays in use until clearData() runs.
                    INSTANCE = RoomDBDataBaseFactory.createDataBase(
                        dbName,
                        PowerDBManager::class.java,
                        getMigrationList()
                    )
                }
                // INSTANCE is non-null at this point, because it was either already set or just
                // assigned inside the same lock.
                return INSTANCE!!
            }
        }

        /** 回调类以属性形式（PowerDBManager.instance）取库 */
        val instance: PowerDBManager
            /**
             * Every read of this property goes through getInstance(), so the property and the
             * method return the same object. Without JvmName, this getter's JVM name would be
             * getInstance and would clash with the companion's getInstance() method.
             */
            @JvmName("instance") get() = getInstance()

        /**
         * 编辑操作步骤
         * 1.在对应实体类添加或者减少字段
         * 2.将实体类加入到注解字段中
         * 3.在当前获取数据库实例方法中添加migrate方法进行升级也可以方法外配置
         * 4.db版本号+1
         */
        fun getMigrationList(): List<Migration> {
            val list: MutableList<Migration> = ArrayList()
            // Migrates from version 1 to 2. SQLite only allows adding a NOT NULL column when it
            // has a non-null default, so existing meter rows get '' for the text columns and 0 for
            // hasQrCode.
            list.add(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE PowerTableEntity ADD COLUMN parentMeterId TEXT NOT NULL DEFAULT '' ")
                    database.execSQL("ALTER TABLE PowerTableEntity ADD COLUMN relatedMeterIds TEXT NOT NULL DEFAULT '' ")
                    database.execSQL("ALTER TABLE PowerTableEntity ADD COLUMN meterProperties TEXT NOT NULL DEFAULT '' ")
                    // Carried-over rows get hasQrCode 0, which matches the default filter of
                    // PowerTableDao.getALlUnAssociation, so every one of them counts as
                    // unassociated for its project.
                    database.execSQL("ALTER TABLE PowerTableEntity ADD COLUMN hasQrCode INTEGER NOT NULL DEFAULT 0 ")
                    // After migrating, Room checks this table against PowerQRCodeEntity. Its
                    // column names, types, nullability and primary key must match the entity, or
                    // opening the database fails.
                    database.execSQL("CREATE TABLE IF NOT EXISTS PowerQRCodeEntity(`androidRoomTableUid` TEXT PRIMARY KEY NOT NULL, " +
                            "`batchName` TEXT NOT NULL DEFAULT '',"+
                            "`createId`  TEXT NOT NULL DEFAULT '',"+
                            "`createTime` TEXT NOT NULL DEFAULT '',"+
                            "`id` TEXT NOT NULL DEFAULT '',"+
                            "`deleteStatus` INTEGER NOT NULL DEFAULT 0,"+
                            "`logo` TEXT NOT NULL DEFAULT '',"+
                            "`modifyId` TEXT NOT NULL DEFAULT '',"+
                            "`modifyTime` TEXT NOT NULL DEFAULT '',"+
                            "`qrCodeNo` TEXT NOT NULL DEFAULT '',"+
                            "`refMeterId` TEXT NOT NULL DEFAULT '',"+
                            "`refProjectId` TEXT NOT NULL DEFAULT '',"+
                            "`refProjectName` TEXT NOT NULL DEFAULT '',"+
                            "`uploadState` INTEGER NOT NULL DEFAULT 0)")
                }
            })
            // 4->5 迁移已创建但未加入列表
            val migration_4_5 = object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE PowerTableEntity")
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PowerTableEntity` (" +
                                "`androidRoomTableUid` TEXT NOT NULL, " +
                                "`meterNo` TEXT NOT NULL, " +
                                "`readingState` INTEGER NOT NULL, " +
                                "`uploadState` INTEGER NOT NULL, " +
                                "`meterType` TEXT NOT NULL, " +
                                "`month` TEXT NOT NULL, " +
                                "`localImg` TEXT NOT NULL, " +
                                "`localImgName` TEXT NOT NULL, " +
                                "`img` TEXT NOT NULL, " +
                                "`content` TEXT NOT NULL, " +
                                "`ysDetailId` INTEGER NOT NULL, " +
                                "`meterName` TEXT NOT NULL, " +
                                "`projectId` INTEGER NOT NULL, " +
                                "`meterId` TEXT NOT NULL, " +
                                "`projectName` TEXT NOT NULL, " +
                                "`houseId` INTEGER NOT NULL, " +
                                "`houseNameAbbr` TEXT NOT NULL, " +
                                "`operatorId` INTEGER NOT NULL, " +
                                "`operatorName` TEXT NOT NULL, " +
                                "`thisMonthReading` TEXT NOT NULL, " +
                                "`thisMonthReadingDate` TEXT NOT NULL, " +
                                "`previousReading` TEXT NOT NULL, " +
                                "`previousReadingDate` TEXT NOT NULL, " +
                                "`meterMultiply` INTEGER NOT NULL, " +
                                "`monthlyConsumption` INTEGER NOT NULL, " +
                                "`ownerId` INTEGER NOT NULL, " +
                                "`ownerName` TEXT NOT NULL, " +
                                "`meterProperties` TEXT NOT NULL, " +
                                "`hasQrCode` INTEGER NOT NULL, " +
                                "`parentMeterId` TEXT NOT NULL, " +
                                "`relatedMeterIds` TEXT NOT NULL, " +
                                "PRIMARY KEY(`androidRoomTableUid`))"
                    )
                }
            }
            // Migrates from version 5 to 6 by rebuilding PowerTableEntity from scratch. The old
            // table and every meter row in it are dropped rather than copied. The new layout adds
            // workState next to readingState, and it must match PowerTableEntity column for
            // column.
            list.add(object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE PowerTableEntity")
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `PowerTableEntity` (" +
                                "`androidRoomTableUid` TEXT NOT NULL, " +
                                "`meterNo` TEXT NOT NULL, " +
                                "`readingState` INTEGER NOT NULL," +
                                "`workState` TEXT NOT NULL, " +
                                "`uploadState` INTEGER NOT NULL, " +
                                "`meterType` TEXT NOT NULL, " +
                                "`month` TEXT NOT NULL, " +
                                "`localImg` TEXT NOT NULL, " +
                                "`localImgName` TEXT NOT NULL, " +
                                "`img` TEXT NOT NULL, " +
                                "`content` TEXT NOT NULL, " +
                                "`ysDetailId` INTEGER NOT NULL, " +
                                "`meterName` TEXT NOT NULL, " +
                                "`projectId` INTEGER NOT NULL, " +
                                "`meterId` TEXT NOT NULL, " +
                                "`projectName` TEXT NOT NULL, " +
                                "`houseId` INTEGER NOT NULL, " +
                                "`houseNameAbbr` TEXT NOT NULL, " +
                                "`operatorId` INTEGER NOT NULL, " +
                                "`operatorName` TEXT NOT NULL, " +
                                "`thisMonthReading` TEXT NOT NULL, " +
                                "`thisMonthReadingDate` TEXT NOT NULL, " +
                                "`previousReading` TEXT NOT NULL, " +
                                "`previousReadingDate` TEXT NOT NULL, " +
                                "`meterMultiply` INTEGER NOT NULL, " +
                                "`monthlyConsumption` INTEGER NOT NULL, " +
                                "`ownerId` INTEGER NOT NULL, " +
                                "`ownerName` TEXT NOT NULL, " +
                                "`meterProperties` TEXT NOT NULL, " +
                                "`hasQrCode` INTEGER NOT NULL, " +
                                "`parentMeterId` TEXT NOT NULL, " +
                                "`relatedMeterIds` TEXT NOT NULL, " +
                                "PRIMARY KEY(`androidRoomTableUid`))"
                    )
                }
            })
            // Migrates from version 6 to 7 without changing any table. It still has to be listed,
            // so that Room has a path ending at version 7.
            list.add(object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            })
            return list
        }


        /**
         * Closes the open database and forgets it, under the same lock as getInstance(). Calling
         * it when no instance exists does nothing. The next getInstance() builds a new instance
         * with a freshly read dbName, which is how a different user's file gets opened.
         */
        fun clearData() {
            synchronized(this) {
                if (INSTANCE != null) {
                    INSTANCE!!.close()
                    // After this, any caller still holding the old reference has a closed database
                    // and must call getInstance() again.
                    INSTANCE = null
                }
            }
        }
    }

    /**
     * 电表数据
     */
    abstract fun powerTable(): PowerTableDao

    /**
     * 项目数据
     */
    abstract fun projectTable(): ProjectTableDao

    /**
     * 二维码扫码
     */
    abstract fun powerQRCodeTable(): PowerQRCodeDao
    /**
     * 读表记录
     */
    abstract fun readingRecordTable():ReadingRecordDao

    /**
     * 选择的项目楼号单元号
     */
    abstract fun selectProjectBuildingUnitTable(): SelectProjectBuildingUnitTableDao

    /**
     * 当前登录用户有权限的表计数据
     **/
    abstract fun userHouseTable(): UserHouseTableDao
}
