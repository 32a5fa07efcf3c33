/*
 * Serializable list entry for one quality homework task, linking project, lcm and template ids
 * with position, related staff and time strings. The no-argument constructor stamps
 * androidRoomTableUid with a random UUID, and every other field starts empty.
 */
package com.fk.qualityhomework.db.entity

import java.io.Serializable
import java.util.UUID

class QualityHomeworkListEntity : Serializable {

    //项目id
    var projectId: String = ""
    //lcmId
    var lcmId: String = ""
    //lcm名称
    var lcmName: String = ""
    //lcmType
    var lcmType: String = ""
    //定位
    var position: String = ""
    //templateId
    var templateId: String = ""
    //templateName
    var templateName: String = ""
    //关系人
    var staffRoleIds: String = ""
    //当前汇总 时间
    var currentDateTime: String = ""
    //完成时间
    var completeTime: String = ""
    //要求工单 时间
    var needDateTime: String = ""
    //唯一标识 UUID
    var androidRoomTableUid: String = ""

    //任务id
    var taskId: String = ""


    constructor() {
        // This is the only field given a non-empty value at creation, and each instance gets its
        // own random string.
        androidRoomTableUid = UUID.randomUUID().toString()
        projectId = ""
        lcmId = ""
        lcmName = ""
        lcmType = ""
        taskId = ""
        position = ""
        currentDateTime = ""
        completeTime = ""
        needDateTime = ""
        templateId = ""
        templateName = ""
        staffRoleIds = ""
    }
}
