/*
 * Describes List<LcmTaskDetailBean.TaskInfo> as a reflective parameterized type, so a JSON parser
 * can build a list with that element type.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo?>?>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(
            LcmTaskDetailBean.TaskInfo::class.java
        )
    }

    /**
     * A null owner marks List as a top-level type rather than a nested one.
     */
    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
