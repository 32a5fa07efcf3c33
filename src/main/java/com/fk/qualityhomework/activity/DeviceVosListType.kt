/*
 * Describes the generic type List<LcmTaskDetailBean.DeviceVos> by hand, with raw type List, one
 * argument and no owner, so the element type survives erasure at runtime.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

class DeviceVosListType : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Nothing? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.DeviceVos::class.java)
}
