/*
 * Describes List<LcmTaskDetailBean.DeviceVos> through the ParameterizedType getters: it has one
 * type argument, DeviceVos, no owner type, and the list class as raw type.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class DeviceVosListType1 : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
    override fun getActualTypeArguments(): Array<Type>? {
        return arrayOf(
            LcmTaskDetailBean.DeviceVos::class.java
        )
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type? {
        // MutableList::class.java is java.util.List at runtime.
        return MutableList::class.java
    }
}
