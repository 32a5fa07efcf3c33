package com.fk.qualityhomework.bean

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity

/**
 * 电梯工单实体
 */
data class SelectedElevatorrderItemBean(
     var templateId: String = "",
     var  templateTaskTicketList: MutableList<ElevatorTicketItemEntity> =  ArrayList()
)
