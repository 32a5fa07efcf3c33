/*
 * Logs the list size, then opens details for the first item; a null or empty list throws before
 * navigation.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LogUtils

fun QualityHomeworkPositioningActivity.goToFirstDetails(
    toBeCompletedList: MutableList<TemplateTicketItemEntity>?
) {
    LogUtils.e("okkkkkkkdddd",toBeCompletedList!!.size.toString() +"+11111")
    goToDetails(toBeCompletedList.first())
}
