/*
 * Last collector in the change pipeline. If no selected group already matched the item, it starts
 * a new group for the item. It always updates the activity's buttons afterwards.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.bean.SelectedElevatorrderItemBean
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ChangeItemCollector(
    private val isChange: Ref.BooleanRef,
    private val activity: BatchOrderElevatorAcceptanceActivity,
) : FlowCollector<ElevatorTicketItemEntity> {
    override suspend fun emit(value: ElevatorTicketItemEntity) {
        //没改变就添加实景
        val filledItem = value
        // isChange is set upstream by ChangeItemMapCollector before this runs. True means an
        // existing group was already toggled, so no new group is added.
        if (!isChange.element) {
            activity.batchOrderAcceptanceAdapter.getAdapterListSelected().add(
                SelectedElevatorrderItemBean(
                    templateId = filledItem.id,
                    mutableListOf(filledItem)
                )
            )
            // The adapter refresh runs on the main thread; showAllBtn below stays on the caller's
            // context.
            withContext(Dispatchers.Main) {
                ChangeItemCollectNotifyBlock(activity).invoke()
            }
        }
        activity.showAllBtn()
    }
}
