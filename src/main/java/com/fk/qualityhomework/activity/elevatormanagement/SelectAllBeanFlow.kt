/*
 * Wraps an upstream flow and handles each value in turn. Each value is cast to
 * ShowelevatorTaskTicketBean, so a value of any other type throws ClassCastException. The stage
 * then brings the adapter's selected list in line with that template's items and passes the same
 * value on. The selection list is changed in place, so later stages that read
 * getAdapterListSelected() see the update.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.SelectedElevatorrderItemBean
import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 全选按钮
 */
class SelectAllBeanFlow(
    private val sourceFlow: Flow<Any?>,
    private val activity: BatchOrderElevatorAcceptanceActivity,
    private val itemData: ShowelevatorTaskTicketBean

) : Flow<ShowelevatorTaskTicketBean> {
    override suspend fun collect(collector: FlowCollector<ShowelevatorTaskTicketBean>) {
        sourceFlow.collect { value ->
            value as ShowelevatorTaskTicketBean

            // Counts the selection entries that match this templateId. Zero means the template has
            // no entry yet.
            var foundCount = 0
            for (adapterListSelecte in activity.batchOrderAcceptanceAdapter.getAdapterListSelected()) {
                if (adapterListSelecte.templateId == value.templateId) {
                    foundCount++
                    //ADD 工作流和工作项长度一致 就清空； 如果工作流的工作项大于工作项 就复制过来
                    if (adapterListSelecte.templateTaskTicketList.size == value.templateTaskTicketList.size) {
                        //全选 清除
                        adapterListSelecte.templateTaskTicketList = arrayListOf()
                    } else if (adapterListSelecte.templateTaskTicketList.size < value.templateTaskTicketList.size) {
                        //子集清空 从新添加进去
                        adapterListSelecte.templateTaskTicketList = arrayListOf()
                        // For example, 2 selected of 5 items becomes all 5 here, while 5 of 5 was
                        // emptied above, so a second tap deselects. A selection larger than the
                        // template is left as it is.
                        adapterListSelecte.templateTaskTicketList.addAll(value.templateTaskTicketList)
                    }
                }
            }

            //ADD 如何集合没找到数据 就重新添加
            if (foundCount == 0) {
                // A template with no entry is added with a new list holding itemData's items, so
                // the selection does not share itemData's own list object.
                val templateTaskTicketList = arrayListOf<ElevatorTicketItemEntity>().apply {
                    addAll(itemData.templateTaskTicketList)
                }
                activity.batchOrderAcceptanceAdapter.getAdapterListSelected().add(
                    SelectedElevatorrderItemBean(
                        value.templateId,
                        templateTaskTicketList as MutableList<ElevatorTicketItemEntity>
                    )
                )
            }
            // The value is passed on unchanged, once for each upstream value, after the selection
            // update.
            collector.emit(value)
        }
    }

}
