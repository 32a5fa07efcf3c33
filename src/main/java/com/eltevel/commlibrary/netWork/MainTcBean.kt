/*
 * Gson model keyed by field name; fields have no defaults, so a missing key can leave a
 * non-null-typed field null.
 */
package com.eltevel.commlibrary.netWork

import com.google.gson.annotations.SerializedName

data class MainTcBean(
    @SerializedName("content")
    var content: String,
    @SerializedName("createAt")
    var createAt: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("ruleType")
    var ruleType: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("workerNumber")
    var workerNumber: String
)
