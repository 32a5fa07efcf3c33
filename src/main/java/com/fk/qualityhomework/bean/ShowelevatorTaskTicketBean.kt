/*
 * Holds one template's name, id and type along with the list of elevator ticket item entities
 * under it.
 */
package com.fk.qualityhomework.bean

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity

data class ShowelevatorTaskTicketBean(
    var templateName: String = "",
    var templateId: String = "",
    var templateType: String = "",
    var templateTaskTicketList: MutableList<ElevatorTicketItemEntity> = arrayListOf()
)
