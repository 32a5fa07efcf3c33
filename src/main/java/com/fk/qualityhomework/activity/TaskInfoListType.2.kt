/*
 * Describes the generic type List<LcmTaskDetailBean.TaskInfo> by hand, with raw type List, one
 * argument and no owner, so the element type survives erasure at runtime.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Nothing? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
}
