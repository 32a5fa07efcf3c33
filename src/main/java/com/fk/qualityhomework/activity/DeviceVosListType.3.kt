/*
 * Describes List<LcmTaskDetailBean.DeviceVos> as a runtime reflective type, so a parser can build
 * a typed list despite generic erasure: one element type, raw type List, no owner.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class DeviceVosListType : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos?>?>() {
    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf(LcmTaskDetailBean.DeviceVos::class.java)
    }

    override fun getOwnerType(): Nothing? {
        // Null owner marks List as a top-level type, not nested in another class.
        return null
    }

    override fun getRawType(): Type {
        // MutableList::class.java resolves to java.util.List.
        return MutableList::class.java
    }
}
