/*
 * Describes the generic type List<ContentsBean> at runtime, for Gson-style list parsing: the raw
 * type is java.util.List, the one type argument is ContentsBean, and there is no owner type.
 */
package com.fk.qualityhomework.adapter

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.ContentsBean
import java.lang.reflect.Type

class ContentsListType : GsonParameterizedType<List<ContentsBean?>?>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(ContentsBean::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return java.util.List::class.java
    }
}
