/*
 * Serializable holder that ties a project to one house; all its string fields start empty.
 */
package com.eltevel.powerECManager.db.entity

import java.io.Serializable
import java.util.UUID

class SelectProjectBuildingUnitTableEntity: Serializable{
    /**
     * Each new instance gets its own random UUID string.
     */
    var androidRoomTableUid=UUID.randomUUID().toString()

    var projectId:String=""

    var houseName:String=""

    var houseId:String=""

    var projectData:String=""
}
