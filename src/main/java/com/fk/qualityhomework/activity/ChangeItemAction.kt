/*
 * Returns a suspend block that toggles one ticket item in the adapter's selected groups. If a
 * group has the same templateId, the item is added to or removed from that group's ticket list.
 * Otherwise a new group holding only the item is appended. The caller-supplied isChange is set in
 * the map step and read in collect, so a matching group stops the append. The adapter is refreshed
 * on the Main dispatcher and showAllBtn runs last.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.SelectedBatchOrderItemBean
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

fun changeItemAction(
    itemData: TemplateTicketItemEntity,
    activity: BatchOrderAcceptanceActivity,
    isChange: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    flow {
        emit(itemData)
    }.map {
        activity.batchOrderAcceptanceAdapter.adapterListSelected.forEach { it1 ->
            if (it1.templateId == it.templateId) {
                isChange.element = true
                // Toggle rule: tapping an item already in the group removes it, tapping again adds
                // it back.
                if (it1.templateTaskTicketList.contains(it)) {
                    it1.templateTaskTicketList.remove(it)
                } else if (!it1.templateTaskTicketList.contains(it)) {
                    it1.templateTaskTicketList.add(it)
                }
                withContext(Dispatchers.Main) {
                    activity.batchOrderAcceptanceAdapter.notifyDataSetChanged()
                }
            }
        }
        it
    }.collect {
        // Example: the first item with templateId 5 creates group 5 holding just that item.
        if (!isChange.element) {
            activity.batchOrderAcceptanceAdapter.adapterListSelected.add(
                SelectedBatchOrderItemBean(
                    it.templateId,
                    mutableListOf(it)
                )
            )
            withContext(Dispatchers.Main) {
                activity.batchOrderAcceptanceAdapter.notifyDataSetChanged()
            }
        }
        activity.showAllBtn()
    }
}
