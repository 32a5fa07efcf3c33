/*
 * Appends emitted ticket items to activity.showAllData, grouped with one
 * ShowTemplateTaskTicketBean per templateId. A group is created on the first item with that id and
 * extended afterwards.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按模板 id 把工单归入 showAllData 中的模板分组
 */
class ShowAllCollector  (private val activity: BatchOrderAcceptanceActivity) : FlowCollector<TemplateTicketItemEntity> {

    /**
     * Counts emissions, and only its zero value matters: the very first item always opens a new
     * group.
     */
    private var index = 0

    override suspend fun emit(value: TemplateTicketItemEntity) {
        if (index++ == 0) {
            activity.showAllData.add(ShowTemplateTaskTicketBean(value.templateName, value.templateId, value.templateType, arrayListOf(value)))
        } else {
            // This is a fast path for items that share the first group's template. Otherwise every
            // group is scanned, and a new group is appended only if none matched.
            if (activity.showAllData.isNotEmpty() && activity.showAllData.first() is ShowTemplateTaskTicketBean && activity.showAllData.first().templateId == value.templateId) {
                activity.showAllData.first().templateTaskTicketList.add(value)
            } else {
                var found = false
                for (data in activity.showAllData) {
                    if (data.templateId == value.templateId) {
                        data.templateTaskTicketList.add(value)
                        found = true
                    }
                }
                if (!found) {
                    activity.showAllData.add(ShowTemplateTaskTicketBean(value.templateName, value.templateId, value.templateType, arrayListOf(value)))
                }
            }
        }
    }
}
