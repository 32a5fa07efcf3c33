/*
 * Adds three read queries on PowerTableEntity to the inherited base DAO: rows by meter number,
 * rows by meter name, and a project's rows filtered by hasQrCode. Each returns a list, since
 * meterNo and meterName are not keys.
 */
package com.eltevel.powerECManager.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao
import com.eltevel.powerECManager.db.entity.PowerTableEntity

/**
 * In getALlUnAssociation, hasQrCode defaults to 0 and comes before projectId, so Kotlin callers
 * must pass projectId by name to use that default.
 */
@Dao
abstract class PowerTableDao : RoomDBBaseDao<PowerTableEntity>() {

    /**
     * 根据电表号查询明细数据
     */
    @Query("""select * from PowerTableEntity where meterNo=:meterNo """)
    abstract fun getMeterNo(meterNo:String):List<PowerTableEntity?>


    /**
     * 根据电表名称查询明细
     */
    @Query("""select * from PowerTableEntity where meterName=:meterName""")
    abstract fun getAllByMeterName(meterName:String):List<PowerTableEntity?>

    /**
     * 获取未关联的表计数据
     */
    @Query("""select * from PowerTableEntity where projectId=:projectId and hasQrCode=:hasQrCode""")
    abstract fun getALlUnAssociation(hasQrCode:Int=0,projectId:String):List<PowerTableEntity?>

}
