package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity

/**
 * Supplies a new empty list for the error items.
 */
internal object EmptyErrorListProvider : () -> List<TemplateTicketItemEntity> {
    /**
     * Returns a new list on each call, so callers never share one instance.
     */
    override fun invoke(): MutableList<TemplateTicketItemEntity> = mutableListOf()
}
