/*
 * Stores a QR code's link to a meter and project as a Room row that is also Serializable, and its
 * unique index allows each qrCodeNo and refMeterId pair only once.
 */
package com.eltevel.powerECManager.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * 二维码信息
 */
@Entity(indices = [androidx.room.Index(value = ["qrCodeNo", "refMeterId"], unique = true)])
class PowerQRCodeEntity : Serializable {
    /**
     * A new UUID is made for each instance, so duplicates are caught by the unique index rather
     * than by this key.
     */
    @PrimaryKey
    @NonNull
    var androidRoomTableUid = UUID.randomUUID().toString()

    /** ID */
    var id = ""

    /** 上传状态 */
    var uploadState = 0

    /** 二维码 */
    var qrCodeNo = ""

    /** 批次名称 */
    var batchName = ""

    /** 台区ID */
    var refProjectId = ""

    /** 台区名称 */
    var refProjectName = ""

    /** 电表ID */
    var refMeterId = ""

    /** 创建人ID */
    var createId = ""

    /** 创建时间 */
    var createTime = ""

    /** 修改人ID */
    var modifyId = ""

    /** 修改时间 */
    var modifyTime = ""

    /** 是否删除 */
    var deleteStatus = 0

    /** 标签 */
    var logo = ""

}
