/*
 * Describes the type List of LcmTaskDetailBean.TaskInfo through reflection: a raw List, a single
 * TaskInfo type argument and no owner type.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * 工单列表的 Type
 */
class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getRawType(): Type = List::class.java
    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
    override fun getOwnerType(): Type? = null
}
