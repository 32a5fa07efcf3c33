/*
 * Holds the parsed content of a repair ticket as plain Gson-mapped data: one list of step records
 * and one list of cooperating users. Each field carries a @SerializedName key equal to its
 * property name, so renaming a property in Kotlin leaves the JSON key unchanged. There is no logic
 * here; all fields are var, so any holder of an instance can change them after parsing.
 */
package com.fk.qualityhomework.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Both lists are declared non-null and are filled straight from the JSON arrays of the same names.
 */
data class RepairTicketContentEntity(
    @SerializedName("billStepVos")
    var billStepVos: List<BillStepVo>,
    @SerializedName("synergiesUsers")
    var synergiesUsers: List<Cooperatepersons>
) {
    /**
     * The numeric ids and the flags here are Int, while id and parentId are String. A JSON value
     * for an Int field that cannot be read as a number makes Gson fail the whole parse.
     */
    data class BillStepVo(
        @SerializedName("categoryId")
        var categoryId: Int,
        @SerializedName("checkCode")
        var checkCode: String,
        @SerializedName("checkDescribe")
        var checkDescribe: String,
        @SerializedName("chooseFlag")
        var chooseFlag: Int,
        @SerializedName("createId")
        var createId: Int,
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("deviceId")
        var deviceId: Int,
        @SerializedName("fileUrl")
        var fileUrl: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("isDeleted")
        var isDeleted: Int,
        @SerializedName("max")
        var max: Int,
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: Int,
        @SerializedName("min")
        var min: Int,
        @SerializedName("minPhotoNums")
        var minPhotoNums: Int,
        @SerializedName("modifyId")
        var modifyId: Int,
        @SerializedName("modifyTime")
        var modifyTime: String,
        @SerializedName("operationType")
        var operationType: Int,
        @SerializedName("parentId")
        var parentId: String,
        @SerializedName("remark")
        var remark: String,
        @SerializedName("stepId")
        var stepId: Int,
        @SerializedName("stepOptionId")
        var stepOptionId: Int,
        @SerializedName("stepOptionName")
        var stepOptionName: String,
        @SerializedName("templateId")
        var templateId: Int,
        @SerializedName("workbillNo")
        var workbillNo: String
    )

    /**
     * createTime is Int and isDeleted is String here, the reverse of the same-named fields in
     * BillStepVo, so each class must get the matching JSON type.
     */
    data class Cooperatepersons(
        @SerializedName("createId")
        var createId: String,
        @SerializedName("createTime")
        var createTime: Int,
        @SerializedName("id")
        var id: String,
        @SerializedName("isDeleted")
        var isDeleted: String,
        @SerializedName("manHour")
        var manHour: Int,
        @SerializedName("modifyId")
        var modifyId: Int,
        @SerializedName("modifyTime")
        var modifyTime: String,
        @SerializedName("synergiesUserAccount")
        var synergiesUserAccount: String,
        @SerializedName("synergiesUserId")
        var synergiesUserId: Int,
        @SerializedName("synergiesUserName")
        var synergiesUserName: String,
        @SerializedName("ticketId")
        var ticketId: Int
    )

}
