/*
 * Applies the select-all toggle to the adapter's selected list and then passes the Boolean on. The
 * incoming value is the current all-selected state, so true empties the selection and false
 * refills it with every group in showAllData.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.SelectedElevatorrderItemBean
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity

import kotlinx.coroutines.flow.FlowCollector

internal class BatchOrderSelectionCollector(
    private val collector: FlowCollector<Boolean>,
    private val activity: BatchOrderElevatorAcceptanceActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // 已全选：取消全部选择
            activity.batchOrderAcceptanceAdapter.getAdapterListSelected().clear()
        } else {
            // 未全选：选中全部
            activity.batchOrderAcceptanceAdapter.getAdapterListSelected().clear()
            // The clear above keeps a repeated toggle from adding any group twice.
            val selectElevatorBeans = activity.showAllData
            for (item in selectElevatorBeans) {
                // Each group gets its own new list holding its tickets.
                val list: MutableList<ElevatorTicketItemEntity> = ArrayList()
                list.addAll(item.templateTaskTicketList)
                activity.batchOrderAcceptanceAdapter.getAdapterListSelected().add(SelectedElevatorrderItemBean(item.templateId, list))
            }
        }
        // The value is forwarded only after the selection has changed, so downstream reads the
        // updated state.
        collector.emit(value)
    }
}
