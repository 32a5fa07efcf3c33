/*
 * Replaces the cached project selection: when a UserSelectProjectInfoBean is given, rows matched
 * by the delete statement built from deleteProjectId are removed from
 * selectProjectBuildingUnitTable. One new row is then inserted holding the project id, house name,
 * house id and the whole bean as Gson JSON. The error and result hooks do nothing.
 */
package com.eltevel.powerECManager.activity

import com.google.gson.Gson
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.SqlUtils
import com.eltevel.powerECManager.db.dataBase.PowerDBManager
import com.eltevel.powerECManager.db.entity.SelectProjectBuildingUnitTableEntity

class EnergyManageActivityLoadProjectInfoToSave(
    private val response: UserSelectProjectInfoBean?,
    private val deleteProjectId: String?
) : RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<Any> {
    override fun run(): Any {
        // With a null response nothing is deleted or inserted, and run still returns an empty
        // string.
        if (response != null) {
            // The delete runs before the insert, so the old rows selected by deleteProjectId are
            // gone by the time the new row is written.
            PowerDBManager.getInstance().selectProjectBuildingUnitTable()
                .delete(SqlUtils.deleteSelectProjectBuildingUnitTable(deleteProjectId))
            val selectProjectBuildingUnitTableEntity = SelectProjectBuildingUnitTableEntity()
            // Converting through Double and then Long drops any fractional part, so 12.0 is stored
            // as "12" and 12.7 also as "12".
            selectProjectBuildingUnitTableEntity.projectId =
                response.projectId.toDouble().toLong().toString()
            selectProjectBuildingUnitTableEntity.houseName = response.houseName
            selectProjectBuildingUnitTableEntity.houseId = response.houseId
            val data: String = Gson().toJson(response)
            selectProjectBuildingUnitTableEntity.projectData = data
            PowerDBManager.getInstance().selectProjectBuildingUnitTable()
                .insert(selectProjectBuildingUnitTableEntity)
        }
        return ""
    }

    override fun error(t: Any?) {

    }

    override fun result(t: Any) {

    }

}
