/*
 * Describes List<LcmTaskDetailBean.TaskInfo> through three parts, raw type List, element TaskInfo
 * and no owner, so Gson can read a JSON task-info array.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * 任务信息
 */
class TaskInfoListType3 : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Nothing? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
}
