/*
 * Describes List<TaskInfo> to Gson, which cannot recover generic element types from a plain class,
 * so JSON arrays parse into TaskInfo objects; the owner type is null because List isn't nested.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

internal open class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    public override fun getRawType(): Type {
        return List::class.java as Type
    }

    public override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(LcmTaskDetailBean.TaskInfo::class.java)
    }

    public override fun getOwnerType(): Type? {
        return null
    }
}
