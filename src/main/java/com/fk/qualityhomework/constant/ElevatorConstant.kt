package com.fk.qualityhomework.constant

/**
 * 电梯工单常量
 */
class ElevatorConstant {
    // 全部类型
    val ALL_TYPES = "全部类型"

    // 设备巡检
    val EQUIPMENT_INSPECTION = "设备巡检"

    // 设备保养
    val EQUIPMENT_MAINTENANCE = "设备保养"

    // 设备维修
    val EQUIPMENT_REPAIR_REPORT = "设备维修"

    // 设备核查
    val ENGINEERING_EQUIPMENT_CHECK = "设备核查"
}
