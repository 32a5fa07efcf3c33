/*
 * Describes List<ElevatorTaskDeail.TaskInfo> by hand so that Gson can turn a JSON array into
 * TaskInfo objects, with the List class as the raw type and no owner type.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import com.fk.qualityhomework.util.GsonParameterizedType
import com.eltevel.commlibrary.bean.ElevatorTaskDeail
import java.lang.reflect.Type

class ElevatorTaskInfoListType : GsonParameterizedType<List<ElevatorTaskDeail.TaskInfo>>() {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(ElevatorTaskDeail.TaskInfo::class.java)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
