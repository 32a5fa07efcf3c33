/*
 * Holds attachments, five free-form text parameters and a list of file/date-time pairs, all mapped
 * from JSON by Gson.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class ContentsBean(
    @SerializedName("attachment")
    var attachment: List<String>,
    @SerializedName("contentParam1")
    var contentParam1: String = "",
    @SerializedName("contentParam2")
    var contentParam2: String = "",
    @SerializedName("contentParam3")
    var contentParam3: String = "",
    @SerializedName("contentParam4")
    var contentParam4: String = "",
    @SerializedName("contentParam5")
    var contentParam5: String = "",
    @SerializedName("fileAndTimes")
    var fileAndTimes: ArrayList<FileAndTime?>? = arrayListOf()
) {
    /**
     * Keeps a file string with its date-time as an unparsed string.
     */
    data class FileAndTime(
        @SerializedName("file")
        var file: String = "",
        @SerializedName("fileDateTime")
        var fileDateTime: String = ""
    )
}
