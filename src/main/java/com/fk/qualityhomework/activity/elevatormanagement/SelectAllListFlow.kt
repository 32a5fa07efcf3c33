/*
 * For each value, rebuilds the flat list that the adapter shows. The list holds every template
 * header from activity.showAllData, each followed by its items when that template is expanded. A
 * template whose selection is complete is first added to the adapter's show list, so selecting all
 * also expands it. The stage reads and changes adapter state shared with the selection stage, and
 * emits one list per upstream value.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.ShowelevatorTaskTicketBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 全选按钮
 */
class SelectAllListFlow(
    private val sourceFlow: Flow<ShowelevatorTaskTicketBean>,
    private val activity: BatchOrderElevatorAcceptanceActivity
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        sourceFlow.collect { value ->
            val list = arrayListOf<Any>()
            //如果该模板已全部选中 加入展开列表
            var notDeleteIsIn = 0
            // notDeleteIsIn counts the entries for this template whose size equals the template's
            // full item count.
            for (adapterListSelecte in activity.batchOrderAcceptanceAdapter.getAdapterListSelected()) {
                if (adapterListSelecte.templateId == value.templateId && adapterListSelecte.templateTaskTicketList.size == value.templateTaskTicketList.size) {
                    // The contains check keeps a templateId from being added twice. Nothing here
                    // removes entries, so deselecting does not collapse a template.
                    if (!activity.batchOrderAcceptanceAdapter.getAdapterListShow().contains(value.templateId)) {
                        activity.batchOrderAcceptanceAdapter.getAdapterListShow().add(value.templateId)
                    }
                    notDeleteIsIn++
                }
            }

            // Example: showAllData holds template A with 3 items and template B with 2 items, and
            // only B is shown, so the list is A, B, B1, B2.
            for (showelevatorTaskTicketBean in activity.showAllData) {
                list.add(showelevatorTaskTicketBean)
                for (elevatorTicketItemEntity in showelevatorTaskTicketBean.templateTaskTicketList) {
                    if (activity.batchOrderAcceptanceAdapter.getAdapterListShow().contains(
                            showelevatorTaskTicketBean.templateId
                        )
                    ) {
                        list.add(elevatorTicketItemEntity)
                    } else if (showelevatorTaskTicketBean.templateId == value.templateId && notDeleteIsIn != 0) {
                        list.add(elevatorTicketItemEntity)
                    }
                }
            }
            collector.emit(list)
        }
    }

}
