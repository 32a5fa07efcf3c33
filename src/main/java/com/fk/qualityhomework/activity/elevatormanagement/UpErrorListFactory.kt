/*
 * A singleton function object that returns a new, empty mutable list of ticket item entities on
 * each call.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity

/**
 * Provide a new error item list.
 */
internal object UpErrorListFactory : () -> MutableList<ElevatorTicketItemEntity> {
    override fun invoke(): MutableList<ElevatorTicketItemEntity> = mutableListOf()
}
