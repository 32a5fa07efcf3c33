/*
 * Shared Gson instance and JSON helpers. The reified fromJsonList builds a TypeToken that carries
 * the caller's element type, and it returns an empty list for null, empty or JSON-null text.
 */
package com.fk.qualityhomework.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Renamed because the default getter, getGson(), would clash on the JVM with the function below.
 */
@get:JvmName("gson")
val gson: Gson = Gson()

fun getGson(): Gson = gson

/** json 转列表，空串得到空列表 */
inline fun <reified T> String?.fromJsonList(): List<T> =
    if (isNullOrEmpty()) emptyList() else gson.fromJson<List<T>>(this, object : TypeToken<List<T>>() {}.type) ?: emptyList()

/**
 * Same JVM signature as the extension above, hence the distinct name.
 */
@JvmName("fromJsonListOf")
inline fun <reified T> fromJsonList(json: String?): List<T> = json.fromJsonList()

fun <T> String?.fromJson(type: GsonParameterizedType<T>): T = gson.fromJson(this, type)

fun <T> String?.toJsonBean(type: GsonParameterizedType<T>): T = gson.fromJson(this, type)
