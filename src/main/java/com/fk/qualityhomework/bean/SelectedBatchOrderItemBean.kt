package com.fk.qualityhomework.bean

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity

/**
 * 样本工单列表实体
 */
data class SelectedBatchOrderItemBean(
     var templateId: String = "",
    var  templateTaskTicketList: MutableList<TemplateTicketItemEntity> =  ArrayList()
)
