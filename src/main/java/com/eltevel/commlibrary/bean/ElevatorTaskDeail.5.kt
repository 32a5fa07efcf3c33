/*
 * Maps elevator task detail JSON through Gson, with each @SerializedName fixing the JSON key. The
 * outer class holds four identifying strings. The nested ForewarnSubWorkbill is a separate record
 * type that the outer class holds no field of, so each is parsed on its own. Both start every
 * field at an empty value, and that value stays in place when a key is absent from the JSON.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Has only the implicit no-arg constructor, so Gson can build it and keep the empty-string
 * defaults for missing keys.
 */
class ElevatorTaskDeail {

    /**
     * Nullable because a JSON null for this key is written through as null instead of the empty
     * default; the same holds for the three fields below.
     */
    @SerializedName("deviceId")
    var deviceId: String? = ""

    @SerializedName("deviceCode")
    var deviceCode: String? = ""

    @SerializedName("ticketId")
    var ticketId: String? = ""

    @SerializedName("workerNumber")
    var workerNumber: String? = ""

    // Plain holder for a forewarn sub-workbill record; every field defaults to an empty value.
    class ForewarnSubWorkbill @JvmOverloads constructor(
        @SerializedName("condolenceMoney")
        var condolenceMoney: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("createId")
        var createId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("duplicateElevator")
        var duplicateElevator: String = "",
        @SerializedName("falsePositive")
        var falsePositive: String = "",
        @SerializedName("fileUrl")
        var fileUrl: String = "",
        @SerializedName("fileUrls")
        var fileUrls: ArrayList<String> = arrayListOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isArtificial")
        var isArtificial: String = "",
        @SerializedName("isDeleted")
        var isDeleted: String = "",
        @SerializedName("isTrapped")
        var isTrapped: String = "",
        @SerializedName("isWeiXiuTicket")
        var isWeiXiuTicket: String = "",
        @SerializedName("deviceCode")
        var deviceCode: String = "",
        @SerializedName("deviceId")
        var deviceId: String = "",
        @SerializedName("maintenanceFund")
        var maintenanceFund: String = "",
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: String = "",
        @SerializedName("minPhotoNums")
        var minPhotoNums: String = "",
        @SerializedName("modifyId")
        var modifyId: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "",
        @SerializedName("refTicketId")
        var refTicketId: String = "",
        @SerializedName("refWorkerNumber")
        var refWorkerNumber: String = "",
        @SerializedName("ticketId")
        var ticketId: String = "",
        @SerializedName("workerNumber")
        var workerNumber: String = ""
    )
}
