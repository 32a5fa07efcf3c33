/*
 * Serializable Gson record of an id, a name and a type, all strings defaulting to empty.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserUnitBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("type")
    var type: String = "",
):Serializable
