/*
 * Toggles the selection of every ticket of one template on the batch acceptance screen, then
 * rebuilds the adapter's flat list. A one-item flow runs two map steps. The first updates
 * adapterListSelected. The second updates adapterListShow and lists each template from
 * showAllData, followed by its tickets when it is expanded. Errors are swallowed by catch, the
 * list is set on the main thread, and showAllBtn runs last.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.SelectedBatchOrderItemBean
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun BatchOrderAcceptanceActivity.selectAll(itemData: ShowTemplateTaskTicketBean) {
    flowOf(itemData)
        .map { bean ->
            // Toggles the selection of all tickets of this template
            var isContains = false
            for (index in batchOrderAcceptanceAdapter.adapterListSelected) {
                if (index.templateId == bean.templateId) {
                    // If all of the template's tickets are already selected, the selection is
                    // cleared; if fewer are selected, it is filled with a copy of all tickets; a
                    // larger count is left as it is.
                    if (index.templateTaskTicketList.size == bean.templateTaskTicketList.size) {
                        index.templateTaskTicketList = ArrayList()
                    } else if (index.templateTaskTicketList.size < bean.templateTaskTicketList.size) {
                        index.templateTaskTicketList = ArrayList()
                        index.templateTaskTicketList.addAll(bean.templateTaskTicketList)
                    }
                    isContains = true
                }
            }
            // A template with no selection entry gets one holding a copy of all its tickets, so
            // the first tap selects everything.
            if (!isContains) {
                val list = ArrayList<TemplateTicketItemEntity>()
                list.addAll(itemData.templateTaskTicketList)
                batchOrderAcceptanceAdapter.adapterListSelected.add(
                    SelectedBatchOrderItemBean(
                        bean.templateId,
                        list
                    )
                )
            }
            bean
        }
        .map { bean ->
            val adapterList = ArrayList<Any>()
            var hasShow2: Boolean = false
            for (index in batchOrderAcceptanceAdapter.adapterListSelected) {
                // Only a fully selected template is added to adapterListShow, and only once;
                // clearing its selection never removes it here.
                if (index.templateId == bean.templateId &&
                    index.templateTaskTicketList.size ==
                    bean.templateTaskTicketList.size
                ) {
                    if (!batchOrderAcceptanceAdapter.adapterListShow.contains(
                            bean.templateId
                        )
                    ) {
                        batchOrderAcceptanceAdapter.adapterListShow
                            .add(bean.templateId)
                    }
                    hasShow2 = true
                }
            }
            // For example, two templates of 3 tickets each, with only the first expanded, give 1 +
            // 3 + 1 = 5 entries.
            for (index in showAllData) {
                adapterList.add(index)
                for (index2 in index.templateTaskTicketList) {
                    if (batchOrderAcceptanceAdapter.adapterListShow.contains(
                            index.templateId
                        )
                    ) {
                        adapterList.add(index2)
                    } else if (index.templateId == bean.templateId && hasShow2) {
                        adapterList.add(index2)
                    }
                }
            }
            adapterList
        }
        .catch { exception ->
        }
        .onCompletion {
            // Runs after a normal finish and after an exception caught above.
            showAllBtn()
        }
        .collect { bean ->
            withContext(Dispatchers.Main) {
                // Adapter data is changed only on the main thread.
                batchOrderAcceptanceAdapter.setData(bean)
            }
        }
}
