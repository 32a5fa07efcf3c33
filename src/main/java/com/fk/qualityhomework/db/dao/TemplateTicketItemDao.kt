package com.fk.qualityhomework.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao

/**
 * 质量表单数据
 */
@Dao
abstract class TemplateTicketItemDao : RoomDBBaseDao<TemplateTicketItemEntity>() {
    /**
     * 根据当前日期和项目条件查询
     */
    @Query("SELECT *,max(insertId) FROM TemplateTicketItemEntity WHERE createDate = :currentDateTime and shopId = :projectId GROUP BY workbillNo ORDER BY insertId DESC  ")
    abstract fun getAllByCurrentDateTime(currentDateTime: String, projectId: String): MutableList<TemplateTicketItemEntity>

    /**
     * 根据当前日期和项目条件按楼盘名称查询
     */
    @Query("SELECT *,max(insertId) FROM templateticketitementity WHERE createDate = :currentDateTime and shopId = :projectId and propertyName like '%'||:searchName||'%' GROUP BY workbillNo ORDER BY insertId DESC")
    abstract fun queryAllByCurrentDateTime(currentDateTime: String, projectId: String, searchName: String): List<TemplateTicketItemEntity>

    /**
     * 删除该项目下非当前日期的数据
     */
    @Query("delete FROM templateticketitementity WHERE createDate != :currentDateTime AND centerId=:projectId")
    abstract fun deleteByCurrentDateTimeAndId(currentDateTime: String, projectId: String): Int

    /**
     * 删除非当前日期的数据
     */
    @Query("delete FROM templateticketitementity WHERE createDate != :currentDateTime")
    abstract fun deleteByCurrentDateTime(currentDateTime: String): Int

    /**
     * 删除其他账号的数据
     */
    @Query("delete FROM templateticketitementity WHERE createUserId != :projectId")
    abstract fun deleteByCurrentDateId(projectId: String): Int

    /**
     * 根据按工号查询
     */
    @Query("SELECT * FROM templateticketitementity WHERE workbillNo == :workerNumber ORDER BY insertId DESC limit 1")
    abstract fun getByWorkbillNumber(workerNumber: String): TemplateTicketItemEntity?

    /**
     * 根据ID
     */
    @Query("SELECT * FROM templateticketitementity WHERE id == :id")
    abstract fun getId(id: String): TemplateTicketItemEntity?

    /**
     * 删除全部工号
     */
    @Query("delete FROM templateticketitementity WHERE workbillNo == :workerNumber")
    abstract fun deleteByWorkerNumber(workerNumber: String): Int

    /**
     * 删除全部模板Id
     */
    @Query("delete FROM templateticketitementity WHERE templateId == :templateId")
    abstract fun deleteByTemplateId(templateId: String): Int

    /**
     * 根据模板ID获取数据
     */
    @Query("SELECT * FROM templateticketitementity WHERE templateId == :templateId")
    abstract fun getAllByTemplateId(templateId: String): List<TemplateTicketItemEntity>
}
