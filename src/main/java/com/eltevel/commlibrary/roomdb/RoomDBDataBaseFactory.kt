package com.eltevel.commlibrary.roomdb

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import com.eltevel.commlibrary.utils.ContextUtils

/**
 *    desc   : createDataBase room工厂
 */
object RoomDBDataBaseFactory {

    /**
     * 创建room数据库
     * @param clazz 建库类型 需要 extend RoomDBDataBase 继承
     * @param dbName 库名
     * @param migrationList 库版本迁移列表
     */
    fun <T:RoomDBDataBase> createDataBase(dbName: String,clazz:Class<T>, migrationList: List<Migration>?): T {
        // ".db" is appended, so dbName "app" opens "app.db".
        val builder: RoomDatabase.Builder<T> = Room.databaseBuilder(ContextUtils.getInstance().getCtx(), clazz, "$dbName.db")
        // A null or empty list builds with no migrations, so a version change has no migration
        // path.
        if (migrationList.isNullOrEmpty()) {
            return builder.build()
        }
        migrationList?.forEach {
            builder.addMigrations(it)
        }
        return builder.build()
    }
}
