/*
 * Describes List<LcmTaskDetailBean.TaskInfo> as a runtime reflective type so a typed list can be
 * deserialized: the element type is TaskInfo, the raw type is List, and there is no owner.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo?>?>() {
    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
    }

    override fun getOwnerType(): Nothing? {
        // Null owner means List is not treated as a nested type.
        return null
    }

    override fun getRawType(): Type {
        // Resolves to java.util.List on the JVM.
        return MutableList::class.java
    }
}
