/*
 * Holds step records and participant names; both stay null until assigned.
 */
package com.fk.qualityhomework.db.entity

class RepairTicketContent {

    //流程信息
    var billStepVos: List<BillStepVos>? = null

    //参与人
    var synergiesUsers: List<String>? = null
}
