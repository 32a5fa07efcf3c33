/*
 * Holds a review-detail record that Gson reads from JSON, with each @SerializedName fixing the
 * JSON key for its property. The top-level record holds an ordered approvalStep list and one
 * flowStatus object, and both of their types are nested inside it. All three classes implement
 * Serializable, so a whole record, nested objects included, can be written with Java
 * serialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * whole approvalStep list; copy is shallow, so a copy shares that list. approvalStep is declared
 * as ArrayList, which is itself Serializable.
 */
data class ReviewdetailDean(
        @SerializedName("applyUserName")
        var applyUserName: String,
        @SerializedName("applyUserPhone")
        var applyUserPhone: String,
        @SerializedName("approvalStep")
        var approvalStep: ArrayList<ApprovalStep>,
        @SerializedName("auditStaffCode")
        var auditStaffCode: String,
        @SerializedName("auditStaffName")
        var auditStaffName: String,
        @SerializedName("auditTime")
        var auditTime: String,
        @SerializedName("createId")
        var createId: String,
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("flowStatus")
        var flowStatus: FlowStatus,
        @SerializedName("historyJson")
        var historyJson: String,
        @SerializedName("houseId")
        var houseId: Int,
        @SerializedName("id")
        var id: String,
        @SerializedName("isDeleted")
        var isDeleted: Int,
        @SerializedName("modifyId")
        var modifyId: String,
        @SerializedName("modifyTime")
        var modifyTime: String,
        @SerializedName("projectId")
        var projectId: String,
        @SerializedName("projectName")
        var projectName: String,
        @SerializedName("renovateId")
        var renovateId: String,
        @SerializedName("renovateType")
        var renovateType: String,
        @SerializedName("roomName")
        var roomName: String,
        @SerializedName("ticketCreateTime")
        var ticketCreateTime: String,
        @SerializedName("ticketId")
        var ticketId: String,
        @SerializedName("ticketNeedCompleteTime")
        var ticketNeedCompleteTime: String,
        @SerializedName("workerNumber")
        var workerNumber: String
) : Serializable {
    // This is a nested class, not an inner one, so it holds no reference to an enclosing record
    // and Gson can build one on its own for each element of the approvalStep array. stepOptions is
    // List<Any>, so Gson fills it with generic types; for example, the JSON number 3 becomes the
    // Double 3.0.
    data class ApprovalStep(
            @SerializedName("checkCode")
            var checkCode: Int,
            @SerializedName("checkDescribe")
            var checkDescribe: String,
            @SerializedName("chooseFlag")
            var chooseFlag: Int,
            @SerializedName("fileUrl")
            var fileUrl: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("isException")
            var isException: Int,
            @SerializedName("isRequired")
            var isRequired: Int,
            @SerializedName("max")
            var max: Int,
            @SerializedName("min")
            var min: Int,
            @SerializedName("operationType")
            var operationType: Int,
            @SerializedName("parentId")
            var parentId: String,
            @SerializedName("remark")
            var remark: String,
            @SerializedName("stepId")
            var stepId: String,
            @SerializedName("stepOptionId")
            var stepOptionId: String,
            @SerializedName("stepOptionName")
            var stepOptionName: String,
            @SerializedName("stepOptionSort")
            var stepOptionSort: Int,
            @SerializedName("stepOptions")
            var stepOptions: List<Any>,
            @SerializedName("stepType")
            var stepType: Int,
            @SerializedName("ticketId")
            var ticketId: String,
            @SerializedName("workerNumber")
            var workerNumber: String
    ) : Serializable

    // Pairs a numeric value with its text desc; it must be Serializable because the outer record's
    // flowStatus field is not transient.
    data class FlowStatus(
            @SerializedName("desc")
            var desc: String,
            @SerializedName("value")
            var value: Int
    ) : Serializable
}
