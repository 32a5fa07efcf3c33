/*
 * Reads the month label text and the selected project's code from the fragment, queries the
 * matching tickets from the local database, and emits that list to the flow's collector.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

// 定义扩展函数，获取当前选中月份的工单
suspend fun FlowCollector<List<ElevatorTicketItemEntity>>.emitCurrentMonthTickets(fragment: OneFragment) {
    // 未选中项目时按空编码查询；选中项目但编码为空时不发射
    val mainCode = if (fragment.currentSelectBean == null) "" else fragment.currentSelectBean?.mainCode
    if (mainCode != null) {
        // The query runs on the caller's dispatcher, because this function does not switch
        // context.
        val tickets = ElevatorDBManager.getInstance().templateTicketItemDao()
            .getAllByCurrentDateTime(fragment.mBinding.tvMonthValue.text.toString(), mainCode)
        emit(tickets)
    }
}
