/*
 * Maps JSON for an elevator task detail through Gson, which sets each annotated field by
 * reflection under the key in its @SerializedName. The outer class holds the task's identifiers.
 * Three nested classes describe a forewarning sub-workbill, one follow-up record and one checklist
 * step. Because each annotation fixes its JSON key, a Kotlin property can be renamed without
 * changing the wire format, but the annotation text must stay the same.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

class ElevatorTaskDeail {
    /**
     * Gson creates this class through its no-argument constructor and then fills the lateinit
     * fields. A key missing from the JSON leaves its field uninitialized, and reading that field
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("deviceId")
    private lateinit var deviceId: String

    @SerializedName("deviceCode")
    private lateinit var deviceCode: String

    @SerializedName("ticketId")
    private lateinit var ticketId: String

    @SerializedName("workerNumber")
    private lateinit var workerNumber: String




    /**
     * This class has required constructor parameters, so it has no no-argument constructor, and
     * Gson allocates it without running the constructor. The "" default for workerNumber therefore
     * applies only when Kotlin code calls the constructor. Keys absent from the JSON leave their
     * fields null despite the non-null types.
     */
    data class ForewarnSubWorkbill(
        @SerializedName("condolenceMoney")
        val condolenceMoney: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("createId")
        val createId: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("duplicateElevator")
        val duplicateElevator: String,
        @SerializedName("falsePositive")
        val falsePositive: String,
        @SerializedName("fileUrl")
        val fileUrl: String,
        @SerializedName("fileUrls")
        val fileUrls: ArrayList<String>,
        @SerializedName("id")
        val id: String,
        @SerializedName("isArtificial")
        val isArtificial: String,
        @SerializedName("isDeleted")
        val isDeleted: String,
        @SerializedName("isTrapped")
        val isTrapped: String,
        @SerializedName("isWeiXiuTicket")
        val isWeiXiuTicket: String,
        @SerializedName("deviceCode")
        val deviceCode: String,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("maintenanceFund")
        val maintenanceFund: String,
        @SerializedName("maxPhotoNums")
        val maxPhotoNums: String,
        @SerializedName("minPhotoNums")
        val minPhotoNums: String,
        @SerializedName("modifyId")
        val modifyId: String,
        @SerializedName("modifyTime")
        val modifyTime: String,
        @SerializedName("refTicketId")
        val refTicketId: String,
        @SerializedName("refWorkerNumber")
        val refWorkerNumber: String,
        @SerializedName("ticketId")
        val ticketId: String,
        @SerializedName("workerNumber")
        val workerNumber: String = "",
    )

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it,
     * and keys missing from the JSON keep their empty-string values.
     */
    data class Processe(
        @SerializedName("content")
        var content: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("followType")
        var followType: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("userName")
        var userName: String =""
    )

    /**
     * Gson builds a step through its implicit no-argument constructor. The Int fields start at 0
     * and stay 0 when their keys are absent, while a missing String or list key leaves that
     * lateinit field uninitialized.
     */
    class Step{
        @SerializedName("checkCode")
        private lateinit var checkCode: String

        @SerializedName("checkDescribe")
        private lateinit var checkDescribe: String

        @SerializedName("chooseFlag")
        private var chooseFlag = 0

        @SerializedName("exceptionFlag")
        private var exceptionFlag = 0

        @SerializedName("fileUrl")
        private lateinit var fileUrl: String

        @SerializedName("fileUrls")
        private lateinit var fileUrls: ArrayList<String>

        @SerializedName("id")
        private lateinit var id: String

        @SerializedName("itemIndex")
        private lateinit var itemIndex: String

        @SerializedName("max")
        private lateinit var max: String

        @SerializedName("maxPhotoNums")
        private var maxPhotoNums = 0

        @SerializedName("min")
        private lateinit var min: String

        @SerializedName("minPhotoNums")
        private var minPhotoNums = 0

        @SerializedName("operationType")
        private lateinit var operationType: String

        @SerializedName("optionVos")
        private lateinit var optionVos: List<OptionVo>

        @SerializedName("parentId")
        private lateinit var parentId: String

        @SerializedName("remark")
        private lateinit var remark: String

        @SerializedName("sort")
        private lateinit var sort: String

        @SerializedName("stepId")
        private lateinit var stepId: String

        @SerializedName("stepOptionId")
        private lateinit var stepOptionId: String

        @SerializedName("stepOptionName")
        private lateinit var stepOptionName: String

        @SerializedName("templateId")
        private lateinit var templateId: String

    }
}
