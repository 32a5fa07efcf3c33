/*
 * Describes the reflective type List<LcmTaskDetailBean.TaskInfo> for Gson by giving raw type List,
 * a single TaskInfo type argument and no owner type.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class TaskInfoListType : GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(
        LcmTaskDetailBean.TaskInfo::class.java
    )

    override fun getOwnerType(): Nothing? = null

    override fun getRawType(): Type = List::class.java
}
