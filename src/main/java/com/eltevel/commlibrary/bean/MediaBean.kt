package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One photo or video handed to a preview screen as JSON under Constants.MEDIABEAN: its remote url
 * and its local path.
 */
data class MediaBean(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("path")
    var path: String = ""
)
