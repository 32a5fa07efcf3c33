/*
 * Gives Gson the reflective type List<LcmTaskDetailBean.TaskInfo>: List is the raw type, TaskInfo
 * is the only argument, and there is no owner. With this, a JSON array parses into TaskInfo
 * elements.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * Gson [List]<[LcmTaskDetailBean.TaskInfo]> parameterized type：
 * 用于 Gson.fromJson 解析 `List<TaskInfo>` JSON。
 */
internal class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.TaskInfo::class.java)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
