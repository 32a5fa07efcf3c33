/*
 * Describes List<LcmTaskDetailBean.TaskInfo> through the ParameterizedType getters: it has one
 * type argument, TaskInfo, no owner type, and the list class as raw type.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class TaskInfoListType1 : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type>? {
        return arrayOf(
            LcmTaskDetailBean.TaskInfo::class.java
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
