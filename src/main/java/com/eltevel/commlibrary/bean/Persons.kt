/*
 * Wraps the people listed under the JSON key "records" for Gson to fill in.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both this class and Person implement Serializable, so the whole list can be passed on as one
 * object.
 */
data class Persons(
    @SerializedName("records")
    var records: List<Person> = listOf()
): Serializable {
    /**
     * Every property has a default (empty string or zero), so a Person can be built with no
     * arguments.
     */
    data class Person(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("staffId")
        var staffId: String = "",
        @SerializedName("alias")
        var alias: String = "",
        @SerializedName("age")
        var age: Int = 0,
    ): Serializable
}
