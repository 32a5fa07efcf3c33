/*
 * Mutable, serializable detail record for one task's work bill: project, elevator, template,
 * category, handler, participant, progress and status data, all strings except the Double
 * schedule. Values such as deviceListVos and the detail in taskInfo are each held as a single
 * string. Instances come only from the no-argument constructor, which assigns a random uuid and
 * leaves the rest at their empty or zero defaults.
 */
package com.fk.qualityhomework.db.entity

import java.io.Serializable
import java.util.UUID

class LcmTaskDetailEntity : Serializable {

    //当前汇总 时间
    var currentDateTime:String = ""
    //四个状态 进行显示与否
    var checkStepFlag:String = ""
    var currentDealWith: String = ""
    //工单提交状态
    var ticketUploadState: String = ""
    //进度
    var schedule:Double = 0.0
    //二维码id
    var qrCodeId:String = ""
    //模板类型
    var templateType:String = ""
    //当前环节开始结束时间
    var timePeriod:String = ""
    //设备id批量维保使用
    var deviceListVos: String = ""
    //项目信息
    var projectId:String = ""
    var projectName: String = ""
    //current_user  当前环节
    var currentUser: String = ""
    //当前处理人
    var manager: String = ""
    //参与人
    var synergiesUsers: String = ""
    //维保类型名称
    var categoryName: String = ""
     //维保类型id
    var categoryId: String = ""
    //运行状态
    var runningStatus: String = ""
    //工单方式
    var workBillMethod: String = ""
    //业务名称
    var processes: String = ""
    //模板id
    var templateId: String = ""
    //模板名称
    var templateName: String = ""
    //工单名称
    var workbillName: String = ""
    //电梯名称
    var facilitiesName: String = ""
    //电梯id
    var facilitiesId: String = ""
    //工单编号
    var workbillNo: String = ""
    //工单id
    var workbillId: String = ""
    //工单状态
    var workStatus: String = ""
    //工单状态
    var ticketStatus: String = ""
    //工单启用状态
    var ableFlag: String = ""
    //二维码地址
    var batchQrcode: String = ""
    //电梯地址
    var facilitiesAddress:String = ""

     //唯一标识 UUID
     var uuid:String = ""
    //详情
    var taskInfo:String = ""




    /**
     * Initializers have already set these defaults, so this body changes only uuid;
     * facilitiesAddress is not listed and keeps its initializer value.
     */
    constructor(){
        // A new random string per instance; a deserialized copy keeps its stored uuid because Java
        // serialization does not call this constructor.
        uuid = UUID.randomUUID().toString()
        currentDealWith = ""
        checkStepFlag = ""
        currentDateTime = ""
        qrCodeId = ""
        templateType = ""
        timePeriod = ""
        schedule = 0.0
        deviceListVos = ""
        currentUser = ""
        manager = ""
        synergiesUsers = ""
        categoryName = ""
        categoryId = ""
        workBillMethod = ""
        processes = ""
        templateId = ""
        workbillId = ""
        workStatus = ""
        ticketStatus = ""
        ableFlag = ""
        workBillMethod = ""
        templateName = ""
        workbillName = ""
        facilitiesName = ""
        facilitiesId = ""
        workbillNo = ""
        projectId = ""
        projectName = ""
        workBillMethod = ""
        batchQrcode = ""
        taskInfo = ""
    }

}
