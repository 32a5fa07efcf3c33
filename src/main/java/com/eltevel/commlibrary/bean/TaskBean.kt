/*
 * Gson-bound task record whose categoryName is an Int defaulting to 0, unlike its string fields.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class TaskBean(

    @SerializedName("categoryName")

    var categoryName: Int = 0,

    @SerializedName("categoryTwoName")

    var categoryTwoName: String = "",

    @SerializedName("workerNumber")

    var workerNumber: String = ""

)
