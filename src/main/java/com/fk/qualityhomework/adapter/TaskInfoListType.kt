/*
 * Gives Gson a parameterized type for parsing JSON into a list of TaskInfo: the single type
 * argument is TaskInfo, the raw type is MutableList's class, and there is no owner type.
 */
package com.fk.qualityhomework.adapter

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo?>?>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(LcmTaskDetailBean.TaskInfo::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
