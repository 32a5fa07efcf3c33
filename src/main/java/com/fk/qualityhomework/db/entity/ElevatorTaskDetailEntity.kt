/*
 * Holds the elevator-work data shown on the detail page as mutable fields that default to empty or
 * zero. The class implements Serializable, so a whole instance can pass through Java
 * serialization. Each new instance gets its own random uuid.
 */
package com.fk.qualityhomework.db.entity

import java.io.Serializable
import java.util.UUID

/**
 * 电梯作业的detail_entity数据
 */
class ElevatorTaskDetailEntity : Serializable{  //==========================详情页电梯作业数据=============================
    var workspose: String =""
    var workstent: String =""
    /**
     * This is the only numeric field; every other field is a String that starts empty.
     */
    var schedule: Double = 0.0
    var currentDateTime: String = ""
    /**
     * The initializer runs at construction, so each new object gets a fresh random value unless it
     * is reassigned. Java deserialization restores the stored value instead of generating a new
     * one.
     */
    var uuid: String = UUID.randomUUID().toString()

    var batchQrcode: String = ""

    var workerTitle: String = ""
    var currentUserCode: String = ""
    var deviceId: String = ""

    var currentUserName: String = ""
    var steps: String = ""
    var deviceName: String = ""

    var position: String = ""
    var terminalSource: String = ""
    var workerNumber: String = ""


    var categoryId: String = ""
    var ticketId: String = ""
    var categoryName: String = ""
    var deviceListVos: String = ""
    var facilitiesAddress: String = ""


    var facilitiesId: String = ""

    var facilitiesName: String = ""
    var processes: String = ""
    var projectId: String = ""
    var projectName: String = ""
    var qrCodeId: String = ""
    var runningStatus: String = ""
    var taskInfo: String = ""
    var templateId: String = ""
    var templateName: String = ""
    var workBillMethod: String = ""
    var workStatus: String = ""
    var workbillId: String = ""
    var workbillNo: String = ""
    var workbillName: String = ""


    var ticketStatus: String = ""
    //状态名称（待核单、已完工…），工单时限倒计时据此停止；数据库不存
    var taskStatusName: String = ""
    var checkStepFlag: String = ""
    var ticketUploadState: String = ""



    var currentDealWith: String = ""
    var timePeriod: String = ""
    var device: String = ""


    var ableFlag: String = ""
    var manager: String = ""
    var forewarnSubWorkbill: String = ""
    var currentUser: String = ""


    var templateType: String = ""

}
