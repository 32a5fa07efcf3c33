package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class ElevatorTaskDeail(
    @SerializedName("batchQrcode")
    var batchQrcode: String = "",
    @SerializedName("currentUserCode")
    var currentUserCode: String = "",
    @SerializedName("currentUserId")
    var currentUserId: String = "",
    @SerializedName("currentUserName")
    var currentUserName: String = "",
    @SerializedName("device")
    var device: Device = Device(),
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceCode")
    var deviceCode: String = "",
    @SerializedName("deviceName")
    var deviceName: String = "",
    @SerializedName("forewarnSubWorkbill")
    var forewarnSubWorkbill: ForewarnSubWorkbill = ForewarnSubWorkbill(),
    @SerializedName("position")
    var position: String = "",
    @SerializedName("processes")
    var processes: List<Processe> = listOf(),
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("projectIdCode")
    var projectIdCode: String = "",
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("qrCodeId")
    var qrCodeId: String = "",
    @SerializedName("runningStatus")
    var runningStatus: String = "",
    @SerializedName("steps")
    var steps: List<Step> = listOf(),
    @SerializedName("taskInfo")
    var taskInfo: List<TaskInfo> = listOf(),
    @SerializedName("templateId")
    var templateId: String = "",
    @SerializedName("terminalSource")
    var terminalSource: String = "",
    @SerializedName("ticketId")
    var ticketId: String = "",
    @SerializedName("ticketStatus")
    var ticketStatus: String = "",
    @SerializedName("ticketUploadState")
    var ticketUploadState: String = "",
    @SerializedName("timePeriod")
    var timePeriod: String = "",
    @SerializedName("workerNumber")
    var workerNumber: String = "",
    @SerializedName("workerTitle")
    var workerTitle: String = ""
)
