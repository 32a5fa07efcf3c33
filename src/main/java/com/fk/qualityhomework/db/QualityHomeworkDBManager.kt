/*
 * Room database for this module with two DAOs, named after the logged-in phone. Callers share one
 * lazily created instance. dbName is read only when that instance is built, so a different login
 * takes effect only after clearData. initDB publishes the instance to RoomDBPools under a fixed
 * key.
 */
package com.fk.qualityhomework.db

import com.fk.qualityhomework.db.dao.LcmTaskDetailDao
import com.fk.qualityhomework.db.dao.TemplateTicketItemDao
import com.eltevel.commlibrary.roomdb.RoomDBDataBase
import com.eltevel.commlibrary.roomdb.RoomDBDataBaseFactory
import com.eltevel.commlibrary.roomdb.RoomDBPools
import com.eltevel.commlibrary.utils.MemCache

/**
 * 品质作业本地库（表结构见 QualityHomeworkDBManager_Impl），库名按登录手机号区分
 */
abstract class QualityHomeworkDBManager : RoomDBDataBase() {

    companion object {
        val dbName: String
            get() = "QUALITYHOMEWORK" + (MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone)

        @Volatile
        private var INSTANCE: QualityHomeworkDBManager? = null

        /**
         * Double-checked locking: the volatile INSTANCE skips the lock once it is set, and the
         * second check inside the lock stops two threads from creating two databases.
         */
        fun getInstance(): QualityHomeworkDBManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = RoomDBDataBaseFactory.createDataBase(dbName, QualityHomeworkDBManager::class.java, null)
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * 关闭数据库（退出登录时），下次取库按新登录用户的库名打开
         */
        fun clearData() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }

    abstract fun templateTicketItemDao(): TemplateTicketItemDao

    abstract fun lcmTaskDetailDao(): LcmTaskDetailDao

    fun initDB() {
        RoomDBPools.putDB("ROOM_DB_NAME_QUALITY_HOMEWORK_CACHE_KEY", this)
    }
}
