/*
 * Holds one house record that Gson fills from the JSON keys named in each annotation, including
 * ids, display names and the main house's names; it is Serializable and orders records by houseId.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Comparator

data class UserRoomBean (
    @SerializedName("projectId" ) var projectId      : String = "",
    @SerializedName("buildingId") var buildingId     : String = "",
    @SerializedName("unitId"    ) var unitId         : String = "",
    @SerializedName("houseId")  var houseId          : Long = -1,
    @SerializedName("code"      ) var code           : String = "",
    @SerializedName("projectName") var projectName   : String = "", //projectId对于的名称
    @SerializedName("buildingName") var buildingName : String = "", //buildingId对应的名称
    @SerializedName("unitName"   ) var unitName      : String = "", //unitId对于的名称
    @SerializedName("roomName"   ) var roomName      : String = "", //最小的楼
    @SerializedName("houseArea"  ) var houseArea     : String = "", //总面积
    @SerializedName("statusName" ) var statusName    : String = "",
    @SerializedName("mainProjName") var mainProjName : String = "",
    @SerializedName("mainBuildingName" ) var mainBuildingName : String = "",
    @SerializedName("mainUnitName"     ) var mainUnitName     : String = "",
    @SerializedName("mainHouseFullname") var mainHouseFullname: String = "",
    @SerializedName("mainCode"         ) var mainCode         : String = ""
): Serializable,Comparator<UserRoomBean>{
    /**
     * Orders ascending by houseId alone: 5 against 9 gives -1 and 9 against 5 gives 1.
     */
    override fun compare(o1: UserRoomBean, o2: UserRoomBean): Int {
        return if (o1?.houseId!! > o2?.houseId!!){
            1
        }else if (o1?.houseId!! < o2?.houseId!!){
            -1
        }else{
            // Reached only when both houseId values are equal, so this returns 0.
            o1?.houseId!!.compareTo(o2?.houseId!!)
        }
    }
}
