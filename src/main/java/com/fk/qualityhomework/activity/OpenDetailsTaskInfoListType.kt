/*
 * Builds a parameterized type describing List<LcmTaskDetailBean.TaskInfo>, so Gson can read a JSON
 * array into that element type despite generic erasure.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class OpenDetailsTaskInfoListType :
    GsonParameterizedType<List<LcmTaskDetailBean.TaskInfo>>() {

    override fun getActualTypeArguments(): Array<Type> =
        arrayOf(LcmTaskDetailBean.TaskInfo::class.java)

    /**
     * A null owner marks List as a top-level type rather than a nested one.
     */
    override fun getOwnerType(): Type? = null

    override fun getRawType(): Type = List::class.java
}
