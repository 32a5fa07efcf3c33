/*
 * Holds one template ticket item as mutable properties and can be passed through Java
 * serialization. Text properties start as empty strings rather than null, the schedule starts at
 * 0.0, and the synchronized flag starts false.
 */
package com.fk.qualityhomework.db.entity

import java.io.Serializable
import java.util.UUID

class TemplateTicketItemEntity : Serializable {
    var currentDateTime: String = ""
    var closeType: String = ""
    var completeTime: String = ""
    var id: String = ""
    var inspectionTaskCode: String = ""
    var lcmId: String = ""
    var lcmName: String = ""
    var needDateTime: String = ""
    var position: String = ""
    var projectId: String = ""
    var projectName: String = ""
    var staffRoleIds: String = ""
    var startDateTime: String = ""
    var templateId: String = ""
    var templateName: String = ""
    var templateType: String = ""
    var ticketStatus: String = ""
    var userId: String = ""
    var workerName: String = ""
    var workerNumber: String = ""
    var ticketUploadState: String = ""
    /**
     * Each newly constructed instance draws its own random UUID string; assign this property to
     * keep an existing identity.
     */
    var uuid: String = UUID.randomUUID().toString()
    var timeoutState: String = ""
    var currentDealWith: String = ""
    var ableFlag: String = ""
    var schedule: Double = 0.0
    var manager: String = ""
    /**
     * 工单详情已同步到本地（只在内存中，不入库）
     */
    var isSynchronized: Boolean = false
}
