/*
 * Lets Room store a List<Any> as a single JSON text column, converting with Gson in both
 * directions.
 */
package com.fk.qualityhomework.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnyConverters {
    @TypeConverter
    fun stringToObject(value: String): List<Any> {
        // The anonymous TypeToken subclass keeps the List<Any> type, which generics would
        // otherwise erase, for Gson.
        val listType = object : TypeToken<List<Any>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<Any>): String {
        return Gson().toJson(list)
    }
}
