package com.fk.qualityhomework.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fk.qualityhomework.db.entity.LcmTaskDetailEntity
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao

/**
 * 质量表单数据
 */
@Dao
abstract class LcmTaskDetailDao : RoomDBBaseDao<LcmTaskDetailEntity>() {
    /**
     * 根据当前日期条件查询
     */
    @Query("SELECT * FROM lcmtaskdetailentity WHERE createDate = :currentDateTime")
    abstract fun getAllByCurrentDateTime(currentDateTime: String): List<LcmTaskDetailEntity>

    /**
     * 删除非当前日期的数据
     */
    @Query("delete FROM lcmtaskdetailentity WHERE createDate != :currentDateTime")
    abstract fun deleteByCurrentDateTime(currentDateTime: String)

    /**
     * 根据按工号查询
     */
    @Query("SELECT * FROM lcmtaskdetailentity WHERE workbillNo == :workbillNo ORDER BY insertId DESC limit 1")
    abstract fun getByWorkbillNo(workbillNo: String?): LcmTaskDetailEntity?

    /**
     * 根据二维码查询
     */
    @Query("SELECT * FROM lcmtaskdetailentity WHERE qrCodeId == :qrCodeId")
    abstract fun getByQrCodeId(qrCodeId: String): List<LcmTaskDetailEntity>

    /**
     * 删除全部工号
     */
    @Query("delete FROM lcmtaskdetailentity WHERE workbillNo == :workbillNo")
    abstract fun deleteByWorkerNumber(workbillNo: String): Int
}
