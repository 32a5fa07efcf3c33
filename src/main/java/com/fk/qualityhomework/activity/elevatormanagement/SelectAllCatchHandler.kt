/*
 * Takes a collector and a throwable, uses neither and emits nothing.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import kotlinx.coroutines.flow.FlowCollector

/**
 * 全选按钮 捕获异常
 */
class SelectAllCatchHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<List<Any>>, e: Throwable) {
        // 什么也不做
    }

}
