/*
 * Holds one work bill record as plain mutable properties with no behaviour of its own. Every
 * property is nullable and starts as null, so a freshly created instance carries no data and each
 * reader must handle a missing value, including the nested repair ticket content.
 */
package com.fk.qualityhomework.db.entity

class Root {
    var batchQrcode: String?=null
    var categoryId: String?=null
    var categoryName: String?=null
    var checkStepFlag: String?=null
    var currentDealWith: String?=null
    var facilitiesAddress: String?=null
    var facilitiesId: String?=null
    var facilitiesName: String?=null
    var projectId: String?=null
    var projectName: String?=null
    var qrCodeId: String?=null
    var repairTicketContent: RepairTicketContent?=null
    var runningStatus: String?=null
    var templateId: String?=null
    var templateName: String?=null
    var ticketStatus: String?=null
    var ticketUploadState: String?=null
    var timePeriod: String?=null
    var workBillMethod: String?=null
    var workStatus: String?=null
    var workbillId: String?=null
    var workbillName: String?=null
    var workbillNo: String?=null
}
