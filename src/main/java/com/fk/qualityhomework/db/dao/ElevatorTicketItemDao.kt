package com.fk.qualityhomework.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao

/**
 * 质量表单数据
 */
@Dao
abstract class ElevatorTicketItemDao : RoomDBBaseDao<ElevatorTicketItemEntity>() {
    /**
     * 根据当前日期和项目条件查询
     */
    @Query("SELECT *,max(insertId) FROM ElevatorTicketItemEntity WHERE createDate = :currentDateTime and shopId = :projectId GROUP BY workbillNo ORDER BY insertId DESC  ")
    abstract fun getAllByCurrentDateTime(currentDateTime: String, projectId: String): List<ElevatorTicketItemEntity>

    /**
     * 根据当前日期和项目条件按楼盘名称查询
     */
    @Query("SELECT *,max(insertId) FROM elevatorticketitementity WHERE createDate = :currentDateTime and shopId = :projectId and propertyName like '%'||:searchName||'%' GROUP BY workbillNo ORDER BY insertId DESC")
    abstract fun queryAllByCurrentDateTime(currentDateTime: String, projectId: String, searchName: String): List<ElevatorTicketItemEntity>

    /**
     * 删除该项目下非当前日期的数据
     */
    @Query("delete FROM elevatorticketitementity WHERE createDate != :currentDateTime AND centerId=:projectId")
    abstract fun deleteByCurrentDateTimeAndId(currentDateTime: String, projectId: String): Int

    /**
     * 删除非当前日期的数据
     */
    @Query("delete FROM elevatorticketitementity WHERE createDate != :currentDateTime")
    abstract fun deleteByCurrentDateTime(currentDateTime: String): Int

    /**
     * 删除其他账号的数据
     */
    @Query("delete FROM elevatorticketitementity WHERE createUserId != :projectId")
    abstract fun deleteByCurrentDateId(projectId: String): Int

    /**
     * 根据按工号查询
     */
    @Query("SELECT * FROM elevatorticketitementity WHERE workbillNo == :workerNumber ORDER BY insertId DESC limit 1")
    abstract fun getByWorkbillNumber(workerNumber: String): ElevatorTicketItemEntity?

    /**
     * 根据ID
     */
    @Query("SELECT * FROM elevatorticketitementity WHERE id == :id")
    abstract fun getId(id: String): ElevatorTicketItemEntity?

    /**
     * 删除全部工号
     */
    @Query("delete FROM elevatorticketitementity WHERE workbillNo == :workerNumber")
    abstract fun deleteByWorkerNumber(workerNumber: String): Int

    /**
     * 删除全部模板Id
     */
    @Query("delete FROM elevatorticketitementity WHERE templateId == :templateId")
    abstract fun deleteByTemplateId(templateId: String): Int

    /**
     * 根据模板ID获取数据
     */
    @Query("SELECT * FROM elevatorticketitementity WHERE templateId == :templateId")
    abstract fun getAllByTemplateId(templateId: String): List<ElevatorTicketItemEntity>
}
