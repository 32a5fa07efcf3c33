/*
 * Gson-bound record of a title, order number and scheduling month, each kept as text, empty when
 * absent.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class Testsdad(

    @SerializedName("title")

    var title: String = "",

    @SerializedName("orderNum")

    var orderNum: String = "",

    @SerializedName("actualSchedulingMonth")

    var actualSchedulingMonth: String = ""

)
