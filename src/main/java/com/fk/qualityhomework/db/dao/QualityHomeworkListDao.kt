package com.fk.qualityhomework.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fk.qualityhomework.db.entity.QualityHomeworkListEntity
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao

/**
 * 质量作业列表数据
 */
@Dao
abstract class QualityHomeworkListDao : RoomDBBaseDao<QualityHomeworkListEntity>() {
    /**
     * 根据当前日期条件查询
     */
    @Query("SELECT * FROM QualityHomeworkListEntity WHERE createDate = :currentDateTime")
    abstract fun getAllByCurrentDateTime(currentDateTime: String): List<QualityHomeworkListEntity>

    /**
     * 删除非当前日期的数据
     */
    @Query("delete FROM QualityHomeworkListEntity WHERE createDate != :currentDateTime")
    abstract fun deleteByCurrentDateTime(currentDateTime: String): Int
}
