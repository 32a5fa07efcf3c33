/*
 * Describes List<LcmTaskDetailBean.Processe> as a reflect ParameterizedType: raw type
 * java.util.List (MutableList::class.java at runtime), a single Processe type argument, and no
 * owner type.
 */
package com.fk.qualityhomework.adapter

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.LcmTaskDetailBean

import java.lang.reflect.Type

class ProcesseListTypeToken : GsonParameterizedType<List<LcmTaskDetailBean.Processe>>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(LcmTaskDetailBean.Processe::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }

}
