/*
 * One mutable string field, empty until the parser fills it.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 电表照片识别接口的返回：识别出的读数（由 fastjson 解析，保留无参构造）
 */
class Picsureslt {
    @SerializedName("prediction")
    var prediction: String = ""
}
