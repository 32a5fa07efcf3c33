package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 电表照片识别结果
 */
data class ReadingopicDetail(
    @SerializedName("file")
    var file: String = "",
    @SerializedName("prediction")
    var prediction: String = ""
)
