package com.fk.qualityhomework.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 给 Gson 的泛型类型：子类写成 GsonParameterizedType<List<X>>，默认取出 List 与 X；
 * 只写元素类型 X 时按 List<X> 解析。
 */
abstract class GsonParameterizedType<T> : ParameterizedType {
    private val type: Type get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun getActualTypeArguments(): Array<out Type?>? = (type as? ParameterizedType)?.actualTypeArguments ?: arrayOf(type)

    override fun getRawType(): Type? = (type as? ParameterizedType)?.rawType ?: List::class.java

    override fun getOwnerType(): Type? = null
}
