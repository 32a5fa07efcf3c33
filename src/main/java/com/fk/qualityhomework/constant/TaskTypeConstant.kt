/*
 * Holds Chinese labels for task types, including AI warnings, plus default sort, single-run and
 * daily-check options; as instance properties, they are read through a created instance.
 */
package com.fk.qualityhomework.constant

class TaskTypeConstant {
    // 全部类型
    val ALL_TYPES = "全部类型"

    // 设备巡检
    val EQUIPMENT_INSPECTION = "设备巡检"

    // 设备保养
    val EQUIPMENT_MAINTENANCE = "设备保养"

    // 设备报修
    val EQUIPMENT_REPAIR_REPORT = "设备报修"

    // 设备核查
    val ENGINEERING_EQUIPMENT_CHECK = "设备核查"

    // AI预警
    val ENGINEERING_EQUIPMENT_AIYJ = "AI预警"

    // 默认排序
    val DEFAULT_COLLATION = "默认排序"

    // 单次任务
    val ONCEJOB = "单次任务"

    // 每日巡检
    val EVERYDAYCHECK = "每日巡检"
}
