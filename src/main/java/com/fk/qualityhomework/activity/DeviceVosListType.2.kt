package com.fk.qualityhomework.activity

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import java.lang.reflect.Type

/**
 * Gson type for List<DeviceVos>. Element type and raw type have to be given here because generic
 * arguments are erased at runtime.
 */
internal class DeviceVosListType : GsonParameterizedType<List<LcmTaskDetailBean.DeviceVos>>() {
    /**
     * 返回元素的类型
     * 例如 List<T> 返回T类型
     * @return 返回元素的类型
     */
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(LcmTaskDetailBean.DeviceVos::class.java)
    }

    /**
     * 获取拥有者的类型, 无则返回null
     * @return Type
     */
    override fun getOwnerType(): Nothing? {
        return null
    }

    /**
     * 获取原始的类型
     * 例如 List<T> 返回List
     * @return Type
     */
    override fun getRawType(): Type? {
        return MutableList::class.java
    }
}
