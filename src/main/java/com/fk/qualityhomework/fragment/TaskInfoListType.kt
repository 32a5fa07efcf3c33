/*
 * Describes the Gson type List<LcmTaskDetailBean.TaskInfo> with List as the raw type, TaskInfo as
 * the only type argument and no owner type.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
