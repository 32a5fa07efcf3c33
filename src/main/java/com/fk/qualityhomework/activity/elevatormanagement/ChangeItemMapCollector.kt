/*
 * Middle stage of the change pipeline. It toggles the incoming item in every selected group whose
 * templateId equals the item's id, and sets the shared isChange flag when a match occurs. It
 * always forwards the item downstream afterwards.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// change方法中，异步修改实景
class ChangeItemMapCollector(
    private val downstream: FlowCollector<ElevatorTicketItemEntity>,
    private val activity: BatchOrderElevatorAcceptanceActivity,
    private val isChange: Ref.BooleanRef
) : FlowCollector<ElevatorTicketItemEntity> {
    override suspend fun emit(value: ElevatorTicketItemEntity) {
        val expendableChild = value
        for (bean in activity.batchOrderAcceptanceAdapter.getAdapterListSelected()) {
            if (bean.templateId == expendableChild.id) {
                //找到元素改变实景
                isChange.element = true
                // Membership follows the entity's equals: a present item is removed and an absent
                // one added, so emitting the same item twice restores the list.
                if (bean.templateTaskTicketList.contains(expendableChild)) {
                    bean.templateTaskTicketList.remove(expendableChild)
                } else if (!bean.templateTaskTicketList.contains(expendableChild)) {
                    bean.templateTaskTicketList.add(expendableChild)

                }
                // Each matching group triggers its own refresh on the main thread.
                withContext(Dispatchers.Main) {
                    //通知刷新
                    ChangeItemNotifyBlock(activity).invoke()
                }
            }
        }
        // The item is forwarded even without a match, so the next collector can create a new
        // group.
        downstream.emit(expendableChild)
    }

}
