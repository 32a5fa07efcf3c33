/*
 * Mutable, serializable record for one elevator work ticket: project, device, worker, status,
 * timing and progress data, all strings except the Int process and the Double schedule. It is
 * built only through the no-argument constructor, which gives each new instance its own random
 * uuid while every other field starts empty or zero.
 */
package com.fk.qualityhomework.db.entity

import java.io.Serializable
import java.util.UUID

class ElevatorTicketItemEntity :Serializable{


    //id
    var id:String = ""
    //项目id
    var projectId:String = ""
    //项目名称
    var projectName:String = ""
    //设备id
    var deviceId:String = ""
    //设备名称
    var deviceName:String = ""
    //定位
    var position:String = ""
    //任务状态
    var ticketStatus:String = ""
    //当前用户名称
    var currentUserName:String = ""
    //步骤
    var workstent:String = ""
    //用户id
    var userId: String = ""
    //人员名称
    var workerName: String = ""
    //工号
    var workerNumber: String = ""
    //公司
    var company: String = ""
    //和谁一起
    var benyong: String = ""
    //负责人
    var manager: String = ""
    //工单提交状态
    var ticketUploadState: String = ""
    //超时状态
    var timeoutState: String = ""
    //超时
    var onTimeout: String = ""
    //当前汇总 时间
    var currentDateTime:String = ""
    //需要  时间
    var needDateTime:String = ""
    //上一步操作
    var operate:String = ""
    //进度
    var process:Int = 0
    //进度
    var schedule:Double = 0.0
    //调度时间
    var schedulingDateTime:String = ""
    //完成时间
    var completeTime:String = ""
    //开始时间
    var startDateTime:String = ""
    //终端  来源
    var terminalSource: String = ""
    //哪一步结束
    var closeType:String = ""
    //一起操作
    var staffRoleIds:String = ""
    //唯一标识 UUID
    var uuid:String = ""
    //判断是否已任务完成
    var ableFlag: String = ""

    /**
     * Property initializers run before this body, so the resets below leave the same empty or zero
     * defaults; the only value that changes is uuid.
     */
    constructor(){
        // Each call draws a new random value; Java deserialization does not run this constructor,
        // so a restored object keeps the uuid it was written with.
        uuid = UUID.randomUUID().toString()
        id = ""
        projectId = ""
        projectName = ""
        deviceId = ""
        deviceName = ""
        position = ""
        ticketStatus = ""
        currentUserName = ""
        workstent = ""
        workerName = ""
        workerNumber = ""
        company = ""
        benyong = ""
        manager = ""
        ticketUploadState = ""
        timeoutState = ""
        onTimeout = ""
        currentDateTime = ""
        needDateTime = ""
        operate = ""
        process = 0
        schedule = 0.0
        schedulingDateTime = ""
        completeTime = ""
        startDateTime = ""
        terminalSource = ""
        closeType = ""
        staffRoleIds = ""
        ableFlag = ""
    }
}
