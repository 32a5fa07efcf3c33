/*
 * Holds text content, a list of Location records, URL strings and a creator id. The two lists have
 * no defaults and must be passed.
 */
package com.eltevel.commlibrary.bean

data class DeviceVosSyisteBean(
    var content: String = "",
    var synergiesUsers: ArrayList<Location>,
    var fileUrl: ArrayList<String>,
    var createId: String = ""
){
    /**
     * Every field defaults to an empty string or zero, so a Location can be built without
     * arguments.
     */
    data class Location(
        var createId: String = "",
        var createTime: String = "",
        var id: Int = 0,
        var manHour: String = "",
        var isDeleted: String = "",
        var modifyId: Int = 0,
        var modifyTime: String = "",
        var synergiesUserAccount: String = "",
        var synergiesUserId: String = "",
        var synergiesUserName: String = "",
        var ticketId: String = ""
    )
}
