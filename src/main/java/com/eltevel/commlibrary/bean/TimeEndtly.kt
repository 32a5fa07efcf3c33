/*
 * Holds a name, a timeid and a list of time strings, each filled by Gson from the JSON key of the
 * same name.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class TimeEndtly(@SerializedName("name")
                var name: String = "",
                @SerializedName("timeid")
                var timeid: String = "",
                @SerializedName("times")
                var times: List<String> = listOf())
