package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity

/**
 * Provide a new template ticket item entity list.
 */
internal object UpTemplateTicketItemEntityFactory : () -> MutableList<ElevatorTicketItemEntity> {
    /**
     * Returns a new list on each call, so callers never share one.
     */
    override fun invoke(): MutableList<ElevatorTicketItemEntity> = mutableListOf()
}
