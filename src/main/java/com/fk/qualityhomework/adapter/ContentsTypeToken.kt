/*
 * Describes the generic type List<ContentsBean> as a reflect ParameterizedType with raw type
 * java.util.List (what MutableList::class.java gives at runtime), ContentsBean as its single
 * argument and no owner type.
 */
package com.fk.qualityhomework.adapter

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.ContentsBean

import java.lang.reflect.Type

class ContentsTypeToken : GsonParameterizedType<List<ContentsBean>>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(ContentsBean::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }

}
