/*
 * Carries an id, name and type as Gson-mapped strings, and implements Serializable so instances
 * can go through Java object serialization.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserBuildingBean(@SerializedName("id")
                        var id: String="",
                        @SerializedName("name")
                        var name: String="",
                        @SerializedName("type")
                        var type: String=""):
        Serializable
