/*
 * Marks the type "1" tasks of the first pending ticket as complete in the local database, then
 * opens that ticket's details on the main thread. A one-element flow carries the first entity into
 * collect. There, the task detail row is looked up by workerNumber, its JSON taskInfo is parsed
 * into TaskInfo objects, the matching flags are set, and the row is written back. onCompletion
 * then calls goToDetails with the same first entity.
 */
package com.fk.qualityhomework.fragment

import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.GsonParameterizedType
import com.fk.qualityhomework.util.getGson
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.LcmTaskDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import java.lang.reflect.Type

@OptIn(ExperimentalCoroutinesApi::class)
 suspend fun OneFragment.runTurnViewFlow(toBeCompletedList: MutableList<ElevatorTicketItemEntity>) {
    // first() throws on an empty list, so callers must pass at least one entity.
    flow {
        emit(toBeCompletedList.first())
    }.onCompletion {
        // onCompletion also runs when collect ends with an exception, so details open even if the
        // lookup or update fails.
        withContext(Dispatchers.Main){goToDetails(toBeCompletedList.first())}
    }.collect {
        val taskDetail =
            ElevatorDBManager.getInstance().lcmTaskDetailDao().getByWorkbillNo(it.workerNumber)
        if (taskDetail != null) {
            val taskInfo = taskDetail.taskInfo
            // The anonymous parameterized type tells Gson the element type is TaskInfo, which a
            // plain class literal cannot carry because of erasure.
            val taskInfoList: MutableList<LcmTaskDetailBean.TaskInfo> =
                getGson().fromJson(
                    taskInfo,
                    object : GsonParameterizedType<MutableList<LcmTaskDetailBean.TaskInfo>>() {
                        override fun getActualTypeArguments(): Array<Type> {
                            return arrayOf(LcmTaskDetailBean.TaskInfo::class.java)
                        }

                        override fun getOwnerType(): Type? {
                            return null
                        }

                        override fun getRawType(): Type {
                            return MutableList::class.java
                        }
                    })
            // Each matching task re-serialises the whole list and updates the row. With two type
            // "1" tasks, the row is written twice, and the second write holds both flags.
            taskInfoList.forEach { task ->
                if (task.type == "1") {
                    task.completeFlag = "1"
                    val json = Gson().toJson(taskInfoList)
                    taskDetail.taskInfo = json
                    ElevatorDBManager.getInstance().lcmTaskDetailDao().update(taskDetail)
                }
            }
        }
    }
}
