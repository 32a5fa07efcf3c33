/*
 * Stores one meter-reading history entry as a Room row, with every value held as text except
 * readingState, and its unique index on meterNo and currentReadDate admits one entry per meter per
 * date.
 */
package com.eltevel.powerECManager.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * 历史抄表流水 表信息
 */
@Entity(indices = [androidx.room.Index(value = ["meterNo", "currentReadDate"], unique = true)])
class ReadingRecordEntity : Serializable {
    @PrimaryKey
    @NonNull
    var androidRoomTableUid = UUID.randomUUID().toString()

    var adjustUse = ""

    /**
     * The unique index compares this as exact text, so the same day written in a different format
     * counts as another entry.
     */
    var currentReadDate = ""

    /** 本次抄表值 */
    var currentReading = ""

    /** 本次用量 */
    var currentUsed = ""

    /** 电表 */
    var meterId = ""

    /** 电表名称 */
    var meterName = ""

    /** 表编号 */
    var meterNo = ""

    /** 录入者 */
    var operateUserName = ""

    /** 业主 */
    var ownerName = ""

    /** 上次抄表日期 */
    var previousReadDate = ""

    /** 上次抄表值 */
    var previousReading = ""

    /** 审核状态 */
    var readCheckStatus = ""

    /** 综合用量 */
    var totalUse = ""

    /** 1-未抄表 ，0-抄表*/
    var readingState = 1

}
