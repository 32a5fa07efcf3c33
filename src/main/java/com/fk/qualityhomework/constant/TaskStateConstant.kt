package com.fk.qualityhomework.constant

/**
 * 计划排序的选项，取值与 ScheduleTypeConstant 的排序一致
 */
class TaskStateConstant {
    // 优先级由高到低
    val HASHIGHESTPRIORITY = ScheduleTypeConstant().TALL_LOW

    // 优先级由低到高
    val LOWEST_PRIORITY = ScheduleTypeConstant().LOW_TALL
}
