/*
 * Gson-mapped beans that form a four-level tree: the outer bean holds BuildingBean children, each
 * building holds UnitBean children, and each unit holds RoomBean leaves. Each level carries the
 * same type, id and name strings. Every level is Serializable, so a whole tree can go through Java
 * serialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * keys absent from the JSON then stay "" or null.
 */
data class UserProjectBuildingUnitRoomBean(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("children")
    var children: List<BuildingBean>? = null
):Serializable {
    /**
     * children is nullable and stays null when the JSON omits the key, so walk it with safe calls
     * rather than assume an empty list.
     */
    data class BuildingBean(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("children")
        var children: List<UnitBean>? = null
    ):Serializable
    data class UnitBean(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("children")
        var children: List<RoomBean>? = null
    ):Serializable
    /**
     * RoomBean is the leaf level and has no children field.
     */
    data class RoomBean(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = ""
    ):Serializable
}
