/*
 * Holds a ticket reference: action id, ticket type and id, all strings defaulting to empty.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

data class TaskedBean(
    @SerializedName("actionId")

    var actionId: String = "",

    @SerializedName("ticketType")

    var ticketType: String = "",

    @SerializedName("id")

    var id: String = ""

)
