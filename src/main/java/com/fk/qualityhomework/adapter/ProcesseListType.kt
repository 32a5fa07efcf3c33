/*
 * Describes List<ElevatorTaskDeail.Processe> at runtime, for Gson-style list parsing: the raw type
 * is java.util.List, the nested Processe class is its single type argument, and there is no owner
 * type.
 */
package com.fk.qualityhomework.adapter

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import java.lang.reflect.Type

class ProcesseListType : GsonParameterizedType<List<ElevatorTaskDeail.Processe>>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(ElevatorTaskDeail.Processe::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return java.util.List::class.java
    }
}
