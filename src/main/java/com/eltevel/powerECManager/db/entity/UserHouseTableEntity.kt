/*
 * Serializable holder for one house's string fields, which start empty, while the three exit
 * fields are nullable and start as null.
 */
package com.eltevel.powerECManager.db.entity

import java.io.Serializable
import java.util.UUID

class UserHouseTableEntity: Serializable{
    /**
     * Each instance gets a fresh random UUID string, separate from id, which starts empty.
     */
    var androidRoomTableUid=UUID.randomUUID().toString()

    var address:String=""

    var content:String=""

    var coverUrl:String=""

    var id:String=""

    var title:String=""

    var type:String=""

    var visiableTime:String=""

    var phone:String=""

    var exit1:String?=null

    var exit2:String?=null

    var exit3:String?=null

}
