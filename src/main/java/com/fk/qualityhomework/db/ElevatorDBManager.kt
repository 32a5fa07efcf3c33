/*
 * Keeps one Room database per process, named after the cached user's phone, and exposes its two
 * DAOs. getInstance builds it lazily via the factory, clearData closes and forgets it, and initDB
 * puts an instance into the shared pool under a fixed key.
 */
package com.fk.qualityhomework.db

import androidx.room.migration.Migration
import com.fk.qualityhomework.db.dao.ElevatorTaskDetailDao
import com.fk.qualityhomework.db.dao.ElevatorTicketItemDao
import com.eltevel.commlibrary.roomdb.RoomDBDataBase
import com.eltevel.commlibrary.roomdb.RoomDBDataBaseFactory
import com.eltevel.commlibrary.roomdb.RoomDBPools
import com.eltevel.commlibrary.utils.MemCache

abstract class ElevatorDBManager : RoomDBDataBase() {

    companion object {
        /**
         * Computed on every read from the cached user; with no phone cached, the name becomes
         * "ELEVATORnull".
         */
        val dbName: String
            get() = "ELEVATOR" + (MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone)

        val migrationList: List<Migration>
            get() = arrayListOf()

        @Volatile
        private var INSTANCE: ElevatorDBManager? = null

        /**
         * 获取单例数据库
         */
        fun getInstance(): ElevatorDBManager {
            // The unlocked check skips synchronization once the database exists; the second check
            // inside the lock keeps two racing threads from both creating one.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = RoomDBDataBaseFactory.createDataBase<ElevatorDBManager>(
                            dbName,
                            ElevatorDBManager::class.java,
                            migrationList
                        )
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * 关闭数据库
         */
        fun clearData() {
            // Because dbName is re-read only at creation, calling this after the cached user
            // changes lets the next getInstance open that user's database.
            INSTANCE?.close()
            INSTANCE = null
        }
    }


    abstract fun lcmTaskDetailDao(): ElevatorTaskDetailDao


    abstract fun templateTicketItemDao(): ElevatorTicketItemDao


    fun initDB() {
        RoomDBPools.putDB("ROOM_DB_NAME_ELEVATOR_CACHE_KEY", this)
    }


}
