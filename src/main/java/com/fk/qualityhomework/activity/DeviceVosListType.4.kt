/*
 * Describes the reflective type List<LcmTaskDetailBean.DeviceVos> to Gson, so Gson.fromJson can
 * turn a JSON array into a list of DeviceVos objects.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * Gson [List]<[LcmTaskDetailBean.DeviceVos]> parameterized type：
 * 用于 Gson.fromJson 解析 `List<DeviceVos>` JSON。
 */
internal class DeviceVosListType : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
    /**
     * The only type argument; Gson builds every list element as a DeviceVos from it.
     */
    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.DeviceVos::class.java)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
