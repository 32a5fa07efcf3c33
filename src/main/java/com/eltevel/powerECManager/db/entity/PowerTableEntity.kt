/*
 * Holds one meter's reading for one month as a Room row, with project, household, owner and
 * previous-reading details stored alongside. The helper methods turn readingState, uploadState and
 * a few string fields into booleans for visibility and into Chinese display labels. The unique
 * index on meterNo and month allows one row per meter per month.
 */
package com.eltevel.powerECManager.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.eltevel.commlibrary.utils.TextUtils

import java.io.Serializable
import java.util.UUID

/**
 * 电表列表信息
 */
@Entity(
    indices = [androidx.room.Index(value = ["meterNo", "month"], unique = true)]
)
class PowerTableEntity : Serializable {
    @PrimaryKey
    @NonNull
    var androidRoomTableUid = UUID.randomUUID().toString()

    /** 表ID */
    var meterNo = ""

    /** 1-未抄表 ，0-抄表*/
    var readingState = 1

    /** 0-未上传 ，1-已上传*/
    var uploadState = 0

    /** 表类型 */
    var meterType = ""

    /** 月份 */
    var month = ""

    /** 本地图片地址 */
    var localImg = ""

    /** 本地图片名字 */
    var localImgName = ""

    /** 网络图片地址 */
    var img = ""

    /** 内容 */
    var content = ""

    /** 电表名名称 */
    var meterName = ""

    /** 电表编码 */
    var meterId = ""

    var ysDetailId:Long=0

    /** 所属项目Id */
    var projectId:Long = 0

    /** 所属项目名称  */
    var projectName = ""

    /** 所属户id  */
    var houseId = 0L

    /** 所属户名 */
    var houseNameAbbr = ""

    /** 运营商ID  */
    var operatorId = 0L

    /** 运营商名称 */
    var operatorName = ""

    /**  本月抄表值 */
    var thisMonthReading = ""

    /** 本月抄表值日期 */
    var thisMonthReadingDate = ""

    /**  上月抄表值 */
    var previousReading = ""

    /** 上月抄表值日期 */
    var previousReadingDate = ""

    /** 倍率  */
    var meterMultiply = 0L

    /** 月耗 */
    var monthlyConsumption = 0L

    /** 业主id  */
    var ownerId = 0L

    /** 业主名称  */
    var ownerName = ""

    /** 表用途  */
    var meterProperties = ""

    /** 是否上传二维码信息 */
    var hasQrCode = 0

    /** 父级电表编号 */
    var parentMeterId = ""

    /** 从表编号 多个逗号分隔*/
    var relatedMeterIds = ""

    /**
     * True only for a row that is read (0), uploaded (1) and has a local image path that
     * TextUtils.isEmpty2 does not treat as empty; for example, readingState 0 and uploadState 1
     * with a blank localImg give false.
     */
    fun showViewVis(): Boolean {
        if (uploadState == 1 && readingState == 0 && !TextUtils.isEmpty2(localImg)) {
            return true
        }
        return false
    }

    /**
     * True for a row that is read but not yet uploaded, while the default state (1, 0) gives false
     * because readingState 1 means unread.
     */
    fun hideUpload(): Boolean {
        if (readingState == 0 && uploadState == 0) {
            return true
        }
        return false
    }

    /**
     * An empty or "0" parentMeterId yields 总表, and any other value, such as "12", yields 分表.
     */
    fun getPowerType(): String {
        return if (parentMeterId == "0" || parentMeterId == "") "总表" else "分表"
    }

    /**
     * Only "0" maps to 停用, and every other value, including the default empty string, maps to 启用.
     */
    fun getWorkStateType(): String {
        return if (workState == "0") "停用" else "启用"
    }

    /**
     * Only 0 counts as read, so the default 1 and any unexpected value show 未抄表.
     */
    fun getReadingStateStr(): String {
        return if (readingState == 0) "已抄表" else "未抄表"
    }

    var workState = ""

    override fun toString(): String {
        return "PowerTableEntity(androidRoomTableUid='$androidRoomTableUid', meterNo='$meterNo', readingState=$readingState, uploadState=$uploadState, meterType='$meterType', month='$month', localImg='$localImg', localImgName='$localImgName', img='$img', content='$content', ysDetailId=$ysDetailId, meterName='$meterName', projectId=$projectId, meterId='$meterId', projectName='$projectName', houseId=$houseId, houseNameAbbr='$houseNameAbbr', operatorId=$operatorId, operatorName='$operatorName', thisMonthReading=$thisMonthReading, thisMonthReadingDate='$thisMonthReadingDate', previousReading='$previousReading', previousReadingDate='$previousReadingDate', meterMultiply=$meterMultiply, monthlyConsumption=$monthlyConsumption, ownerId=$ownerId, ownerName='$ownerName', meterProperties='$meterProperties', hasQrCode=$hasQrCode, parentMeterId='$parentMeterId', relatedMeterIds='$relatedMeterIds')"
    }


}
