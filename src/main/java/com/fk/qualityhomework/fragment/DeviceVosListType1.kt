/*
 * Supplies raw type List, element type DeviceVos and no owner type, which together describe
 * List<LcmTaskDetailBean.DeviceVos> for Gson's generic parsing of a device array.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * 设备
 */
class DeviceVosListType1 : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Nothing? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(LcmTaskDetailBean.DeviceVos::class.java)
}
