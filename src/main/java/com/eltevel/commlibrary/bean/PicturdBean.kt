/*
 * Holds a Gson-decoded record whose JSON "id" array is stored in retult.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PicturdBean(@SerializedName("code") var code: String, @SerializedName("id") var retult: ArrayList<String>, @SerializedName("name") var name: String)
