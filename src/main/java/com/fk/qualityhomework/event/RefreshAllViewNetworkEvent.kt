/*
 * Pairs a mutable type string, empty by default, with a required TemplateTicketItemEntity.
 */
package com.fk.qualityhomework.event

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity

data class RefreshAllViewNetworkEvent (var type:String = "",var data: TemplateTicketItemEntity)
