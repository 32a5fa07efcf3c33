package com.fk.qualityhomework.bean

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity

/**
 * 样本工单及其模板信息
 */
data class ShowTemplateTaskTicketBean(
     var templateName: String = "",
     var templateId: String = "",
     var templateType: String = "",
     var templateTaskTicketList: MutableList<TemplateTicketItemEntity> =  ArrayList()
)
