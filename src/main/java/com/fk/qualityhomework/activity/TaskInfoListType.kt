/*
 * Describes the generic type List<LcmTaskDetailBean.TaskInfo> by hand, so a JSON parser given this
 * type builds a list of TaskInfo elements.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class TaskInfoListType:GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf(
            LcmTaskDetailBean.TaskInfo::class.java)
    }

    override fun getOwnerType(): Type? {
        // A null owner marks List as a top-level type.
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }

}
